/*
 * Gives bank-account storage the same shape as the other repositories here: suspend save, fetch by
 * integer id and delete, each forwarded straight to the bank account DAO.
 */
package app.data.repository

import android.app.Application
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.repository.database.LockyDatabase

class BankAccountRepository private constructor(application: Application){

    private val database = LockyDatabase.getInstance(application)
    @JvmField val bankAccountDao = database.getBankAccountDao()

    suspend fun saveBankAccount(account: BankAccount){
        bankAccountDao.insertOrUpdateBankAccount(account)
    }

    suspend fun getBankAccountById(id: Int): BankAccount?{
        return bankAccountDao.findBankAccountById(id)
    }

    suspend fun deleteBankAccount(id: Int){
        bankAccountDao.deleteBankAccountById(id)
    }

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: BankAccountRepository? = null

        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                // The second null check under the lock stops a thread that waited on the lock from
                // replacing an instance another thread has just built.
                instance
                    ?: BankAccountRepository(application).also { instance = it }
            }
    }
}
