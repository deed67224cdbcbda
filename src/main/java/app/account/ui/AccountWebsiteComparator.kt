/*
 * Orders accounts by website, ignoring letter case.
 */
package app.account.ui

import com.rendalix.locky_offline.core.credentials.Account
import java.util.Locale

class AccountWebsiteComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Other element types fail the cast; lowercasing puts "Web.org" after "mail.org" instead
        // of before it.
        return compareValues((first as Account).website.lowercase(Locale.ROOT), (second as Account).website.lowercase(Locale.ROOT))
    }
}
