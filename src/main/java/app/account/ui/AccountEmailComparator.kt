/*
 * Orders accounts by email, ignoring letter case.
 */
package app.account.ui

import com.rendalix.locky_offline.core.credentials.Account
import java.util.Locale

class AccountEmailComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Non-Account elements make the cast throw; Locale.ROOT lowercasing puts "Bob" after
        // "alice" instead of before it.
        return compareValues((first as Account).email.lowercase(Locale.ROOT), (second as Account).email.lowercase(Locale.ROOT))
    }
}
