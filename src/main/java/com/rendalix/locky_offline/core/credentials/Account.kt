/*
 * A Room entity that also travels in Bundles: writeToParcel puts the eleven fields in constructor
 * order, and Creator reads them back positionally into the constructor. Three columns take other
 * names than their properties, and the nullable fields are the only ones read without !!.
 */
package com.rendalix.locky_offline.core.credentials

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 marks a new row, so Room assigns the id on insert.
 */
@Entity(tableName = "account_table")
data class Account(
    var username: String = "",
    var email: String = "",
    var password: String = "",
    var logoUrl: String = "",
    var website: String = "",
    @ColumnInfo(name = "authType") var authenticationType: String? = null,
    @ColumnInfo(name = "secretKeys") var twoFASecretKeys: String? = null,
    @PrimaryKey(autoGenerate = true) override var id: Int = 0,
    override var entryName: String = "",
    @ColumnInfo(name = "userID") override var user: String = "",
    @ColumnInfo(name = "moreInfo") override var additionalInfo: String? = null
) : Credentials() {

    /**
     * This order must stay the constructor order; moving one write shifts every later read into
     * the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(logoUrl)
        parcel.writeString(website)
        parcel.writeString(authenticationType)
        parcel.writeString(twoFASecretKeys)
        parcel.writeInt(id)
        parcel.writeString(entryName)
        parcel.writeString(user)
        parcel.writeString(additionalInfo)
    }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
