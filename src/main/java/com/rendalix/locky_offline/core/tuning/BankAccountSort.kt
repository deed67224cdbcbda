/*
 * Holds three on/off flags for bank account fields and passes them between Android components as a
 * Parcelable. Each flag is written as the int 1 or 0, and the Creator reads them back in the same
 * order.
 */
package com.rendalix.locky_offline.core.tuning

import android.os.Parcel
import android.os.Parcelable

class BankAccountSort(
    var accountName: Boolean = false,
    var accountOwner: Boolean = false,
    var bank: Boolean = false
) : Parcelable {

    override fun toString(): String {
        // For example, only bank set yields an:false|ao:false|b:true.
        return "an:$accountName|ao:$accountOwner|b:$bank"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (accountName) 1 else 0)
        parcel.writeInt(if (accountOwner) 1 else 0)
        parcel.writeInt(if (bank) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankAccountSort> {
        override fun createFromParcel(parcel: Parcel): BankAccountSort {
            // Reads in constructor order, which matches writeToParcel; a nonzero int reads as
            // true.
            return BankAccountSort(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankAccountSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountSort> = Creator()
    }
}
