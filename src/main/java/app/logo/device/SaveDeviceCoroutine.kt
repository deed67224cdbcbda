package app.logo.device

import app.data.repository.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the device form: stores the form's device.
 */
class SaveDeviceCoroutine(
    private val viewModel: AddDeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DeviceRepository.getInstance(viewModel.getApplication()).saveDevice(viewModel.device)
    }
}
