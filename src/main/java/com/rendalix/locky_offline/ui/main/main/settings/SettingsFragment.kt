/*
 * Preferences are inflated from XML into a dedicated shared preferences file, and four of them get
 * handlers. The password switch goes to PasswordToggleListener, the change-password row opens a
 * dialog built here, biometrics go to PreferenceChangeListener, and delete asks for confirmation
 * before calling SettingsViewModel.deleteAllData. Two LiveData values from the view model then
 * drive the screen: passwordEnabled sets the switch and the change-password row, and loadState
 * tracks the deletion and leaves for the starter screen once it is done.
 */
package com.rendalix.locky_offline.ui.main.main.settings

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.state.LoadState
import app.prefs.PrefsHolder
import app.settings.PasswordToggleListener
import app.settings.PreferenceChangeListener
import app.settings.SettingsViewModel
import app.ui.binding.MasterPasswordDialogBinding
import app.ui.main.utils.extensions.showMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.rendalix.locky_offline.R

/**
 * The settings screen: the master password (on/off and change), biometric unlock, and deleting
 * all data. The settings live in the app settings file.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    var viewModel: SettingsViewModel? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // Must be set before setPreferencesFromResource; otherwise the preferences would read and
        // write the default shared preferences file instead.
        preferenceManager.sharedPreferencesName = "com.example.locky.PREF_APP_SETTINGS"
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
        preference(R.string.settings_key_security_password).onPreferenceChangeListener = PasswordToggleListener(this)
        preference(R.string.settings_key_security_changepassword).setOnPreferenceClickListener {
            showPasswordSetup(this)
            true
        }
        preference(R.string.settings_key_security_biometrics).onPreferenceChangeListener = PreferenceChangeListener(this)
        preference(R.string.settings_key_data_delete).setOnPreferenceClickListener {
            // The delete only starts from the dialog's positive button. Cancel closes the dialog
            // with nothing done, and progress comes back through loadState.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.message_data_delete_confirm)
                .setPositiveButton(R.string.button_delete) { _, _ -> viewModel!!.deleteAllData() }
                .setNegativeButton(R.string.button_action_cancel, null)
                .show()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy, so the observer lambdas below need no !!. The view model exists here
        // because onCreatePreferences runs during onCreate, before onViewCreated.
        val viewModel = viewModel!!
        viewModel.passwordEnabled.observe(viewLifecycleOwner) {
            (preference(R.string.settings_key_security_password) as SwitchPreferenceCompat).isChecked = it
            // The change-password row is visible only while a password is on.
            preference(R.string.settings_key_security_changepassword).isVisible = it
        }
        viewModel.loadState.observe(viewLifecycleOwner) {
            val delete = preference(R.string.settings_key_data_delete)
            // While LOADING, the delete row is disabled so a second delete cannot start; any other
            // state enables it again.
            delete.isEnabled = it != LoadState.LOADING
            delete.summary = getString(if (it == LoadState.LOADING) R.string.message_data_deleting else R.string.settings_data_delete_summary)
            when (it) {
                LoadState.DONE -> {
                    showMessage(getString(R.string.message_data_deleted))
                    // Nobody is signed in any more: back to the starter, which offers sign-in.
                    findNavController().navigate(R.id.Fragment_Starter, null,
                        NavOptions.Builder().setPopUpTo(R.id.navigation_graph, true).build())
                }
                // A failure only reports a message: the screen stays, and the row is already
                // enabled again.
                LoadState.ERROR -> showMessage(getString(R.string.message_data_delete_failed))
                else -> {}
            }
        }
    }

    /**
     * A key that is not in the inflated XML makes the !! throw.
     */
    private fun preference(key: Int): Preference = findPreference(getString(key))!!

    /**
     * Asks for a new master password twice (and for the current one when a password is set) and
     * stores it in the app settings file, where the starter screen checks it. An empty field, a
     * wrong current password or a confirmation that differs is refused and the dialog stays.
     */
    private fun showPasswordSetup() {
        val application = requireActivity().application
        val key = getString(R.string.settings_key_security_thepassword)
        val hasPassword = viewModel!!.hasPassword()
        val binding = MasterPasswordDialogBinding.inflate(layoutInflater, null, false)
        binding.setShowPasswordFields(hasPassword)
        binding.executePendingBindings()
        // The positive button gets a null listener here and its real one after show(). AlertDialog
        // only creates its buttons on show, and the builder's own listener would dismiss the
        // dialog on every click.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_master_password)
            .setView(binding.root)
            .setPositiveButton(R.string.button_save, null)
            .setNegativeButton(R.string.button_action_cancel, null)
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val current = binding.currentPasswordLayout.editText!!.text.toString()
            val password = binding.newPasswordLayout.editText!!.text.toString()
            val confirm = binding.confirmPasswordLayout.editText!!.text.toString()
            // Old errors are cleared first, so only the check that fails on this click shows an
            // error.
            binding.currentPasswordLayout.error = null
            binding.newPasswordLayout.error = null
            binding.confirmPasswordLayout.error = null
            // The checks run in order and stop at the first failure. For example, with a password
            // set and a wrong current password, an empty new password is not reported yet.
            when {
                hasPassword && !isStoredPassword(application, key, current) ->
                    binding.currentPasswordLayout.error = getString(R.string.message_password_current_wrong)
                password.isEmpty() -> binding.newPasswordLayout.error = getString(R.string.message_password_empty)
                password != confirm -> binding.confirmPasswordLayout.error = getString(R.string.message_password_mismatch)
                else -> {
                    PrefsHolder.initialize(application)
                    PrefsHolder.put(key, password)
                    viewModel!!.setPasswordEnabled(true)
                    showMessage(getString(R.string.message_password_saved))
                    dialog.dismiss()
                }
            }
        }
    }

    private fun isStoredPassword(application: Application, key: String, password: String): Boolean {
        PrefsHolder.initialize(application)
        // The stored value is read as JSON and parsed as a String before comparing. With nothing
        // stored, Gson returns null, which never equals the typed text.
        return Gson().fromJson(PrefsHolder.preferences.getString(key, null), String::class.java) == password
    }

    companion object {
        /**
         * Lets code that holds only the fragment open the private dialog, as the change-password
         * click above does.
         */
        fun showPasswordSetup(fragment: SettingsFragment) = fragment.showPasswordSetup()
    }
}
