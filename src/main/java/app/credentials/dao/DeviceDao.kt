/*
 * Declares the suspending insert-or-update, lookup and delete of one device by id; a lookup with
 * no match gives null.
 */
package app.credentials.dao

import com.rendalix.locky_offline.core.credentials.Device

/**
 * The DAO for Device entity handling; implemented by [DeviceDaoImpl].
 */
interface DeviceDao : DaoMarker {
    suspend fun insertOrUpdateDevice(device: Device)

    suspend fun findDeviceById(id: Int): Device?

    suspend fun deleteDeviceById(id: Int)
}
