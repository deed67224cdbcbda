/*
 * A Room entity parcelled in constructor order: ten values, with iban, swiftCode and
 * additionalInfo written possibly as null and read without !!. @JvmOverloads gives Java callers
 * constructors whose trailing arguments take their defaults.
 */
package com.rendalix.locky_offline.core.credentials

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 means unsaved; Room assigns a new id on insert.
 */
@Entity(tableName = "bank_account_table")
data class BankAccount @JvmOverloads constructor(
    var accountNumber: String = "",
    var accountOwner: String = "",
    var bank: String = "",
    var accent: String = "",
    var iban: String? = null,
    var swiftCode: String? = null,
    @PrimaryKey(autoGenerate = true) override var id: Int = 0,
    override var entryName: String = "",
    @ColumnInfo(name = "userID") override var user: String = "",
    @ColumnInfo(name = "moreInfo") override var additionalInfo: String? = null
) : Credentials() {

    /**
     * Keep this order equal to the constructor's; the int id is the seventh value written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(accountOwner)
        parcel.writeString(bank)
        parcel.writeString(accent)
        parcel.writeString(iban)
        parcel.writeString(swiftCode)
        parcel.writeInt(id)
        parcel.writeString(entryName)
        parcel.writeString(user)
        parcel.writeString(additionalInfo)
    }

    class Creator : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // A null read where !! stands throws NullPointerException; writeToParcel writes those
            // fields from non-null properties.
            return BankAccount(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = Creator()
    }
}
