/*
 * Saves the bank account given at construction through the bank account repository when invoked
 * from a coroutine.
 */
package app.bank.work

import android.app.Application
import app.data.repository.BankAccountRepository
import com.rendalix.locky_offline.core.credentials.BankAccount
import kotlinx.coroutines.CoroutineScope

class AddBankAccountLambda(
    private val viewModel: BankAccountListViewModel,
    private val bankAccount: BankAccount
) {

    private lateinit var coroutineScope: CoroutineScope

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope

        // The repository is fetched from the view model's application on each call, not held in a
        // field.
        val repository = BankAccountRepository.getInstance(viewModel.getApplication<Application>())
        repository.saveBankAccount(bankAccount)
    }

}
