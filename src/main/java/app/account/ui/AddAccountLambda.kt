/*
 * Saves the account given at construction through the account repository, looked up from the view
 * model's application on every invocation.
 */
package app.account.ui

import android.app.Application
import app.data.repository.AccountRepository
import com.rendalix.locky_offline.core.credentials.Account
import kotlinx.coroutines.CoroutineScope

class AddAccountLambda(
    private val viewModel: AccountListViewModel,
    private val account: Account
) {

    private lateinit var coroutineScope: CoroutineScope

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope

        val repository = AccountRepository.getInstance(viewModel.getApplication<Application>())
        // Invoking again hands the same account to the repository again.
        repository.saveAccount(account)
    }

}
