/*
 * Settings live in the app settings file. They are read directly through appSettings and written
 * through PrefsHolder after saveSetting points it at that file. passwordEnabled starts from
 * hasPassword and afterwards changes only through setPasswordEnabled. Deleting all data runs
 * through DeleteDataCoroutine on viewModelScope. Each suspend helper below runs on the IO
 * dispatcher and reports failure by throwing.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.LoadState
import app.prefs.PrefsHolder
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.repository.database.LockyDatabase
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * The view model of the settings screen: whether a master password is in use, the other settings
 * (stored in the app settings file), and deleting all of the app's data.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /** The state of "delete all data": LOADING while it runs, then DONE or ERROR. */
    val loadState: MutableLiveData<LoadState> = MutableLiveData()

    /** Whether a master password is stored. */
    val passwordEnabled: MutableLiveData<Boolean> = MutableLiveData(hasPassword())

    /**
     * Reads the file directly rather than through PrefsHolder, so checking for a password does not
     * move the shared holder to another file.
     */
    fun hasPassword(): Boolean = appSettings().contains(app.getString(R.string.settings_key_security_thepassword))

    fun setPasswordEnabled(enabled: Boolean) {
        passwordEnabled.value = enabled
    }

    /**
     * Stores a setting's value text in the app settings file, as the preference itself keeps it
     * (the biometrics values are the JSON literals "true" and "false").
     */
    fun saveSetting(key: String, value: String) {
        // This call is needed on every save, because resetPreferences and any other caller of
        // PrefsHolder.init leave the holder on the login details file, where this write would
        // otherwise land.
        PrefsHolder.initialize(getApplication())
        PrefsHolder.preferences.edit().putString(key, value).commit()
    }

    /** Deletes everything the app keeps; [loadState] tells how it went. */
    fun deleteAllData() {
        viewModelScope.launch { DeleteDataCoroutine(this@SettingsViewModel).deleteData() }
    }

    suspend fun clearCache() = withContext(IO) { deleteContents(app.cacheDir) }

    suspend fun deleteDatabase() = withContext(IO) { LockyDatabase.getInstance(app).clearAllTables() }

    suspend fun deleteFiles() = withContext(IO) { deleteContents(app.filesDir) }

    /** Empties both preference files: the login details (the signed-in user) and the app settings. */
    suspend fun resetPreferences() = withContext(IO) {
        PrefsHolder.init(getApplication())
        // init points PrefsHolder at the login details file, and it stays there afterwards. commit
        // returns false when a write fails. Because the check short-circuits, a failure on the
        // first file leaves the second file uncleared when the exception is thrown.
        if (!PrefsHolder.preferences.edit().clear().commit() || !appSettings().edit().clear().commit()) {
            throw IOException("preferences not cleared")
        }
    }

    private fun appSettings() =
        app.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)

    private fun deleteContents(folder: File) {
        // A null listFiles result, for a missing or unreadable folder, deletes nothing and does
        // not throw. The first entry that cannot be fully deleted stops the loop and leaves later
        // entries in place.
        folder.listFiles()?.forEach { if (!it.deleteRecursively()) throw IOException("cannot delete $it") }
    }

    /**
     * The getter stores nothing, so the property initializers above can call hasPassword even
     * though this property is declared after them.
     */
    private val app: Application get() = getApplication()
}
