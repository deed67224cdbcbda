/*
 * Orders bank accounts by owner name, ignoring letter case.
 */
package app.bank.work

import com.rendalix.locky_offline.core.credentials.BankAccount
import java.util.Locale

class BankAccountOwnerComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Non-BankAccount elements make the cast throw; lowercasing puts "Zed" after "anna" in any
        // device locale.
        return compareValues((first as BankAccount).accountOwner.lowercase(Locale.ROOT), (second as BankAccount).accountOwner.lowercase(Locale.ROOT))
    }
}
