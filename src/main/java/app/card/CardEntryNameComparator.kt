/*
 * Orders cards by entry name, ignoring letter case.
 */
package app.card

import com.rendalix.locky_offline.core.credentials.Card
import java.util.Comparator

class CardEntryNameComparator : Comparator<Card> {
    override fun compare(o1: Card, o2: Card): Int {
        // Both names are lowercased first, so "Work" and "work" compare as equal.
        return compareValues(o1.entryName.lowercase(), o2.entryName.lowercase())
    }
}
