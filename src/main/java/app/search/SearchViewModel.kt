/*
 * The screen is driven by two LiveData inputs, the query and the filter. results switches first on
 * the filter and then on the query, so changing either one drops the previous paged list and
 * builds a new one from the current values of both. pages turns the kind and the text into a Room
 * query over that kind's table, bound to the signed-in user's email, and wraps the query in that
 * kind's data source factory. showStarter and buttonLabel are plain mappings of the query and the
 * filter. resultCount changes only through setResultCount, and the page size comes from an integer
 * resource.
 */
package app.search

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.account.AppHelpers
import app.credentials.dao.AccountDaoImpl
import app.credentials.dao.AccountPagingFactory
import app.credentials.dao.BankAccountDaoImpl
import app.credentials.dao.BankAccountDataSourceFactory
import app.credentials.dao.CardDao
import app.credentials.dao.DeviceDaoImpl
import app.credentials.dao.DeviceDataSourceFactory
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.CredentialIdentifier
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.repository.database.LockyDatabase

/**
 * The view model of the search screen: the query, whether the starter view shows (no search yet),
 * the filter (which kind of credentials is searched) with the label of its button, and the
 * signed-in user's credentials of that kind whose entry name contains the query.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val query = MutableLiveData("")
    /**
     * Blank means null, empty or only whitespace. A query of "   " therefore shows the starter
     * view and, in results, runs no search.
     */
    @JvmField val showStarter: LiveData<Boolean> = Transformations.map(query) { it.isNullOrBlank() }
    private val filter = MutableLiveData(CredentialIdentifier.ACCOUNTS)
    /**
     * LABELS.getValue throws NoSuchElementException for a kind missing from the map. A new
     * CredentialIdentifier value needs an entry here and in TABLES, which pages reads the same
     * way.
     */
    @JvmField val buttonLabel: LiveData<String> = Transformations.map(filter) { application.getString(LABELS.getValue(it)) }
    /** How many results the last search found. */
    @JvmField val resultCount = MutableLiveData(0)

    /** Before a search (blank query) nothing is emitted. */
    @JvmField val results: LiveData<PagedList<Credentials>> = Transformations.switchMap(filter) { kind ->
        Transformations.switchMap(query) { text ->
            if (text.isNullOrBlank()) MutableLiveData()
            else LivePagedListBuilder(pages(kind, text), application.resources.getInteger(R.integer.size_paging_list_default)).build()
        }
    }

    fun setFilter(identifier: CredentialIdentifier) {
        filter.value = identifier
    }

    fun setResultCount(count: Int) {
        resultCount.value = count
    }

    @Suppress("UNCHECKED_CAST")
    private fun pages(kind: CredentialIdentifier, text: String): DataSource.Factory<Int, Credentials> {
        val database = LockyDatabase.getInstance(getApplication())
        val table = TABLES.getValue(kind)
        // The table name is spliced into the SQL text because SQLite binds only values, not
        // identifiers, and the name comes from the fixed TABLES map. The text is bound and wrapped
        // in % on both sides. With SQLite's default LIKE, which ignores case for ASCII letters,
        // "an" matches both "Bank" and "PLAN". The 2 is the argument count and must equal the
        // number of ? placeholders.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE userID = ? AND entryName LIKE '%' || ? || '%' ORDER BY entryName", 2)
        // When no user is signed in, an empty string is bound in place of the email.
        statement.bindString(1, AppHelpers.getUser(getApplication())?.email.orEmpty())
        statement.bindString(2, text)
        // The when lists every kind without an else, so adding a kind fails to compile here until
        // it is handled. Generic types are erased, so the unchecked cast to the Credentials
        // factory type is never checked at runtime.
        return when (kind) {
            CredentialIdentifier.ACCOUNTS -> AccountPagingFactory(database.getAccountDao() as AccountDaoImpl, statement)
            CredentialIdentifier.BANK_ACCOUNTS -> BankAccountDataSourceFactory(database.getBankAccountDao() as BankAccountDaoImpl, statement)
            CredentialIdentifier.DEVICES -> DeviceDataSourceFactory(database.getDeviceDao() as DeviceDaoImpl, statement)
            CredentialIdentifier.CARDS -> object : DataSource.Factory<Int, Card>() {
                // Cards have no factory class. Each create call builds a Room
                // LimitOffsetDataSource over the same statement, outside a transaction, with the
                // card table as the table it watches. A change to that table invalidates the
                // source, and the paged list reloads. CardDao.readCards turns each page's cursor
                // into cards.
                override fun create(): DataSource<Int, Card> = object : LimitOffsetDataSource<Card>(database, statement, false, table) {
                    override fun convertRows(cursor: Cursor) = CardDao.readCards(cursor)
                }
            }
        } as DataSource.Factory<Int, Credentials>
    }

    private companion object {
        val TABLES = mapOf(CredentialIdentifier.ACCOUNTS to "account_table", CredentialIdentifier.BANK_ACCOUNTS to "bank_account_table",
            CredentialIdentifier.CARDS to "card_table", CredentialIdentifier.DEVICES to "device_table")
        val LABELS = mapOf(CredentialIdentifier.ACCOUNTS to R.string.locky_section_main_account,
            CredentialIdentifier.BANK_ACCOUNTS to R.string.locky_section_main_bank_account,
            CredentialIdentifier.CARDS to R.string.locky_section_main_card, CredentialIdentifier.DEVICES to R.string.locky_section_main_device)
    }
}
