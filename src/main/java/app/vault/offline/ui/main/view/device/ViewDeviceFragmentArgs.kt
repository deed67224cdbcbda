/*
 * Rebuilds the device screen's argument from its Bundle, setting the class loader first so Device
 * can be unparcelled.
 */
package app.vault.offline.ui.main.view.device

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rendalix.locky_offline.core.credentials.Device

/**
 * The argument of the device screen: the device to show, under DEVICE_toVIEW.
 */
data class ViewDeviceFragmentArgs(val device: Device) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewDeviceFragmentArgs {
            bundle.classLoader = Device::class.java.classLoader
            // A missing DEVICE_toVIEW key gives null, and !! then throws NullPointerException.
            return ViewDeviceFragmentArgs(bundle.getParcelable("DEVICE_toVIEW")!!)
        }
    }
}
