/*
 * Orders accounts by username, ignoring letter case.
 */
package app.account.ui

import com.rendalix.locky_offline.core.credentials.Account
import java.util.Locale

class AccountUsernameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Casting fails for non-Account elements; lowercasing first makes "ADMIN" and "admin"
        // compare as equal.
        return compareValues((first as Account).username.lowercase(Locale.ROOT), (second as Account).username.lowercase(Locale.ROOT))
    }
}
