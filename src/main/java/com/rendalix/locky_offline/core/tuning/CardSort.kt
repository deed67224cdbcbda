/*
 * Four independent flags, parcelled as four ints in declaration order; nothing here stops several
 * from being set at once.
 */
package com.rendalix.locky_offline.core.tuning

import android.os.Parcel
import android.os.Parcelable

/**
 * How the card list is sorted: by name, bank, type or card holder.
 */
class CardSort(
    var sortByName: Boolean = false,
    var sortByBank: Boolean = false,
    var sortByType: Boolean = false,
    var sortByCardHolderName: Boolean = false
) : Parcelable {

    override fun toString(): String {
        // Example: with name and bank set this gives n:true|b:true|t:false|ch:false.
        return "n:$sortByName|b:$sortByBank|t:$sortByType|ch:$sortByCardHolderName"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans become 1 or 0; the reader turns any nonzero int into true.
        parcel.writeInt(if (sortByName) 1 else 0)
        parcel.writeInt(if (sortByBank) 1 else 0)
        parcel.writeInt(if (sortByType) 1 else 0)
        parcel.writeInt(if (sortByCardHolderName) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardSort> {
        override fun createFromParcel(parcel: Parcel): CardSort {
            // Reads in write order; reordering either side would swap the sort flags.
            return CardSort(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardSort> = Creator()
    }
}
