/*
 * Orders cards by bank name, ignoring letter case.
 */
package app.card

import com.rendalix.locky_offline.core.credentials.Card
import java.util.Comparator

class CardBankComparator : Comparator<Card> {
    override fun compare(o1: Card, o2: Card): Int {
        // Both names are lowercased first, so "Abc" and "abc" compare as equal (0).
        return compareValues(o1.bank.lowercase(), o2.bank.lowercase())
    }
}
