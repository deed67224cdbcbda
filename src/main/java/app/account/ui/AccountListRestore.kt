package app.account.ui

import androidx.lifecycle.viewModelScope
import com.rendalix.locky_offline.core.credentials.Account
import kotlinx.coroutines.launch

/**
 * Saves a deleted account again (the list's undo), through [AddAccountLambda].
 */
fun AccountListViewModel.restore(account: Account) {
    // Runs in the list view model's scope, so the re-save stops if that view model is cleared
    // first.
    viewModelScope.launch { AddAccountLambda(this@restore, account)(this) }
}
