package app.account.ui

import androidx.paging.PagedList
import com.rendalix.locky_offline.core.credentials.Credentials
import kotlinx.coroutines.CoroutineScope

class SubscribeAccountsLambda(
    private val holder: AccountListObserver,
    private val pagedList: PagedList<Credentials>
): suspend (CoroutineScope) -> Unit {

    private lateinit var coroutineScope: CoroutineScope

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope

        // The paged list is passed to the holder's adapter exactly as it was given at
        // construction.
        holder.adapter.submitList(pagedList)
    }

}
