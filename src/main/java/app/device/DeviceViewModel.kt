/*
 * Builds the device list for the signed-in user. The saved sort is read once at start, and each
 * change of sortOption swaps in a new paged list whose pages are sorted by the chosen comparator,
 * so observers of devices follow sort changes without resubscribing. One prepared query and one
 * factory serve every rebuild.
 */
package app.device

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import app.account.AppHelpers
import app.credentials.dao.DeviceDaoImpl
import app.credentials.dao.DeviceDataSourceFactory
import app.data.repository.DeviceRepository
import app.prefs.PrefsHolder
import app.ui.state.ListState
import com.google.gson.Gson
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.core.tuning.DeviceSort
import kotlinx.coroutines.launch

/**
 * The view model of the device list: the signed-in user's devices, paged and sorted by
 * [sortOption] (kept in the login details file under [KEY_SORT]); [state] is what the list screen
 * shows.
 */
class DeviceViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val state = MutableLiveData(ListState.LOADING)
    val sortOption: MutableLiveData<DeviceSort>
    val devices: LiveData<PagedList<Device>>

    init {
        PrefsHolder.init(application)
        // Null when nothing is saved; Gson then yields null too, and the default DeviceSort() is
        // used.
        val saved = PrefsHolder.preferences.getString(KEY_SORT, null)
        sortOption = MutableLiveData(Gson().fromJson(saved, DeviceSort::class.java) ?: DeviceSort())
        val query = RoomSQLiteQuery.acquire("SELECT * FROM device_table WHERE userID = ?", 1)
        // Throws when no user is signed in; the list is bound to that user's email.
        query.bindString(1, AppHelpers.getUser(application)!!.email)
        val pages = DeviceDataSourceFactory(DeviceRepository.getInstance(application).deviceDao as DeviceDaoImpl, query)
        val pageSize = application.resources.getInteger(R.integer.size_paging_list_default)
        devices = Transformations.switchMap(sortOption) { sort ->
            // Name first, then username, then IP address (each part padded, so 10.0.0.5 comes
            // before 172.16.0.1 and 192.168.1.3 before 192.168.1.20).
            val comparator = when {
                // The flags are checked in this order, so a sort with several flags set uses the
                // first one.
                sort.entryName -> DeviceEntryNameComparator()
                sort.username -> DeviceUsernameComparator()
                sort.ipAddress -> compareBy<Device> { it.ipAddress.orEmpty().split('.').joinToString(".") { part -> part.padStart(3, '0') } }
                else -> null
            }
            // With no flag set, the pages stay in query order.
            val source = if (comparator == null) pages else pages.mapByPage { it.sortedWith(comparator) }
            LivePagedListBuilder(source, pageSize).build()
        }
    }

    /** Saves [sort] and re-sorts the list, when it differs from the current one. */
    fun sort(sort: DeviceSort) {
        // Sorts are compared by their text form, and an equal one neither saves nor rebuilds the
        // list.
        if (sort.toString() == sortOption.value.toString()) return
        PrefsHolder.init(getApplication())
        PrefsHolder.put(KEY_SORT, sort)
        // Setting the value is what makes switchMap build a new paged list.
        sortOption.value = sort
    }

    /** Saves a deleted device again (the list's undo). */
    fun restore(device: Device) {
        viewModelScope.launch { DeviceAddCoroutine(this@DeviceViewModel, device)() }
    }

    companion object {
        const val KEY_SORT = "KEY_DEVICE_SORT"
    }
}
