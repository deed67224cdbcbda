package app.account

import android.app.Application
import app.prefs.PrefsHolder
import com.google.gson.Gson
import com.rendalix.locky_offline.core.others.User

/**
 * Helpers shared by the screens, their view models and their bindings.
 */
object AccentColorAdapter {

    /**
     * The signed-in user as login saved it under KEY_USER_ACCOUNT, or null when nobody is signed in.
     */
    @JvmStatic
    fun getUser(application: Application): User? {
        PrefsHolder.init(application)
        return Gson().fromJson(PrefsHolder.preferences.getString("KEY_USER_ACCOUNT", null), User::class.java)
    }
}
