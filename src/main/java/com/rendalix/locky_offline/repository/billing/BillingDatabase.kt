/*
 * Room database base class that exposes the DAO for stored SKU details.
 */
package com.rendalix.locky_offline.repository.billing

import androidx.room.RoomDatabase

abstract class BillingDatabase : RoomDatabase() {

    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao

    companion object

}
