package app.billing.model

/**
 * Only purchased can change after construction; every other field stays fixed.
 */
data class AugmentedSkuDetails(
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
