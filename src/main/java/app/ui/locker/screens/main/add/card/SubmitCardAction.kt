/*
 * Runs the card form's save as a suspending function of a coroutine scope, working directly on the
 * view model's card, flag and message.
 */
package app.ui.locker.screens.main.add.card

import android.app.Application
import app.account.AppHelpers
import app.data.repository.CardRepository
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Card
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the card form: stores the form's card (a new one as the signed-in
 * user's) and posts the message; after a new card the form starts over, blank.
 */
class SubmitCardAction(
    private val viewModel: AddCardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val card = viewModel.card
        // Read once so the owner, the message and the reset below all agree.
        val added = viewModel.isNewCard
        // A new card gets the signed-in user's email; with no user signed in, the assertion throws
        // before anything is saved.
        if (added) card.user = AppHelpers.getUser(app)!!.email
        CardRepository.getInstance(app).saveCard(card)
        // LiveData.setValue must be called on the main thread, so invoke has to run there.
        viewModel.message.value = app.getString(
            if (added) R.string.message_credentials_created else R.string.message_credentials_modified, card.entryName)
        if (added) {
            // isNewCard stays true, so the next save on the blank form adds another card.
            viewModel.card = Card()
            viewModel.notifyPropertyChanged(0)
        }
    }
}
