/*
 * Runs the device form's save. It reads the device and isNewDevice from the view model, stamps a
 * new device with the signed-in user's email, saves it through the repository, and sets the
 * created or modified text on message.
 */
package app.logo.device

import android.app.Application
import app.account.AppHelpers
import app.data.repository.DeviceRepository
import com.rendalix.locky_offline.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Save button's coroutine of the device form: stores the form's device (a new one as one of
 * the signed-in user's) and posts the message. After a new device the form starts over, blank,
 * with the default logo.
 */
class SaveDeviceCoroutine(
    private val viewModel: AddDeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val device = viewModel.device
        // Kept in a local, so the stamping, the message and the reset all follow the same answer.
        val added = viewModel.isNewDevice
        if (added) device.user = AppHelpers.getUser(app)!!.email
        DeviceRepository.getInstance(app).saveDevice(device)
        val message = if (added) R.string.message_credentials_created else R.string.message_credentials_modified
        viewModel.message.value = app.getString(message, device.entryName)
        if (added) {
            // isNewDevice stays true, so the next save adds another device.
            viewModel.device = AddDeviceViewModel.blank(app)
            viewModel.notifyPropertyChanged(0)
        }
    }
}
