/*
 * Holds the device form's state between its load and save steps. load() replaces the blank device
 * with the one to edit or copy and sets isNewDevice. The form binds to device, and
 * SaveDeviceCoroutine reads both fields and posts to message.
 */
package app.logo.device

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.repository.DeviceRepository
import app.locky.client.mobile.main.core.common.ObservableViewModel
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Device

/**
 * The view model of the add/edit device form: the device the form edits, observable by its
 * binding, and the message of the last save.
 */
class AddDeviceViewModel(application: Application) : ObservableViewModel(application) {
    /**
     * Starts as a blank device with the default logo, which the form shows until load() replaces
     * it.
     */
    @JvmField var device = blank(application)
    /** Whether saving adds a device (a new one or a copy) rather than updating one. */
    var isNewDevice = false
    var loaded = false
    val message = MutableLiveData<String?>()

    /**
     * Loads the form: [deviceId] -1 is a new device, 0 with [previousDeviceId] a copy of that
     * device, any other id the device to edit.
     */
    suspend fun load(deviceId: Int, previousDeviceId: Int) {
        val repository = DeviceRepository.getInstance(getApplication())
        when {
            // !! throws when the id matches no device.
            deviceId > 0 -> device = repository.getDeviceById(deviceId)!!
            deviceId == 0 && previousDeviceId > 0 -> {
                // For example, load(0, 7) gives device 7's fields under id 0 with isNewDevice
                // true, while load(0, 0) falls to the else branch.
                device = repository.getDeviceById(previousDeviceId)!!.copy(id = 0)
                isNewDevice = true
            }
            else -> isNewDevice = true
        }
        // 0 refreshes every bound property, because device itself was swapped.
        notifyPropertyChanged(0)
    }

    companion object {
        /** The default logo's icon: the entry name of R.drawable.ic_device, as devices store it. */
        @JvmStatic
        fun defaultIcon(app: Application): String = app.resources.getResourceEntryName(R.drawable.ic_device)

        /** The default logo's accent colour. */
        @JvmStatic
        fun defaultAccent(app: Application): String = app.getString(R.string.dev_color_hex_accent_bank_logo_default)

        /**
         * A new device with the default logo (the one the form's Reset button sets); its addresses
         * are empty text, so they can be copied before being set.
         */
        fun blank(app: Application) = Device(
            icon = defaultIcon(app), accent = defaultAccent(app), ipAddress = "", macAddress = ""
        )
    }
}
