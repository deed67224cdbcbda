/*
 * Pushes a paged list of credentials into the device fragment's adapter, which replaces the device
 * list the fragment shows.
 */
package app.device

import androidx.paging.PagedList
import com.rendalix.locky_offline.core.credentials.Credentials
import kotlinx.coroutines.CoroutineScope

class DeviceSubscribeDevicesCoroutine(private val fragment: DeviceFragment,
                                      private val pagedList: PagedList<Credentials>?) {
    private lateinit var scope: CoroutineScope

    operator fun invoke()  {
        // The cast turns the nullable list into a non-null type, so a null list makes this call
        // throw rather than clear the shown list.
        fragment.adapter.submitList(pagedList as PagedList<Credentials>)
    }

}
