/*
 * Reads come as LiveData that keeps reflecting the table; insertAll stores a whole list in one
 * call.
 */
package com.rendalix.locky_offline.repository.billing

import androidx.lifecycle.LiveData
import app.billing.model.AugmentedSkuDetails

/**
 * The donation items' details kept in the billing database (table augmented_skuDetails).
 */
interface AugmentedSkuDetailsDao {

    fun getSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    fun insertAll(skuDetails: List<AugmentedSkuDetails>)
}
