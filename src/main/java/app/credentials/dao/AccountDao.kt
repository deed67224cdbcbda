/*
 * Declares the suspending insert-or-update, lookup and delete of one account by id; a lookup with
 * no match gives null.
 */
package app.credentials.dao

import com.rendalix.locky_offline.core.credentials.Account

/**
 * The DAO for Account entity handling; implemented by [AccountDaoImpl].
 */
interface AccountDao {
    suspend fun insertOrUpdateAccount(account: Account)

    suspend fun findAccountById(id: Int): Account?

    suspend fun deleteAccountById(id: Int)
}
