package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the account form: inserts or updates the form's account and
 * posts the resulting message.
 */
class SaveAccountCoroutine(
    private val viewModel: AddAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.message.value = viewModel.insertAccountInDatabase(viewModel.account)
    }
}
