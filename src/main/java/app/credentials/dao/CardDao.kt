/*
 * Reads and writes card_table rows through Room. The insert and delete statements are built once
 * per DAO and reused, every write runs on Room's executor inside a transaction, and single-card
 * reads go through GetCardCallable. The card list is paged through LimitOffsetDataSource, and
 * readCards is the one mapping from cursor rows to Card objects.
 */
package app.credentials.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteStatement
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Credentials
import java.util.concurrent.Callable

/**
 * The DAO for Card entity handling, working on card_table.
 */
class CardDao(@JvmField val database: RoomDatabase) : CardDao2 {

    private val insertAdapter = object : EntityInsertionAdapter<Card>(database) {
        override fun createQuery(): String {
            // nullif(?, 0) writes an id of 0 as NULL, so a new card gets its id from the table.
            // Any other id is written as given, and OR REPLACE overwrites a row it clashes with.
            return "INSERT OR REPLACE INTO `card_table` (`number`,`pin`,`bank`,`cvc`,`cardHolderName`,`issuedDate`,`expiryDate`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, card: Card) {
            // Statement parameters are 1-based, hence index + 1: the seven text columns take slots
            // 1 to 7, in the INSERT's column order.
            listOf(card.number, card.pin, card.bank, card.cvc, card.cardHolderName, card.issuedDate,
                card.expiryDate).forEachIndexed { index, value -> statement.bindString(index + 1, value) }
            statement.bindLong(8, card.id.toLong())
            statement.bindString(9, card.entryName)
            statement.bindString(10, card.user)
            // additionalInfo, stored in the moreInfo column, is the only value bound as NULL when
            // missing.
            card.additionalInfo?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
        }
    }

    private val deleteByIdAdapter = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM card_table WHERE id = ?"
        }
    }

    /**
     * Deletes every card of one user. A caller acquires a statement, binds the user id at 1,
     * executes it, then releases it, as deleteCardById does with its own statement.
     */
    @JvmField
    val deleteByUserIdAdapter = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM card_table WHERE userID = ?"
        }
    }

    suspend fun insertOrUpdateCard(card: Card) {
        // Each write runs in a transaction: its end is what tells Room's invalidation tracker, and so
        // the card list, of the change.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Runnable { insertAdapter.insert(card) }) })
    }

    suspend fun findCardById(id: Int): Card? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM card_table WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, false, GetCardCallable(this, query)) as Card?
    }

    suspend fun deleteCardById(id: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction<Int> {
                // The shared statement is compiled once and handed out here; releasing it in
                // finally returns it even when the delete throws.
                val statement = deleteByIdAdapter.acquire()
                statement.bindLong(1, id.toLong())
                try {
                    statement.executeUpdateDelete()
                } finally {
                    deleteByIdAdapter.release(statement)
                }
            }
        })
    }

    /** The cards of the user [userId], page by page (the card list). */
    fun pagedCards(userId: String): DataSource.Factory<Int, Credentials> = object : DataSource.Factory<Int, Credentials>() {
        override fun create(): DataSource<Int, Credentials> {
            // A fresh query for each source: after an invalidation the pager calls create() again
            // and gets a new source bound to the same user.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM card_table WHERE userID = ?", 1)
            query.bindString(1, userId)
            return object : LimitOffsetDataSource<Credentials>(database, query, false, "card_table") {
                override fun convertRows(cursor: Cursor): List<Credentials> = readCards(cursor)
            }
        }
    }

    companion object {
        /** Maps every row from the cursor's current position onward to a Card. */
        @JvmStatic
        fun readCards(cursor: Cursor): List<Card> {
            // Looks each column up by name, so column order does not matter; a missing column
            // throws IllegalArgumentException.
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            val cards = ArrayList<Card>(cursor.count)
            // moveToNext starts from the cursor's current place, so a cursor still before its
            // first row yields every row, and an empty one yields an empty list.
            while (cursor.moveToNext()) {
                cards.add(Card(text("number"), text("pin"), text("bank"), text("cvc"), text("cardHolderName"),
                    text("issuedDate"), text("expiryDate"), cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    text("entryName"), text("userID"), text("moreInfo")))
            }
            return cards
        }
    }
}
