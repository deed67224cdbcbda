/*
 * Wraps saving one device as a suspending call. Invoking it passes the stored device to the device
 * repository obtained from the view model's application.
 */
package app.device

import app.data.repository.DeviceRepository
import com.rendalix.locky_offline.core.credentials.Device
import kotlinx.coroutines.CoroutineScope

class DeviceAddCoroutine(private val viewModel: DeviceViewModel,
                         private val device: Device) {
    private lateinit var scope: CoroutineScope

    suspend operator fun invoke()  {
        DeviceRepository.getInstance(viewModel.getApplication()).saveDevice(device)
    }
}
