/*
 * Holds three on/off flags for device fields and passes them between Android components as a
 * Parcelable. Each flag is written as the int 1 or 0, and the Creator reads them back in the same
 * order.
 */
package com.rendalix.locky_offline.core.tuning

import android.os.Parcel
import android.os.Parcelable

class DeviceSort(
    var entryName: Boolean = false,
    var username: Boolean = false,
    var ipAddress: Boolean = false
) : Parcelable {

    override fun toString(): String {
        // For example, only ipAddress set yields en:false|un:false|ia:true.
        return "en:$entryName|un:$username|ia:$ipAddress"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (entryName) 1 else 0)
        parcel.writeInt(if (username) 1 else 0)
        parcel.writeInt(if (ipAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceSort> {
        override fun createFromParcel(parcel: Parcel): DeviceSort {
            // Reads in constructor order, which matches writeToParcel; a nonzero int reads as
            // true.
            return DeviceSort(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeviceSort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSort> = Creator()
    }

}
