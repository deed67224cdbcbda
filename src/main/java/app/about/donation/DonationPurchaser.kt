/*
 * Gives the lambda a named method: purchase passes the details straight to it.
 */
package app.about.donation

import app.billing.model.AugmentedSkuDetails

/**
 * Starts the purchase of the donation item a row shows, through the listener it is built with.
 */
class DonationPurchaser(private val clickListener: (AugmentedSkuDetails) -> Unit) {

    fun purchase(skuDetails: AugmentedSkuDetails) = clickListener(skuDetails)
}
