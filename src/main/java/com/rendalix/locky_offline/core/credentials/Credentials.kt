/*
 * Account, BankAccount, Card and Device extend it, so adapters and parcels can treat any of them
 * as one type.
 */
package com.rendalix.locky_offline.core.credentials

import android.os.Parcelable

/**
 * What every saved credential has: its row id, the name of the entry, the email of the user who
 * owns it (column userID) and free text (column moreInfo).
 */
abstract class Credentials : Parcelable {
    abstract var id: Int
    abstract var entryName: String
    abstract var user: String
    abstract var additionalInfo: String?

    override fun describeContents(): Int {
        // Zero: the contents hold no file descriptors.
        return 0
    }
}
