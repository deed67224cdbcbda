/*
 * A suspend function object run as the device screen's coroutine; each run submits whatever field
 * list the view model holds at that moment, and the fragment is kept only to reach that view
 * model.
 */
package app.vault.offline.ui.main.view.device

import app.credentials.CredentialAdapter
import com.rendalix.locky_offline.ui.main.view.device.ViewDeviceFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The device screen's loading coroutine: hands the field rows of the device (built by the
 * screen's handler) to [adapter].
 */
class DeviceLoadJob(private val fragment: ViewDeviceFragment, private val adapter: CredentialAdapter) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitList(fragment.viewModel.fieldList)
    }
}
