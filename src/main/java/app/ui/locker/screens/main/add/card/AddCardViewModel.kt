/*
 * Holds the card form's state. load fills the card from the repository and sets isNewCard, then a
 * property notification makes the form's binding re-read it.
 */
package app.ui.locker.screens.main.add.card

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.repository.CardRepository
import app.locky.client.mobile.main.core.common.ObservableViewModel
import com.rendalix.locky_offline.core.credentials.Card

/**
 * The view model of the add/edit card form: the card the form edits, observable by its binding;
 * [message] is the toast the form shows after a save.
 */
class AddCardViewModel(application: Application) : ObservableViewModel(application) {
    @JvmField var card = Card()

    /** Whether saving adds a card (a new one or a copy) rather than updating one. */
    var isNewCard = false

    /** Set once the form's card has been loaded, so that a recreated view keeps the edits. */
    var loaded = false

    @JvmField val message = MutableLiveData<String>()

    /** The expiry date the form shows: the card's own, where the form also writes it. */
    fun getExpiryDate(): String = card.expiryDate

    /**
     * Loads the form's card: a new one ([cardId] -1), a copy of [previousCardId] ([cardId] 0) or
     * the card [cardId] to edit.
     */
    suspend fun load(cardId: Int, previousCardId: Int) {
        val repository = CardRepository.getInstance(getApplication())
        // For example, load(0, 5) copies card 5 with id 0 so saving stores a new card, while
        // load(-1, 5) keeps the blank card; a missing card throws at the non-null assertion.
        if (cardId == 0 && previousCardId > 0) {
            card = repository.getCardById(previousCardId)!!.copy(id = 0)
        } else if (cardId > 0) {
            card = repository.getCardById(cardId)!!
        }
        // Copies and blank cards both count as new, since cardId is 0 or less for both.
        isNewCard = cardId <= 0
        // Id 0 is data binding's id for all properties, so every bound field is refreshed.
        notifyPropertyChanged(0)
    }
}
