/*
 * Orders bank accounts by entry name, ignoring letter case.
 */
package app.bank.work

import com.rendalix.locky_offline.core.credentials.BankAccount
import java.util.Locale

class BankEntryNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Each element must be a BankAccount or the cast throws; "SAVINGS" and "savings" compare
        // as equal.
        return compareValues((first as BankAccount).entryName.lowercase(Locale.ROOT), (second as BankAccount).entryName.lowercase(Locale.ROOT))
    }
}
