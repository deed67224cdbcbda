/*
 * LiveData observers for the Donate screen: items feed the adapter, messages and purchase answers
 * become toasts, and an unloaded state triggers loading. Null values are skipped, except for
 * items.
 */
package com.locker.app.ui.main.screens.about.donate

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingService
import app.billing.model.AugmentedSkuDetails
import app.ui.locker.screens.main.settings.about.donate.DonateViewModel
import com.rendalix.locky_offline.ui.main.main.about.donate.DonateFragment

/** Hands the donation items to the list. */
class DonateItemsObserver(private val fragment: DonateFragment, private val adapter: DonateAdapter) :
    Observer<List<AugmentedSkuDetails>> {
    override fun onChanged(items: List<AugmentedSkuDetails>?) {
        // A null list clears the adapter.
        adapter.submitList(items)
    }
}

/** Shows the view model's messages. */
class DonateToastObserver(private val fragment: DonateFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        message?.let(fragment::showToast)
    }
}

/** While the items are not loaded, asks the view model to load them. */
class DonateLoadingObserver(private val fragment: DonateFragment) : Observer<Boolean> {
    override fun onChanged(loaded: Boolean?) {
        // Both false and null count as not loaded, so loadItems runs for each such change.
        if (loaded != true) {
            // The provider returns the view model already kept for this fragment, not a new one.
            ViewModelProvider(fragment).get(DonateViewModel::class.java).loadItems()
        }
    }
}

/** Shows the billing service's answer to a purchase. */
class DonatePurchaseObserver(private val fragment: DonateFragment) : Observer<BillingService.Answer?> {
    override fun onChanged(answer: BillingService.Answer?) {
        answer?.let { fragment.showToast(it.message) }
    }
}
