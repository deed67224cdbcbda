/*
 * Checks the About screen and the Donate screen it leads to. openAbout signs a user in through
 * prefs, waits for the account list and then navigates to About. The tests then find rows in its
 * RecyclerViews and read them through their data bindings. One test tells the billing service that
 * an item is already bought before the screen opens, then follows Other to Donate, checks a row
 * and the click answer, and checks that leaving Donate removes every observer of its view model.
 */
package com.rendalix.locky_offline.ui.main.main.about

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.billing.BillingService
import app.prefs.PrefsHolder
import app.ui.binding.AboutContributorsBinding
import app.ui.binding.DonateBinding
import app.ui.binding.DonationItemBinding
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * Returns only after the Other list has exactly one row, which every test here uses as the
     * sign that the About screen is bound.
     */
    private fun openAbout(): LockyActivity {
        val app = RuntimeEnvironment.getApplication()
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User("about@test", "2026-01-01"))
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        activity.navController.navigate(R.id.Fragment_About)
        // The Other list is the last one checked, so when it has one child the screen's adapters
        // are in place.
        waitFor { activity.findViewById<RecyclerView>(R.id.RecyclerView_Other)?.childCount == 1 }
        return activity
    }

    /**
     * Throws if the position has no view holder yet, so callers reach it only after a waitFor or a
     * scroll has laid out that row.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun linkTapOpensItsUrl() {
        val activity = openAbout()
        activity.findViewById<RecyclerView>(R.id.RecyclerView_Development)!!.row(0).performClick()

        // The click is expected to start a VIEW intent whose data matches the first entry of
        // about_development_urls, the same index as the clicked row.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.resources.getStringArray(R.array.about_development_urls)[0], intent.dataString)
    }

    @Test
    fun contributorRowShowsTheNameOverTheDescription() {
        val row = DataBindingUtil.getBinding<AboutContributorsBinding>(openAbout().findViewById<RecyclerView>(R.id.RecyclerView_Contributors)!!.row(0))!!
        assertEquals(R.id.Text_Contributor_Name, row.nameView.id)
        // The name view shows the contributor's name, while the view named urlView is expected to
        // hold the description.
        assertEquals(row.contributor.name, row.nameView.text.toString())
        assertEquals(row.contributor.description, row.urlView.text.toString())
    }

    @Test
    fun donateListsItemsWithPricesAndAnswersPurchasesUnpaid() {
        // Marked before openAbout, so the purchase is already known when the Donate screen loads
        // its items.
        BillingService.markPurchased("com.sampledev.locky_offline.star01")
        val activity = openAbout()
        activity.findViewById<RecyclerView>(R.id.RecyclerView_Other)!!.row(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Donate }
        // The Donate fragment is reached through the nav host's child fragment manager, and the
        // last fragment there is the newest destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!
        val donate = DataBindingUtil.getBinding<DonateBinding>(host.childFragmentManager.fragments.last().requireView())!!
        val list = donate.recyclerView
        // Waits for two things: the list is shown, and all six items are in the adapter, so row
        // lookups below do not race the load.
        waitFor { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 6 }

        val cookie = DataBindingUtil.getBinding<DonationItemBinding>(list.row(0))!!
        assertEquals("Cookie", cookie.titleText.text.toString())
        assertEquals("$0.99", cookie.priceText.text.toString())
        cookie.root.performClick()
        // The toast is checked only by its prefix "Not paid", so its full wording can change
        // without breaking the test.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Not paid") == true }

        list.scrollToPosition(5)
        // The view holder at position 5 exists only after the scroll, and it is laid out but
        // hidden as GONE.
        waitFor { list.findViewHolderForAdapterPosition(5)?.itemView?.visibility == View.GONE }

        // Leaving the screen lets go of its view: nothing of it still observes the view model.
        val model = donate.viewModel
        activity.navController.navigate(R.id.Fragment_About)
        waitFor { !model.isLoaded.hasObservers() }
    }
}
