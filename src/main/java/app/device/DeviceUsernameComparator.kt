/*
 * Orders devices by username, ignoring letter case.
 */
package app.device

import com.rendalix.locky_offline.core.credentials.Device
import java.util.Comparator

class DeviceUsernameComparator : Comparator<Device> {
    override fun compare(o1: Device, o2: Device): Int {
        // Both usernames are lowercased first, so "Admin" and "admin" compare as equal (0).
        return compareValues(o1.username.lowercase(), o2.username.lowercase())
    }
}
