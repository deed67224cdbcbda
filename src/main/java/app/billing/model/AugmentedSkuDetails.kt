/*
 * Room entity for table augmented_skuDetails, one row per sku key, with a mutable purchased flag
 * beside nullable listing text fields.
 */
package app.billing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "augmented_skuDetails")
data class AugmentedSkuDetails(
    @PrimaryKey
    @JvmField
    val sku: String,
    @JvmField
    var purchased: Boolean,
    val type: String?,
    @JvmField
    val price: String?,
    @JvmField
    val title: String?,
    val description: String?,
    val originalJson: String?
) {
    companion object {

    }
}
