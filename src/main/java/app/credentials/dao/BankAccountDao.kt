/*
 * Declares the suspending insert-or-update, lookup and delete of one bank account by id; a lookup
 * with no match gives null.
 */
package app.credentials.dao

import com.rendalix.locky_offline.core.credentials.BankAccount

/**
 * The DAO for BankAccount entity handling; implemented by [BankAccountDaoImpl].
 */
interface BankAccountDao {
    suspend fun insertOrUpdateBankAccount(account: BankAccount)

    suspend fun findBankAccountById(id: Int): BankAccount?

    suspend fun deleteBankAccountById(id: Int)
}
