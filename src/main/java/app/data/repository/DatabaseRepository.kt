/*
 * Holds only the user DAO of LockyDatabase and offers no wrapper methods, so callers query users
 * through userDao directly; getInstance returns one shared instance.
 */
package app.data.repository

import android.app.Application
import com.rendalix.locky_offline.repository.database.LockyDatabase

class DatabaseRepository private constructor(application: Application){

    private val database = LockyDatabase.getInstance(application)
    @JvmField val userDao = database.getUserDao()

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: DatabaseRepository? = null

        // Uses the same double-checked locking as the other repositories.
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance
                    ?: DatabaseRepository(application).also { instance = it }
            }
    }
}
