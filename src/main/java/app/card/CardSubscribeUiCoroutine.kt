/*
 * Pushes a paged list of credentials into the card fragment's adapter, so the displayed card list
 * is replaced by the given pages.
 */
package app.card

import androidx.paging.PagedList
import com.rendalix.locky_offline.core.credentials.Credentials
import kotlinx.coroutines.CoroutineScope

class CardSubscribeUiCoroutine(private val fragment: CardFragment,
                               private val pagedList: PagedList<Credentials>?) {
    private lateinit var scope: CoroutineScope
    operator fun invoke() {
        // The cast turns the nullable list into a non-null type, so invoking this with a null list
        // throws instead of clearing the adapter.
        fragment.adapter.submitList(pagedList as PagedList<Credentials>)
    }
}
