/*
 * Holds five on/off flags, one per account field, and passes them between Android components as a
 * Parcelable. writeToParcel and the Creator must use the same field order, with each flag stored
 * as the int 1 or 0.
 */
package com.rendalix.locky_offline.core.tuning

import android.os.Parcel
import android.os.Parcelable

class AccountSort(
    var name: Boolean = false,
    var username: Boolean = false,
    var email: Boolean = false,
    var website: Boolean = false,
    var authType: Boolean = false
) : Parcelable {

    override fun toString(): String {
        // Gives each flag a short key; for example, only email set yields
        // nm:false|un:false|em:true|ws:false|at:false.
        return "nm:$name|un:$username|em:$email|ws:$website|at:$authType"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (name) 1 else 0)
        parcel.writeInt(if (username) 1 else 0)
        parcel.writeInt(if (email) 1 else 0)
        parcel.writeInt(if (website) 1 else 0)
        parcel.writeInt(if (authType) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountSort> {
        override fun createFromParcel(parcel: Parcel): AccountSort {
            // Reads the ints in the order they were written, and any nonzero value becomes true.
            return AccountSort(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSort> = Creator()
    }

}
