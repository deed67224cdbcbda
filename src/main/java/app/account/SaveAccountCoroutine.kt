/*
 * A suspend function object of one CoroutineScope argument. The completion argument is ignored, so
 * the object is simply invoked with a scope.
 */
package app.account

import com.rendalix.locky_offline.core.credentials.Account
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the account form: inserts or updates the form's account and
 * posts the resulting message. After a new account the form starts over, blank and scrolled to its
 * top, ready for the next one.
 */
class SaveAccountCoroutine(
    private val viewModel: AddAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the save, so the reset below follows whether the form began as a new account
        // and not its state afterwards.
        val added = viewModel.isNewAccount
        viewModel.message.value = viewModel.insertAccountInDatabase(viewModel.account)
        if (added) {
            viewModel.account = Account()
            viewModel.updateFields()
            viewModel.renewScroll.value = true
        }
    }
}
