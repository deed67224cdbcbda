/*
 * Robolectric tests of the profile screen, reached the way a user reaches it: the helper
 * openProfile stores a named user, builds LockyActivity and taps the profile item in the
 * navigation drawer. The first test saves accounts and a card through the repositories before the
 * activity starts. It then checks the header texts and the statistics rows, where only entries
 * whose user is the signed-in email are counted. The second test logs out and checks three
 * results: the starter screen is shown, no user is stored any more, and the sign-in button is
 * visible.
 */
package com.rendalix.locky_offline.ui.main.main.profile

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.account.AppHelpers
import app.data.repository.AccountRepository
import app.data.repository.CardRepository
import app.prefs.PrefsHolder
import app.ui.binding.StatisticItemBinding
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.freshApp()

    /** Signs [email] in, opens the profile from the drawer. */
    private fun openProfile(email: String): LockyActivity {
        PrefsHolder.init(app)
        // apply sets name after construction; this name is what Text_Profile_Name must show.
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01").apply { name = "Pat" })
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Runs the drawer item's action as a tap would; 0 passes no flags.
        activity.binding.NavigationViewMain.menu.performIdentifierAction(R.id.Fragment_Profile, 0)
        // Navigation may finish after this call returns, so the helper waits for the controller's
        // current destination rather than checking it once.
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Profile }
        return activity
    }

    private fun text(activity: LockyActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheUserAndTheCountsOfTheirEntries() {
        // runBlocking makes every save finish before openProfile builds the activity.
        runBlocking {
            AccountRepository.getInstance(app).saveAccount(Account(entryName = "Mail", user = "stats@test"))
            AccountRepository.getInstance(app).saveAccount(Account(entryName = "Shop", user = "stats@test"))
            // This entry belongs to another user; "Accounts 2" below proves it is not counted.
            AccountRepository.getInstance(app).saveAccount(Account(entryName = "Else", user = "other@test"))
            CardRepository.getInstance(app).saveCard(Card(entryName = "Visa", user = "stats@test"))
        }
        val activity = openProfile("stats@test")
        assertEquals("Pat", text(activity, R.id.Text_Profile_Name))
        assertEquals("stats@test", text(activity, R.id.Text_Profile_Email))
        // The text is "Member since " followed by the date given as the User's second argument.
        assertEquals("Member since 2026-01-01", text(activity, R.id.Text_Profile_Member_Since))

        val list = activity.findViewById<RecyclerView>(R.id.RecyclerView_Statistics)!!
        // Only rows the RecyclerView has laid out are children. Each row reads as name, a space
        // and size, for example "Accounts 2".
        fun rows() = (0 until list.childCount).map {
            val row = DataBindingUtil.getBinding<StatisticItemBinding>(list.getChildAt(it))!!
            row.nameView.text.toString() + " " + row.sizeView.text
        }
        // The rows appear after layout, so the test waits for all four before comparing.
        waitFor { rows().size == 4 }
        // Accounts 2 comes from Mail and Shop, and Cards 1 from Visa. Kinds with nothing saved
        // show 0.
        assertEquals(listOf("Accounts 2", "Bank accounts 0", "Cards 1", "Devices 0"), rows())
    }

    @Test
    fun logoutReturnsToTheStarterWithTheUserCleared() {
        val activity = openProfile("leaving@test")
        activity.findViewById<View>(R.id.Button_Log_Out)!!.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Starter }
        assertNull(AppHelpers.getUser(app))
        // The starter screen may still be laying out when navigation reports it, so the looper is
        // advanced before the sign-in button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.Button_Google_Sign_In)!!.visibility)
    }
}
