package app.bank.work

import androidx.lifecycle.viewModelScope
import com.rendalix.locky_offline.core.credentials.BankAccount
import kotlinx.coroutines.launch

/**
 * Saves a deleted bank account again (the list's undo), through [AddBankAccountLambda].
 */
fun BankAccountListViewModel.restore(bankAccount: BankAccount) {
    // The undo runs in viewModelScope, so it stops if the bank account list's view model is
    // cleared before it ends.
    viewModelScope.launch { AddBankAccountLambda(this@restore, bankAccount)(this) }
}
