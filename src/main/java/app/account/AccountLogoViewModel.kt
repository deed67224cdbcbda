/*
 * Runs one logo search at a time in viewModelScope: each call cancels the previous job, so a late
 * answer to an old query is dropped. Both derived LiveData follow loadState through
 * Transformations.map.
 */
package app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.state.LoadState
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.repository.network.RetrofitManager
import com.rendalix.locky_offline.repository.network.WebsiteLogo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model of the account logo sheet: asks the logo service for the logos that match a
 * name. [logos] holds the answer (empty when none matched or the service could not be reached);
 * [loadState] turns ERROR when a search found nothing, and then the sheet shows [message] in place
 * of the list ([hasSearchResults] is the flag the sheet's layout reads for that).
 */
class AccountLogoViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val loadState = MutableLiveData(LoadState.DONE)
    @JvmField val logos = MutableLiveData<List<WebsiteLogo>>()
    @JvmField val hasSearchResults: LiveData<Boolean> = Transformations.map(loadState) { it == LoadState.ERROR }
    @JvmField val message: LiveData<String> = Transformations.map(loadState) {
        if (it == LoadState.ERROR) application.getString(R.string.message_logo_none) else null
    }
    private var search: Job? = null

    fun search(query: String) {
        search?.cancel()
        // A blank query starts nothing, but the cancel above still stops any search in flight and
        // leaves logos and loadState as they were.
        if (query.isBlank()) return
        search = viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so setValue is allowed here and in
            // the lines below.
            loadState.value = LoadState.LOADING
            val found = try {
                // Any failure of the call is turned into an empty result, so the coroutine goes on
                // to set logos.
                RetrofitManager.retrofitService.getWebsiteLogos(query)
            } catch (e: Exception) {
                emptyList()
            }
            if (found.isNotEmpty()) loadState.value = LoadState.DONE
            logos.value = found
        }
    }
}
