/*
 * A suspend function object taking a CoroutineScope; the constructor's completion argument is
 * ignored. It writes on the IO dispatcher, then resumes on the caller's dispatcher to set the
 * LiveData values, so it must be invoked on the main thread for those setValue calls.
 */
package app.core.ui.view.fragments.add.account

import android.app.Application
import app.account.AppHelpers
import app.data.repository.BankAccountRepository
import app.ui.add.bank.logo.AddBankAccountViewModel
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.BankAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the bank account form: stores the form's bank account as one of
 * the signed-in user's (a new or duplicated one is inserted, an edited one updated) and posts the
 * resulting message. After a new one the form starts over, blank and scrolled to its top.
 */
class SaveAccountRoutine(
    private val viewModel: AddBankAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val bankAccount = viewModel.account
        // Read before the save, so the message and the reset both reflect the form as it was
        // opened.
        val added = viewModel.isNewAccount
        // When nobody is signed in this throws NullPointerException, before anything is written.
        bankAccount.user = AppHelpers.getUser(app)!!.email
        withContext(Dispatchers.IO) { BankAccountRepository.getInstance(app).saveBankAccount(bankAccount) }
        val message = if (added) R.string.message_credentials_created else R.string.message_credentials_modified
        viewModel.message.value = app.getString(message, bankAccount.entryName)
        if (added) {
            // Replacing the account resets the form to a blank bank account with the default
            // accent.
            viewModel.setBankAccount(newBankAccount(app))
            viewModel.renewScroll.value = true
        }
    }

    companion object {
        /** A blank bank account with the default accent. */
        fun newBankAccount(app: Application) =
            BankAccount(accent = app.getString(R.string.dev_color_hex_accent_bank_logo_default))
    }
}
