/*
 * The user is read once, at construction, and feeds both isSignedIn and user, so the two always
 * agree: with no user, isSignedIn is false and user holds null. hasPassword only checks that the
 * password key exists in the app settings file, whatever its value is.
 */
package app.starter

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AppHelpers
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.User

/**
 * What the starter screen knows when it opens: whether a master password is stored (the app then
 * starts locked), and the user who signed in last, if any.
 */
class StarterRepository(application: Application) {
    private val signedInUser: User? = AppHelpers.getUser(application)

    val hasPassword: LiveData<Boolean> = MutableLiveData(
        application.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
            .contains(application.getString(R.string.settings_key_security_thepassword))
    )
    /**
     * Starts as a copy of hasPassword's first value; a later change to either one does not reach
     * the other.
     */
    val isLocked: LiveData<Boolean> = MutableLiveData(hasPassword.value)
    val isSignedIn: LiveData<Boolean> = MutableLiveData(signedInUser != null)
    val user: LiveData<User> = MutableLiveData(signedInUser)
    val errorMessage: LiveData<String> = MutableLiveData()
}
