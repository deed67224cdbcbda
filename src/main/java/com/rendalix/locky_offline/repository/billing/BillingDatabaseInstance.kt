/*
 * Double-checked creation: the volatile field is read without the lock, and only when it is null
 * is the database built under it.
 */
package com.rendalix.locky_offline.repository.billing

import android.content.Context
import androidx.room.Room

@Volatile
private var INSTANCE: BillingDatabase? = null

/**
 * The one billing database of the app ("billing_database"), opened on first use, as
 * LockyDatabase.getInstance opens the locker's.
 */
fun BillingDatabase.Companion.getInstance(context: Context): BillingDatabase {
    return INSTANCE ?: synchronized(this) {
        // The application context avoids holding an activity.
        INSTANCE ?: Room.databaseBuilder(context.applicationContext, BillingDatabase::class.java, "billing_database")
            .build()
            .also { INSTANCE = it }
    }
}
