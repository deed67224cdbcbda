/*
 * Passes device save, lookup and delete calls, keyed by integer id, to the device DAO of
 * LockyDatabase; the methods suspend, so they need a coroutine caller.
 */
package app.data.repository

import android.app.Application
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.repository.database.LockyDatabase

class DeviceRepository private constructor(application: Application){

    private val database = LockyDatabase.getInstance(application)
    @JvmField val deviceDao = database.getDeviceDao()

    suspend fun saveDevice(device: Device){
        deviceDao.insertOrUpdateDevice(device)
    }

    suspend fun getDeviceById(id: Int): Device?{
        return deviceDao.findDeviceById(id)
    }

    suspend fun deleteDevice(id: Int){
        deviceDao.deleteDeviceById(id)
    }

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: DeviceRepository? = null

        /**
         * The fast path reads the volatile instance without a lock; only early calls take the
         * lock, where a recheck keeps creation to one object.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance
                    ?: DeviceRepository(application).also { instance = it }
            }
    }
}
