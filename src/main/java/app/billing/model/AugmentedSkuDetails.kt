package app.billing.model

/**
 * Only purchased can change after construction; every other field stays fixed.
 */
data class AugmentedSkuDetails(
    val sku: String,
    var purchased: Boolean,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
) {
    companion object {

    }
}
