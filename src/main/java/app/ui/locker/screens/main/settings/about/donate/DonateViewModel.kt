/*
 * Loads donation items from the billing service into the billing database and exposes the stored
 * list, a loaded flag, a toast message and the last purchase answer as LiveData. loadItems and
 * purchase both run on the IO dispatcher in the view model's scope, so every result is posted
 * rather than set.
 */
package app.ui.locker.screens.main.settings.about.donate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BillingService
import app.billing.model.AugmentedSkuDetails
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.repository.billing.BillingDatabase
import com.rendalix.locky_offline.repository.billing.getInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model of the Donate screen: the donation items as the billing database keeps them,
 * loaded from the billing service; isLoaded turns true once they are stored.
 */
class DonateViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val isLoaded = MutableLiveData(false)

    /** DonateFragment's name for [isLoaded]. */
    val loading: LiveData<Boolean>
        get() = isLoaded

    private val skuDetailsDao = BillingDatabase.getInstance(application).skuDetailsDao()

    /**
     * The list comes from the DAO, not from the query result in loadItems.
     */
    val items: LiveData<List<AugmentedSkuDetails>> = skuDetailsDao.getSkuDetails()

    val toastMessage = MutableLiveData<String?>()

    /** The billing service's answer to the last purchase. */
    val purchaseResult = MutableLiveData<BillingService.Answer?>()

    /** Asks the billing service for the items' details and keeps them in the billing database. */
    fun loadItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val details = BillingService.querySkuDetails()
            // An empty answer is still stored and still sets isLoaded, so loading ends with the
            // toast shown instead of items.
            if (details.isEmpty()) {
                toastMessage.postValue(getApplication<Application>().getString(R.string.message_donation_unavailable))
            }
            skuDetailsDao.insertAll(details)
            isLoaded.postValue(true)
        }
    }

    fun purchase(skuDetails: AugmentedSkuDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            // The answer is posted whatever it is; reacting to it is left to observers.
            purchaseResult.postValue(BillingService.purchase(skuDetails.sku))
        }
    }
}
