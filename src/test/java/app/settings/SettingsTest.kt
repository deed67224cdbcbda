/*
 * Exercises the settings screen through the real activity. openSettings signs a user in, builds
 * the activity and navigates to the settings fragment. Tests then click preferences by their key
 * strings, answer the dialogs that open, and check the stored settings, the repositories and the
 * screen the app moves to. The settings SharedPreferences are read directly, so a test sees
 * exactly what the screen wrote.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.TestSupport
import app.TestSupport.waitFor
import app.account.AppHelpers
import app.state.LoadState
import app.data.repository.AccountRepository
import app.data.repository.DatabaseRepository
import app.prefs.PrefsHolder
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import com.rendalix.locky_offline.ui.main.main.settings.SettingsFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the settings screen writes to. Tests only read from it.
     */
    private val settings = app.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
    /**
     * Set by openSettings. The delete test reads it again after the app has navigated away.
     */
    private lateinit var activity: LockyActivity

    @Before
    fun setUp() = TestSupport.freshApp()

    /** Signs [email] in, opens the settings screen through the activity and returns it. */
    private fun openSettings(email: String): SettingsFragment {
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        // The first idle lets the activity finish its start-up navigation. The second lets the
        // settings fragment be created and become the primary navigation fragment that is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.navController.navigate(R.id.Fragment_Settings)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val host = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /**
     * Looks up a preference by the string behind a key resource and clicks it. The !! fails when
     * that preference is not on the screen.
     */
    private fun SettingsFragment.click(key: Int) = findPreference<Preference>(getString(key))!!.performClick()

    @Test
    fun masterPasswordIsSetThroughTheDialogAndAMismatchIsRefused() {
        val settingsScreen = openSettings("settings-password@test")
        val key = app.getString(R.string.settings_key_security_thepassword)
        settingsScreen.click(R.string.settings_key_security_password)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val confirm = dialog.findViewById<TextInputLayout>(R.id.Master_Password_Confirm)!!
        dialog.findViewById<TextInputLayout>(R.id.Master_Password_New)!!.editText!!.setText("secret")
        // The confirmation differs from the new password only in the case of one letter, and it is
        // still refused. Nothing is stored and the confirm field shows the mismatch message. The
        // dialog stays open, so the same button is pressed again once the field is corrected.
        confirm.editText!!.setText("secreT")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(settings.contains(key))
        assertEquals(app.getString(R.string.message_password_mismatch), confirm.error)

        confirm.editText!!.setText("secret")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The stored value is the password wrapped in double quotes, and a successful save closes
        // the dialog.
        assertEquals("\"secret\"", settings.getString(key, null))
        assertFalse(dialog.isShowing)

        // Turning the switch off removes the password again.
        settingsScreen.click(R.string.settings_key_security_password)
        assertFalse(settings.contains(key))
    }

    @Test
    fun deleteAllDataLeavesNoEntriesAndNoSavedUser() {
        val email = "settings-delete@test"
        val accounts = AccountRepository.getInstance(app)
        val users = DatabaseRepository.getInstance(app).userDao
        // The user and account rows are written on an IO thread before the screen opens.
        runBlocking(Dispatchers.IO) {
            users.insertUser(User(email, "2026-01-01"))
            accounts.saveAccount(Account(id = 9120, entryName = "To delete", user = email))
        }
        val settingsScreen = openSettings(email)
        val states = mutableListOf<LoadState>()
        // The observer is attached before the click so the LOADING state is recorded. The exact
        // list check below means the delete reports LOADING, then DONE, and nothing else.
        settingsScreen.viewModel!!.loadState.observeForever { states += it }
        settingsScreen.click(R.string.settings_key_data_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Once everything is deleted the app returns to the starter screen. The checks that follow
        // confirm that the signed-in user, the account row and the user row are all gone and that
        // the sign-in button is visible.
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Starter }
        assertEquals(listOf(LoadState.LOADING, LoadState.DONE), states)
        assertNull(AppHelpers.getUser(app))
        runBlocking(Dispatchers.IO) {
            assertNull(accounts.getAccountById(9120))
            assertNull(users.getUserByEmail(email))
        }
        assertTrue(activity.findViewById<android.view.View>(R.id.Button_Google_Sign_In)!!.isShown)
    }
}
