package app.bank.work

import androidx.paging.PagedList
import com.rendalix.locky_offline.core.credentials.Credentials
import kotlinx.coroutines.CoroutineScope

class SubscribeBankAccountsLambda(
    private val bankHolder: BankAccountListObserver,
    private val pagedList: PagedList<Credentials>
) {

    private lateinit var coroutineScope: CoroutineScope

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope

        // The paged list given at construction goes to the holder's adapter unchanged, each
        // time this is invoked.
        bankHolder.adapter.submitList(pagedList)
    }

}
