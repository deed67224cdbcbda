/*
 * Robolectric tests that drive the password generator screen inside LockyActivity. setUp stores a
 * signed-in user before the activity is built. Each test then navigates to the generator, changes
 * its chips through the data binding, and reads the result from the TextBox_Password field. The
 * first test checks three things: the checked character classes limit the password, regenerating
 * changes it, and the chip states come back on a later visit even though the fragment then has a
 * different view model. The second test checks that copying puts the view model's password on the
 * clipboard and shows the success toast.
 */
package com.rendalix.locky_offline.ui.main.main.password_generator

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.TestSupport
import app.prefs.PrefsHolder
import app.ui.binding.PasswordGeneratorBinding
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: LockyActivity

    @Before
    fun setUp() {
        TestSupport.freshApp()
        PrefsHolder.init(app)
        // The user goes into the prefs before the activity is built. ProfileTest shows the second
        // constructor argument as the member-since date.
        PrefsHolder.put("KEY_USER_ACCOUNT", User("passgen@test", "2026-01-01"))
        // setup() takes the activity through create, start and resume; idle() then runs the
        // main-looper work that this posts.
        activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        idle()
    }

    /**
     * Robolectric's main looper is paused, so posted work runs only when the test advances it;
     * this runs whatever falls due within the next 50 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun openGenerator(): PasswordGeneratorFragment {
        activity.navController.navigate(R.id.Fragment_Password_Generator)
        // Without this idle, the navigation transaction may not have run yet, and the lookup below
        // would find the previous screen.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!
        // The cast throws if another fragment is primary in the nav host, so a failed navigation
        // fails the test here.
        return host.childFragmentManager.primaryNavigationFragment as PasswordGeneratorFragment
    }

    /**
     * The field is read from the whole activity, not from one fragment, so after reopening it
     * reads the field of the screen now shown.
     */
    private fun shown() = activity.findViewById<TextInputLayout>(R.id.TextBox_Password)!!.editText!!.text.toString()

    @Test
    fun criteriaShapeThePasswordAndAreKeptForTheNextVisit() {
        val first = openGenerator()
        val chips = DataBindingUtil.getBinding<PasswordGeneratorBinding>(first.requireView())!!
        chips.lowercaseChip.isChecked = true
        chips.uppercaseChip.isChecked = false
        chips.digitsChip.isChecked = true
        chips.dashChip.isChecked = true
        chips.symbolsChip.isChecked = false
        // Lets the chip changes reach the password field before it is read.
        idle()
        val password = shown()
        // matches() needs the whole string to fit, so the password is exactly 7 characters from
        // a-z, 0-9 and '-'. "ab3-x9k" passes; "ab3dx9k" fits the regex but fails the contains('-')
        // check.
        assertTrue(password, Regex("[a-z0-9-]{7}").matches(password) && password.contains('-'))
        chips.regenerateButton.performClick()
        idle()
        assertNotEquals(password, shown())
        assertTrue(shown(), Regex("[a-z0-9-]{7}").matches(shown()))

        activity.navController.navigate(R.id.Fragment_Account)
        val again = openGenerator()
        // A different view model instance, so the chip states checked next must have been kept
        // somewhere outside the first one.
        assertNotSame(first.viewModel, again.viewModel)
        val kept = DataBindingUtil.getBinding<PasswordGeneratorBinding>(again.requireView())!!
        // The expected flags follow the chip order lowercase, uppercase, digits, dash, symbols, as
        // set at the start of this test.
        assertEquals(listOf(true, false, true, true, false), listOf(kept.lowercaseChip, kept.uppercaseChip,
            kept.digitsChip, kept.dashChip, kept.symbolsChip).map { it.isChecked })
        assertTrue(shown(), Regex("[a-z0-9-]{7}").matches(shown()))
    }

    @Test
    fun copyPutsThePasswordOnTheClipboard() {
        val fragment = openGenerator()
        DataBindingUtil.getBinding<PasswordGeneratorBinding>(fragment.requireView())!!.uppercaseChip.isChecked = true
        idle()
        activity.findViewById<android.view.View>(R.id.Button_Copy)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(fragment.viewModel!!.password, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Without this check, two empty strings would pass the clipboard comparison above.
        assertTrue(fragment.viewModel!!.password.isNotEmpty())
        assertEquals(app.getString(R.string.message_copy_successful), ShadowToast.getTextOfLatestToast())
    }
}
