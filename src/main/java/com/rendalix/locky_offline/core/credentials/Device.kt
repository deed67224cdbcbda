/*
 * A Room entity parcelled as ten values in constructor order; ipAddress, macAddress and
 * additionalInfo may be null and are read without !!, the other strings with it. @JvmOverloads
 * gives Java constructors that leave trailing arguments at their defaults.
 */
package com.rendalix.locky_offline.core.credentials

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 marks an unsaved row; Room assigns the id on insert.
 */
@Entity(tableName = "device_table")
data class Device @JvmOverloads constructor(
    var icon: String = "",
    var username: String = "",
    var password: String = "",
    var accent: String = "",
    var ipAddress: String? = null,
    var macAddress: String? = null,
    @PrimaryKey(autoGenerate = true) override var id: Int = 0,
    override var entryName: String = "",
    @ColumnInfo(name = "userID") override var user: String = "",
    @ColumnInfo(name = "moreInfo") override var additionalInfo: String? = null
) : Credentials() {

    /**
     * The written order must match the read order in Creator; swapping two string writes would
     * silently swap those fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(accent)
        parcel.writeString(ipAddress)
        parcel.writeString(macAddress)
        parcel.writeInt(id)
        parcel.writeString(entryName)
        parcel.writeString(user)
        parcel.writeString(additionalInfo)
    }

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // The int read sits seventh, after the two nullable strings.
            return Device(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
