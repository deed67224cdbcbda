/*
 * Wraps the account DAO from LockyDatabase in suspend save, fetch-by-id and delete calls that must
 * run from a coroutine; getInstance hands out one shared instance.
 */
package app.data.repository

import android.app.Application
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.repository.database.LockyDatabase

class AccountRepository private constructor(application: Application){

    private val database = LockyDatabase.getInstance(application)
    @JvmField val accountDao = database.getAccountDao()

    suspend fun saveAccount(account: Account){
        accountDao.insertOrUpdateAccount(account)
    }

    suspend fun getAccountById(id: Int): Account?{
        return accountDao.findAccountById(id)
    }

    suspend fun deleteAccount(id: Int){
        accountDao.deleteAccountById(id)
    }

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: AccountRepository? = null

        /**
         * Checks the volatile field without locking, then rechecks inside synchronized, so threads
         * racing on the first call build only one repository.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance
                    ?: AccountRepository(application).also { instance = it }
            }
    }
}
