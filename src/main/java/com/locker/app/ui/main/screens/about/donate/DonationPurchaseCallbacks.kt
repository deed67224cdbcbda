/*
 * A function object for row taps; it keeps only the fragment and finds the view model again on
 * each tap.
 */
package com.locker.app.ui.main.screens.about.donate

import androidx.lifecycle.ViewModelProvider
import app.billing.model.AugmentedSkuDetails
import app.ui.locker.screens.main.settings.about.donate.DonateViewModel
import com.rendalix.locky_offline.ui.main.main.about.donate.DonateFragment

/** A tap on a donation row: asks the screen's view model to purchase the item. */
class DonationPurchaseCallbacks(private val fragment: DonateFragment) : (AugmentedSkuDetails) -> Unit {
    override fun invoke(skuDetails: AugmentedSkuDetails) {
        // The fragment's store hands back its existing view model instance.
        ViewModelProvider(fragment).get(DonateViewModel::class.java).purchase(skuDetails)
    }
}
