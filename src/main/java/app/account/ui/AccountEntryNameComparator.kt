/*
 * Orders accounts by entry name, ignoring letter case.
 */
package app.account.ui

import com.rendalix.locky_offline.core.credentials.Account
import java.util.Locale

class AccountEntryNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Each element is cast to Account, so other types throw; Locale.ROOT lowercasing puts
        // "Zoo" after "apple" in any device locale.
        return compareValues((first as Account).entryName.lowercase(Locale.ROOT), (second as Account).entryName.lowercase(Locale.ROOT))
    }
}
