package app.credentials.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.rendalix.locky_offline.core.credentials.Card
import java.util.concurrent.Callable

/**
 * The DAO for Card entity handling, working on card_table; LockyDatabase_Impl holds it as a
 * [CardDao2].
 */
class CardDao(@JvmField val database: RoomDatabase) : CardDao2 {

    private val insertAdapter = object : EntityInsertionAdapter<Card>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `card_table` (`number`,`pin`,`bank`,`cvc`,`cardHolderName`,`issuedDate`,`expiryDate`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, card: Card) {
            listOf(card.number, card.pin, card.bank, card.cvc, card.cardHolderName, card.issuedDate,
                card.expiryDate).forEachIndexed { index, value -> statement.bindString(index + 1, value) }
            statement.bindLong(8, card.id.toLong())
            statement.bindString(9, card.entryName)
            statement.bindString(10, card.user)
            card.additionalInfo?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
        }
    }

    private val deleteByIdAdapter = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM card_table WHERE id = ?"
        }
    }

    @JvmField
    val deleteByUserIdAdapter = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM card_table WHERE userID = ?"
        }
    }

    suspend fun insertOrUpdateCard(card: Card) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(card) })
    }

    suspend fun findCardById(id: Int): Card? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM card_table WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, false, GetCardCallable(this, query)) as Card?
    }

    suspend fun deleteCardById(id: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteByIdAdapter.acquire()
            statement.bindLong(1, id.toLong())
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteByIdAdapter.release(statement)
            }
        })
    }
}
