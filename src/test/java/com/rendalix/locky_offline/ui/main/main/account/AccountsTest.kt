/*
 * Runs the account screens end to end in Robolectric: list, sort sheet, view, add, edit,
 * duplicate, delete with undo, and the logo search. start() writes a user to prefs, saves the
 * given accounts for that user through AccountRepository and waits until the activity lands on the
 * account list. The helpers reach fragments through the nav host's child fragment manager and read
 * rows through their data bindings. Main-looper work moves forward through idle() and waitFor, so
 * most steps wait for navigation or list contents before the next click.
 */
package com.rendalix.locky_offline.ui.main.main.account

import android.app.Application
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.data.repository.AccountRepository
import app.prefs.PrefsHolder
import app.ui.binding.AccountFragmentBinding
import app.ui.binding.CredentialsListBinding
import app.ui.binding.CustomViewCredentialsBinding
import app.ui.binding.CustomViewCredentialsFieldBinding
import app.ui.binding.FragmentBottomSheetAccountLogoBinding
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.menu.CredentialListAdapter
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment
import com.rendalix.locky_offline.ui.main.add.account.LogoBottomSheetFragment
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import stubs.LogoSuggestServer
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun sortSheetReordersTheListAndTheNextStartKeepsTheSort() {
        // The emails run against the names, Alpha has z@x and Beta has a@x, so sorting by email
        // must turn the order around.
        val activity = start("sort@test", Account(email = "z@x", entryName = "Alpha"), Account(email = "a@x", entryName = "Beta"))
        waitFor { names(activity) == listOf("Alpha", "Beta") }
        idle(1000) // past the filter button's 800 ms guard
        shadowOf(activity).clickMenuItem(R.id.Toolbar_Filter)
        idle(50)
        val sheet = find<TuningAccountBottomSheetFragment>(activity)
        // Checks the email chip in the sort sheet, so after confirm a@x (Beta) comes before z@x
        // (Alpha).
        sheet.binding!!.emailChip.isChecked = true
        sheet.binding!!.confirmButton.performClick()
        waitFor { names(activity) == listOf("Beta", "Alpha") }

        // Resets the app and builds a new activity, and the list must still show Beta before
        // Alpha, so the chosen sort outlives the reset.
        TestSupport.freshApp()
        val restarted = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        waitFor { names(restarted) == listOf("Beta", "Alpha") }
    }

    @Test
    fun rowShowsThePasswordAndOpensTheAccountWhoseFieldsCopy() {
        val activity = start("view@test", Account(password = "s3cret", website = "site.test", entryName = "Mail"))
        waitFor { names(activity) == listOf("Mail") }
        // The row's more button opens an AlertDialog whose message is the plain password.
        row(activity).moreButton.performClick()
        assertEquals("s3cret", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The dialog is dismissed first, so the next row click reaches the row and not the open
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // The view model is taken before leaving the list, so its observers can still be checked
        // after the list's view is gone.
        val model = find<AccountFragment>(activity).viewModel!!
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Account }
        val fields = DataBindingUtil.getBinding<CredentialsListBinding>(current(activity).requireView())!!.credentialsList
        // The view screen builds exactly seven field rows for this account before any of them are
        // read.
        waitFor { fields.childCount == 7 }
        // The list's view is gone while its fragment waits on the back stack: nothing of it observes.
        waitFor { !model.loadState.hasObservers() }
        val password = (0 until fields.childCount).map { DataBindingUtil.getBinding<CustomViewCredentialsFieldBinding>(fields.getChildAt(it))!! }
            .first { it.labelText.text == "Password" }
        // The password field shows eight asterisks, but its copy button puts the real value on the
        // clipboard.
        assertEquals("********", password.valueText.text.toString())
        password.copyButton.performClick()
        assertEquals("s3cret", clipboard())
    }

    @Test
    fun newEditedAndDuplicatedAccountsAreSavedForTheUser() {
        val activity = start("add@test")
        // The main action button opens the add form for a new account.
        activity.binding.primaryActionButton.performClick()
        save(activity, "Mail")
        assertEquals("Mail was added.", ShadowToast.getTextOfLatestToast())
        // Returns to the list from the add form, and the list must then hold the new entry.
        activity.navController.popBackStack()
        waitFor { names(activity) == listOf("Mail") }

        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Account }
        // Edit from the view screen reuses the add form, and save() waits until it has loaded the
        // existing account.
        shadowOf(activity).clickMenuItem(R.id.Action_Edit)
        save(activity, "Mail 2")
        assertEquals("Mail 2 was updated.", ShadowToast.getTextOfLatestToast())
        activity.navController.popBackStack()
        idle(50)
        // Back on the view screen, Duplicate opens the form again with a copy, which is saved
        // under a third name.
        shadowOf(activity).clickMenuItem(R.id.Action_Duplicate)
        save(activity, "Mail 3")
        // Pops up to the account list and keeps it, since inclusive is false, leaving the edited
        // entry and the copy.
        activity.navController.popBackStack(R.id.Fragment_Account, false)
        waitFor { names(activity) == listOf("Mail 2", "Mail 3") }
    }

    @Test
    fun deleteFromMoreOptionsIsUndone() {
        val activity = start("delete@test", Account(entryName = "Old"))
        waitFor { names(activity) == listOf("Old") }
        // A long click opens the more options bottom sheet for that row.
        row(activity).root.performLongClick()
        idle(50)
        val sheet = find<MoreOptionsBottomSheetFragment>(activity)
        DataBindingUtil.getBinding<MoreOptionsSheetBinding>(sheet.requireView())!!.navigationView.menu
            .performIdentifierAction(R.id.Menu_Delete, 0)
        // Waits until the list is empty and the snackbar's action button exists, since undo is
        // only possible through that button.
        waitFor { names(activity).isEmpty() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { names(activity) == listOf("Old") }
    }

    @Test
    fun logoSearchAsksTheServiceAndEachPickedLogoGoesToTheForm() {
        // Port 0 lets the stub server take a free port, which is then read back from
        // server.address.
        val server = LogoSuggestServer.start(0, Path.of("stubs", "server", "companies.tsv"))
        // Points the app's logo lookup at the local stub, and every logo URL must then start with
        // this address.
        System.setProperty("locky.logo.url", "http://127.0.0.1:" + server.address.port + "/")
        try {
            val activity = start("logo@test")
            activity.binding.primaryActionButton.performClick()
            waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_Account }
            current(activity).requireView().findViewById<View>(R.id.Account_Logo_Edit)!!.performClick()
            idle(50)
            val sheet = find<LogoBottomSheetFragment>(activity)
            val search = sheet.requireView().findViewById<EditText>(R.id.Textfield_Search)!!
            search.setText("nothing-like-this")
            // A query with no match must end with the "No logo found." message in the sheet's view
            // model.
            waitFor { sheet.viewModel!!.hasSearchResults.value == true }
            assertEquals("No logo found.", sheet.viewModel!!.message.value)
            search.setText("mail")
            // Waits until both the adapter and the shown list have exactly one logo, so child 0 is
            // the only result.
            waitFor { LogoBottomSheetFragment.getLogoAdapter(sheet).itemCount == 1 && logos(sheet).childCount == 1 }
            logos(sheet).getChildAt(0).performClick()
            val form = find<AddAccountFragment>(activity)
            // The picked logo goes into the form's account as a URL on the stub server, ending in
            // that company's logo path.
            waitFor { form.viewModel!!.account.logoUrl.endsWith("logos/mail.example.com.png") }
            assertTrue(form.viewModel!!.account.logoUrl.startsWith("http://127.0.0.1:"))

            // A second pick on the same form replaces the first.
            form.requireView().findViewById<View>(R.id.Account_Logo_Edit)!!.performClick()
            idle(50)
            // find() takes the last LogoBottomSheetFragment, so this is the newly opened sheet and
            // not the first one.
            val again = find<LogoBottomSheetFragment>(activity)
            again.requireView().findViewById<EditText>(R.id.Textfield_Search)!!.setText("shop")
            waitFor { LogoBottomSheetFragment.getLogoAdapter(again).itemCount == 1 && logos(again).childCount == 1 }
            logos(again).getChildAt(0).performClick()
            waitFor { form.viewModel!!.account.logoUrl.endsWith("logos/shop.example.net.png") }
        } finally {
            // Stops the stub server with no delay even when an assertion fails, so its port is not
            // held into the next test.
            server.stop(0)
        }
    }

    /**
     * Leaves the activity on the account list, with every given account copied onto the signed-in
     * email before it is saved.
     */
    private fun start(email: String, vararg accounts: Account): LockyActivity {
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        // The repository is suspending, so the saves run in runBlocking and are done before the
        // activity starts.
        runBlocking { accounts.forEach { AccountRepository.getInstance(app).saveAccount(it.copy(user = email)) } }
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        return activity
    }

    /** Fills the account form's name and saves it. */
    private fun save(activity: LockyActivity, name: String) {
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_Account }
        val form = find<AddAccountFragment>(activity)
        // Typing waits until the form's view model is either a new entry or an existing one with a
        // positive id, so the loaded state is in place before the name is set.
        waitFor { form.viewModel!!.isNewAccount || form.viewModel!!.account.id > 0 }
        val view = form.requireView()
        view.findViewById<TextInputLayout>(R.id.Account_Name)!!.editText!!.setText(name)
        view.findViewById<View>(R.id.Button_Save)!!.performClick()
        // The save counts as finished once the latest toast starts with the name, for both "added"
        // and "updated" messages.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(name) == true }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun host(activity: LockyActivity) = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!

    /**
     * The primary navigation fragment of the nav host is the fragment of the current destination.
     */
    private fun current(activity: LockyActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the most recently added fragment of type T and throws when there is none, so a sheet
     * must already be open.
     */
    private inline fun <reified T : Fragment> find(activity: LockyActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun list(activity: LockyActivity): RecyclerView =
        DataBindingUtil.getBinding<AccountFragmentBinding>(find<AccountFragment>(activity).requireView())!!.listView

    /**
     * A null current list counts as no names, so an empty list can be checked with isEmpty().
     */
    private fun names(activity: LockyActivity) =
        (list(activity).adapter as CredentialListAdapter).currentList.orEmpty().map { it.entryName }

    /**
     * Always returns the first row, after waiting until the list has at least one child.
     */
    private fun row(activity: LockyActivity): CustomViewCredentialsBinding {
        waitFor { list(activity).childCount > 0 }
        return DataBindingUtil.getBinding(list(activity).getChildAt(0))!!
    }

    private fun logos(sheet: LogoBottomSheetFragment) =
        DataBindingUtil.getBinding<FragmentBottomSheetAccountLogoBinding>(sheet.requireView())!!.logoList

    /**
     * Reads the text of the first item in the primary clip, and throws if nothing has been copied.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
}
