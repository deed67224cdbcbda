/*
 * A Room entity parcelled as eleven values in constructor order; every field but additionalInfo is
 * non-null, so each is read back with !!. @JvmOverloads lets Java omit trailing arguments, which
 * then take the defaults, e.g. Card("1234") leaves pin and the rest empty.
 */
package com.rendalix.locky_offline.core.credentials

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 leaves the key to Room, which assigns it on insert.
 */
@Entity(tableName = "card_table")
data class Card @JvmOverloads constructor(
    var number: String = "",
    var pin: String = "",
    var bank: String = "",
    var cvc: String = "",
    var cardHolderName: String = "",
    var issuedDate: String = "",
    var expiryDate: String = "",
    @PrimaryKey(autoGenerate = true) override var id: Int = 0,
    override var entryName: String = "",
    @ColumnInfo(name = "userID") override var user: String = "",
    @ColumnInfo(name = "moreInfo") override var additionalInfo: String? = null
) : Credentials() {

    /**
     * The int id is the eighth value; createFromParcel reads it with readInt at that same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(pin)
        parcel.writeString(bank)
        parcel.writeString(cvc)
        parcel.writeString(cardHolderName)
        parcel.writeString(issuedDate)
        parcel.writeString(expiryDate)
        parcel.writeInt(id)
        parcel.writeString(entryName)
        parcel.writeString(user)
        parcel.writeString(additionalInfo)
    }

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Arguments follow declaration order, so no names are needed.
            return Card(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
