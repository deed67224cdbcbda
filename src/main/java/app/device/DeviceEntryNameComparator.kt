/*
 * Orders devices by entry name, ignoring letter case.
 */
package app.device

import com.rendalix.locky_offline.core.credentials.Device
import java.util.Comparator

class DeviceEntryNameComparator : Comparator<Device> {
    override fun compare(o1: Device, o2: Device): Int {
        // Both names are lowercased first, so "Router" and "router" compare as equal.
        return compareValues(o1.entryName.lowercase(), o2.entryName.lowercase())
    }
}
