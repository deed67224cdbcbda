package app.account

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.prefs.PrefsHolder
import com.google.gson.Gson
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A ViewModel for the [AddAccountFragment] UI controller.
 */
class AddAccountViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Whether the current account is new or previously existed in the database.
     */
    var isNewAccount = false

    @JvmField
    var message = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val errorText = MutableLiveData<String>()

    val successText = MutableLiveData<String>()

    val labelText = MutableLiveData<String>()

    /**
     * The current account being updated or added.
     */
    @JvmField
    var account = Account()

    /**
     * Retrieves the saved state of a Boolean value from preferences using the provided key.
     *
     * @param key The key used to retrieve the Boolean value from the preferences.
     * @return The Boolean value associated with the provided key. Returns `false` if no value is
     * stored for the key.
     */
    fun readBooleanSetting(key: String): Boolean {
        // The preferences handle is reassigned on every read rather than kept from an earlier
        // call.
        PrefsHolder.preferences = getApplication<Application>()
            .getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
        // Booleans are stored as JSON strings, so a missing key returns false. A key holding a
        // non-string value throws ClassCastException.
        PrefsHolder.preferences.getString(key, null)?.let {
            return Gson().fromJson(it, Boolean::class.java) ?: false
        } ?: return false
    }

    /**
     * Inserts or updates an account in the database based on [isNewAccount] state.
     *
     * @param account The [Account] object to be inserted or updated.
     * @return A [String] representing a message regarding the operation (inserted or updated).
     */
    suspend fun insertAccountInDatabase(account: Account): String {
        // Assigned inside the IO block and read after it returns; withContext suspends until the
        // block finishes.
        var message = ""

        // Perform database operations on the IO dispatcher
        withContext(Dispatchers.IO) {
            // isNewAccount picks insert or update. The message is set before the write, but an
            // exception from the write propagates and the message is never returned.
            if (isNewAccount) {
                message = getString(R.string.message_credentials_created, account.entryName)
                addAccount(account)
            } else {
                message = getString(R.string.message_credentials_modified, account.entryName)
                updateAccount(account)
            }
        }

        return message
    }

    /**
     * Set once the form's account has been loaded, so that a recreated view keeps the edits.
     */
    var loaded = false

    /**
     * True asks the form to scroll back to its top (after a new account has been saved).
     */
    @JvmField
    val renewScroll = MutableLiveData(false)

    /**
     * Tells the form that [account] was replaced, so that every field shows the new values.
     */
    fun updateFields() = notifyPropertyChanged(0)
}
