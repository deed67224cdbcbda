/*
 * Forwards card save, lookup and delete requests, keyed by integer id, to the card DAO of
 * LockyDatabase; all three are suspend functions and must be called from a coroutine.
 */
package app.data.repository

import android.app.Application
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.repository.database.LockyDatabase

class CardRepository private constructor(application: Application){

    private val database = LockyDatabase.getInstance(application)
    @JvmField val cardDao = database.getCardDao()

    suspend fun saveCard(card: Card){
        cardDao.insertOrUpdateCard(card)
    }

    suspend fun getCardById(id: Int): Card?{
        return cardDao.findCardById(id)
    }

    suspend fun deleteCard(id: Int){
        cardDao.deleteCardById(id)
    }

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: CardRepository? = null

        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance
                    ?: CardRepository(application).also { instance = it }
            }
    }
}
