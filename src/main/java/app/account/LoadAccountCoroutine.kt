package app.account

import app.data.repository.AccountRepository

/**
 * A coroutine for loading an account's information.
 *
 * @property viewModel A reference to the current instance of [AddAccountViewModel], used to access
 * the methods provided by the ViewModel.
 * @property accountId The ID of the account to edit.
 * @property previousAccountId The captured ID of an account whose data is reused for a new one.
 */
class LoadAccountCoroutine(
    private val viewModel: AddAccountViewModel,
    private val accountId: Int,
    private val previousAccountId: Int
) {

    suspend fun loadAccount() {
        // Both -1 means a blank new account, with no database read.
        if (accountId == -1 && previousAccountId == -1) {
            viewModel.isNewAccount = true
            return
        }

        val repository = AccountRepository.getInstance(viewModel.getApplication())

        // Copying a previous account: id is reset to 0 and isNewAccount set, so saving inserts a
        // new entry.
        if (accountId == 0 && previousAccountId > 0) {
            // !! throws if no account has that ID.
            viewModel.account = repository.getAccountById(previousAccountId)!!.apply {
                id = 0
            }
            viewModel.updateFields()
            viewModel.isNewAccount = true
        }
        else if (accountId > 0) {
            viewModel.account = repository.getAccountById(accountId)!!
            viewModel.updateFields()
        }
    }
}
