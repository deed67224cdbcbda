/*
 * Handles the password switch: turning it on opens the password setup from the fragment, and
 * turning it off removes the stored password and tells the view model that the password is
 * disabled.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.preference.Preference
import app.prefs.PrefsHolder
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.ui.main.main.settings.SettingsFragment

/**
 * Listens to the toggle state of the 'use a password to secure app data' switch in the settings.
 */
class PasswordToggleListener(private val fragment: SettingsFragment): Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val usePassword = newValue as Boolean

        if (usePassword) {
            SettingsFragment.showPasswordSetup(fragment)
        }
        else {
            val viewModel = fragment.viewModel!!
            val key = fragment.getString(R.string.settings_key_security_thepassword)
            PrefsHolder.preferences = viewModel.getApplication<Application>()
                .getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
            PrefsHolder.preferences.edit().remove(key).apply()
            viewModel.setPasswordEnabled(false)
        }
        // Returning false for "on" keeps the switch's stored value unchanged until setup finishes,
        // while "off" is saved straight away.
        return !usePassword
    }
}
