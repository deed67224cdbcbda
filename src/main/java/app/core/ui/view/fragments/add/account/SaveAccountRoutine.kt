package app.core.ui.view.fragments.add.account

import app.data.repository.BankAccountRepository
import app.ui.add.bank.logo.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the bank account form: stores the form's bank account.
 */
class SaveAccountRoutine(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BankAccountRepository.getInstance(viewModel.getApplication()).saveBankAccount(viewModel.account)
    }
}
