/*
 * Holds the start screen's state: it re-exposes LiveData from StarterRepository and
 * BiometricState, and adds its own failedAttempts and loginSuccess. The password checks read
 * PrefsHolder.preferences, which hasSavedSettings points at the app settings file.
 * isPasswordCorrect calls it first for that reason. fetchUser runs the DAO lookup on
 * Dispatchers.IO for LoginCoroutine.
 */
package app.starter

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.DatabaseRepository
import app.prefs.PrefsHolder
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.User
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class StarterViewModel(application: Application) : AndroidViewModel(application) {
    val repository: StarterRepository = StarterRepository(application)
    val biometric: BiometricState = BiometricState(application)
    @JvmField
    val failedAttempts: MutableLiveData<Int> = MutableLiveData(0)

    val hasPassword: LiveData<Boolean> = repository.hasPassword
    val isLocked: LiveData<Boolean> = repository.isLocked
    val isSignedIn: LiveData<Boolean> = repository.isSignedIn
    val user: LiveData<User> = repository.user
    val errorMessage: LiveData<String> = repository.errorMessage
    val isAuthenticated: LiveData<Boolean> = biometric.isAuthenticated
    val loginSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBiometricEnabled: LiveData<Boolean> = biometric.isBiometricEnabled
    val isBiometricAvailable: LiveData<Boolean> = biometric.isBiometricAvailable
    val isBiometricLocked: LiveData<Boolean> = biometric.isBiometricLocked

    fun hasSavedSettings(): Boolean {
        val application = getApplication<Application>()
        // This reassigns the shared PrefsHolder.preferences, so every later PrefsHolder read
        // anywhere uses this file.
        PrefsHolder.preferences =
            application.getSharedPreferences(
                "com.example.locky.PREF_APP_SETTINGS",
                Context.MODE_PRIVATE
            )
        val key = application.getString(R.string.settings_key_security_thepassword)
        // Only the key's presence is checked, so a stored password of any value counts.
        return PrefsHolder.preferences.contains(key)
    }

    suspend fun fetchUser(email: String?): User? {
        return withContext(IO) {
            val databaseRepository = DatabaseRepository.getInstance(getApplication())
            // The email, even when null, goes to the DAO unchanged, and its result is returned as
            // is.
            databaseRepository.userDao.getUserByEmail(email)
        }
    }

    /**
     * Whether [password] is the master password stored in the app settings (as JSON text, the
     * way the settings screen saves it).
     */
    fun isPasswordCorrect(password: String): Boolean {
        // This is called only for its side effect of pointing PrefsHolder at the settings file,
        // and its result is ignored.
        hasSavedSettings()
        val stored = PrefsHolder.preferences.getString(getApplication<Application>().getString(R.string.settings_key_security_thepassword), null)
        // The stored value is JSON text, so the stored "\"abc\"" decodes to abc and matches the
        // password abc, while a missing key gives false.
        return stored != null && Gson().fromJson(stored, String::class.java) == password
    }
}
