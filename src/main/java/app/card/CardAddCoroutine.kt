/*
 * Wraps saving one card as a suspending call. Invoking it hands the stored card to the card
 * repository obtained from the view model's application.
 */
package app.card

import com.rendalix.locky_offline.core.credentials.Card
import app.data.repository.CardRepository
import kotlinx.coroutines.CoroutineScope

class CardAddCoroutine(private val viewModel: CardViewModel,
                        private val card: Card) {
    private lateinit var scope: CoroutineScope
    suspend operator fun invoke()  {
        CardRepository.getInstance(viewModel.getApplication()).saveCard(card)
    }
}
