package app.ui.locker.screens.main.add.card

import app.data.repository.CardRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the card form: stores the form's card.
 */
class SubmitCardAction(
    private val viewModel: AddCardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CardRepository.getInstance(viewModel.getApplication()).saveCard(viewModel.card)
    }
}
