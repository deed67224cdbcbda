/*
 * A Robolectric test of the search screen. It stores a user and saves three accounts and one card.
 * It starts LockyActivity on the account list and opens search through the activity's secondary
 * action button. It then types into the toolbar SearchView and checks the results by owner, text
 * and kind, switching kinds through the filter popup. Last, it taps a result and checks that the
 * view screen shows that entry. The helpers find the popup's ListView through Robolectric's latest
 * popup window, and read result names from the list adapter's current list.
 */
package com.rendalix.locky_offline.ui.main.main.search

import android.app.Application
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import app.TestSupport
import app.TestSupport.waitFor
import app.data.repository.AccountRepository
import app.data.repository.CardRepository
import app.prefs.PrefsHolder
import app.ui.binding.CredentialsListBinding
import app.ui.binding.FragmentSearchBinding
import app.ui.menu.CredentialListAdapter
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun queryFindsTheUsersEntriesOfTheChosenKindAndOpensOne() {
        val email = "search@test"
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        runBlocking {
            // Of these entries, only "Mail Home" should match "mail" among accounts. "Bank Portal"
            // fails on text, "Mail Other" belongs to another user, and "Mail Card" is a card.
            listOf(Account(entryName = "Mail Home", user = email), Account(entryName = "Bank Portal", user = email),
                Account(entryName = "Mail Other", user = "other@test")).forEach { AccountRepository.getInstance(app).saveAccount(it) }
            CardRepository.getInstance(app).saveCard(Card(entryName = "Mail Card", user = email))
        }
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        // With a user stored, the activity opens on the account list, where secondaryActionButton
        // leads to search.
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        activity.binding.secondaryActionButton.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Search }
        idle()
        val search = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!
            .childFragmentManager.primaryNavigationFragment as SearchFragment
        val binding = DataBindingUtil.getBinding<FragmentSearchBinding>(search.requireView())!!
        assertEquals(View.VISIBLE, binding.starterGroup.visibility)

        (activity.binding.ToolbarMain.menu.findItem(R.id.Toolbar_Search).actionView as SearchView).setQuery("mail", false)
        waitFor { names(binding) == listOf("Mail Home") }
        assertEquals(View.GONE, binding.starterGroup.visibility)
        assertEquals(1, search.viewModel!!.resultCount.value)

        // Switching to Cards keeps the query, so the card "Mail Card" becomes the only result, and
        // the button then shows the chosen filter's title.
        pickFilter(binding, "Cards")
        waitFor { names(binding) == listOf("Mail Card") }
        assertEquals("Cards", binding.actionButton.text.toString())

        pickFilter(binding, "Accounts")
        // The adapter's list can change before layout, so the test also waits for the row view to
        // exist before clicking it.
        waitFor { names(binding) == listOf("Mail Home") && binding.listsRecyclerView.childCount == 1 }
        binding.listsRecyclerView.getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Account }
        idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // The opened screen's binding carries the tapped credential, so its name must be the one
        // clicked.
        assertEquals("Mail Home", DataBindingUtil.getBinding<CredentialsListBinding>(view)!!.credential!!.entryName)
    }

    /** Opens the filter menu from the action button and taps the item with this title. */
    private fun pickFilter(binding: FragmentSearchBinding, title: String) {
        binding.actionButton.performClick()
        idle()
        // latestPopupWindow is the most recent popup Robolectric saw shown, here the filter menu
        // opened just above.
        val list = findList(shadowOf(app).latestPopupWindow.contentView)!!
        // first throws NoSuchElementException when no item has this title, so a missing filter
        // fails here.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        // Calls the list's item-click listener with the row view, position and id, as a tap on
        // that row would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
        assertEquals(true, binding.actionButton.isEnabled)
    }

    /**
     * Searches depth-first: the view itself if it is a ListView, otherwise its children in order.
     * It gives null for a leaf that is not a list, or when no list is found.
     */
    private fun findList(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    /**
     * Reads the list given to the adapter, not the rows on screen, so it can change before layout
     * does; a null list reads as empty.
     */
    private fun names(binding: FragmentSearchBinding) =
        (binding.listsRecyclerView.adapter as CredentialListAdapter).currentList.orEmpty().map { it.entryName }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
