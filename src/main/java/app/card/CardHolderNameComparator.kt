/*
 * Orders cards by card holder name, ignoring letter case.
 */
package app.card

import com.rendalix.locky_offline.core.credentials.Card
import java.util.Comparator

class CardHolderNameComparator : Comparator<Card> {
    override fun compare(o1: Card, o2: Card): Int {
        // Both names are lowercased first, so "Ann" and "ann" compare as equal (0).
        return compareValues(o1.cardHolderName.lowercase(), o2.cardHolderName.lowercase())
    }
}
