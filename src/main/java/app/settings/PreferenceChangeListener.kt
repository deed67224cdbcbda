/*
 * Saves each changed preference through the view model under the preference's key and then
 * refreshes the app widgets. It returns true, so the preference also keeps the new value.
 */
package app.settings

import android.app.Application
import androidx.preference.Preference
import app.account.AppHelpers
import com.rendalix.locky_offline.ui.main.main.settings.SettingsFragment

/**
 * Listens to changes in [Preference] values.
 */
class PreferenceChangeListener(private val fragment: SettingsFragment) :
    Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val viewModel = fragment.viewModel!!
        viewModel.saveSetting(preference.key, newValue as String)
        AppHelpers.updateWidgets(viewModel.getApplication<Application>())
        return true
    }
}
