/*
 * Works through the fragment it was given: its arguments name the device, its view model deletes
 * it, and its navigation controller pops the screen.
 */
package app.vault.offline.ui.main.view.device

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.ui.main.utils.extensions.showMessage
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.ui.main.view.device.ViewDeviceFragment

/**
 * The Delete button of the device screen's delete dialog: deletes the device the screen shows,
 * says so and leaves the screen.
 */
class DeviceDeleteListener(private val fragment: ViewDeviceFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Read from the arguments, so the deleted device is the one the screen was opened with.
        val device = ViewDeviceFragmentArgs.fromBundle(fragment.requireArguments()).device
        fragment.viewModel.delete(device)
        fragment.showMessage(fragment.getString(R.string.message_credentials_deleted, device.entryName))
        fragment.findNavController().popBackStack()
    }
}
