/*
 * Orders bank accounts by bank name, ignoring letter case.
 */
package app.bank.work

import com.rendalix.locky_offline.core.credentials.BankAccount
import java.util.Locale

class BankNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Elements of other types fail the cast; Locale.ROOT lowercasing sorts "Zeta Bank" after
        // "alpha bank".
        return compareValues((first as BankAccount).bank.lowercase(Locale.ROOT), (second as BankAccount).bank.lowercase(Locale.ROOT))
    }
}
