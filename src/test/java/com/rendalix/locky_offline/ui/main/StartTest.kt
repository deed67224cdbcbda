/*
 * Drives the app's launch screen in Robolectric and checks the two ways it reaches the account
 * list. With no stored user, a click on the sign-in button goes through a sign-in path that reads
 * a system property and stores the signed-in user. With a stored user and a stored master
 * password, launch opens a bottom sheet that must accept the right password first. Each test
 * starts from TestSupport.freshApp(), so prefs from one test do not carry over to the next.
 */
package com.rendalix.locky_offline.ui.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.TestSupport
import app.TestSupport.waitFor
import app.account.AppHelpers
import app.prefs.PrefsHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.User
import java.time.Duration
import org.junit.Assert.assertEquals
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
class StartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun firstLaunchSignsInThroughTheServiceAndOpensTheAccountList() {
        // The value has three pipe-separated fields, and the test later expects the first one,
        // first@test, as the stored user's email.
        System.setProperty("locky.signin.account", "first@test|First User|")
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        // Runs the main-looper work posted within 50 ms of launch, so the starter screen is laid
        // out before its button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val signIn = activity.findViewById<View>(R.id.Button_Google_Sign_In)!!
        assertEquals(View.VISIBLE, signIn.visibility)

        signIn.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        // The signed-in user must be persisted, not just shown, so it is read back through
        // AppHelpers instead of from a view.
        assertEquals("first@test", AppHelpers.getUser(app)!!.email)
        assertEquals("Accounts", activity.findViewById<TextView>(R.id.Toolbar_Main_Title)!!.text.toString())
    }

    @Test
    fun storedMasterPasswordMustBeEntered() {
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User("locked@test", "2026-01-01"))
        // The user and the password setting are both in prefs before the activity is built, which
        // is what makes launch show the password sheet instead of the sign-in button.
        PrefsHolder.initialize(app)
        PrefsHolder.put(app.getString(R.string.settings_key_security_thepassword), "right")
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val password = sheet.findViewById<TextInputLayout>(R.id.Master_Password)!!
        val confirm = sheet.findViewById<View>(R.id.Button_Confirm)!!

        password.editText!!.setText("wrong")
        confirm.performClick()
        // A wrong password leaves an error on the field whose text contains "1", and navigation
        // stays on the starter fragment.
        assertTrue(password.error.toString().contains("1"))
        assertEquals(R.id.Fragment_Starter, activity.navController.currentDestination?.id)

        // The same sheet and field are reused, so the right password only needs to replace the
        // text before confirming again.
        password.editText!!.setText("right")
        confirm.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
    }
}
