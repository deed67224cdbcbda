/*
 * Tests the bank account screens from the navigation drawer: the per-user list, sorting by owner
 * and by bank, viewing with IBAN copy and delete, add, edit, duplicate, the accent picker and
 * delete with undo. start() writes the user to prefs, saves the given bank accounts under that
 * user through BankAccountRepository, and opens the list from the drawer once the activity lands
 * on the account list. Helpers find fragments through the nav host and read rows through their
 * data bindings. Steps move forward with idle() and waitFor, and each one waits for navigation or
 * list contents before the next click.
 */
package com.rendalix.locky_offline.ui.main.main.bank_account

import android.app.Application
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.data.repository.BankAccountRepository
import app.prefs.PrefsHolder
import app.ui.binding.BankAccountLogoSheetBinding
import app.ui.binding.CredentialsListBinding
import app.ui.binding.CustomViewCredentialsBinding
import app.ui.binding.CustomViewCredentialsFieldBinding
import app.ui.binding.FragmentBankAccountBinding
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.menu.CredentialListAdapter
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment
import com.rendalix.locky_offline.ui.main.add.bank_account.LogoAccentBottomSheetFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun listShowsOnlyTheUsersBankAccounts() {
        // Saved straight under another user and not through start(), so it must not show up in
        // this user's list.
        runBlocking { BankAccountRepository.getInstance(app).saveBankAccount(BankAccount(entryName = "Not mine", user = "other@bank")) }
        val activity = start("list@bank", BankAccount(entryName = "Savings"), BankAccount(entryName = "Current"))
        waitFor { names(activity) == listOf("Savings", "Current") }
        assertEquals(View.VISIBLE, binding(activity).accountList.visibility)
    }

    @Test
    fun sortByOwnerThenByBankIsSavedAndReadBack() {
        // Each sort key gives a different order, so the owner sort and the bank sort can each be
        // told apart from the saved order.
        val activity = start("sort@bank", BankAccount(accountOwner = "Cy", bank = "Alpha", entryName = "One"),
            BankAccount(accountOwner = "Ann", bank = "Gamma", entryName = "Two"), BankAccount(accountOwner = "Bo", bank = "Beta", entryName = "Three"))
        waitFor { names(activity) == listOf("One", "Two", "Three") }
        sort(activity) { ownerChip.isChecked = true }
        // By owner, Ann, Bo, Cy gives Two, Three, One.
        waitFor { names(activity) == listOf("Two", "Three", "One") }
        sort(activity) {
            // The sheet reopens with the owner chip still checked, which shows that it keeps the
            // last sort.
            assertTrue(ownerChip.isChecked)
            ownerChip.isChecked = false
            bankChip.isChecked = true
        }
        // By bank, Alpha, Beta, Gamma gives One, Three, Two.
        waitFor { names(activity) == listOf("One", "Three", "Two") }

        // After the reset the new activity lands on the account list again, so the bank list is
        // opened from the drawer before the saved sort is checked.
        TestSupport.freshApp()
        val restarted = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        openList(restarted)
        waitFor { names(restarted) == listOf("One", "Three", "Two") }
    }

    @Test
    fun viewShowsTheFieldsCopiesTheIbanAndDeletes() {
        val activity = start("view@bank", BankAccount(accountNumber = "123", iban = "DE00 1234", entryName = "Main"))
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_BankAccount }
        val fields = DataBindingUtil.getBinding<CredentialsListBinding>(current(activity).requireView())!!.credentialsList
        // The bank account view builds six field rows before the IBAN row is found by its label.
        waitFor { fields.childCount == 6 }
        (0 until fields.childCount).map { DataBindingUtil.getBinding<CustomViewCredentialsFieldBinding>(fields.getChildAt(it))!! }
            .first { it.labelText.text == "IBAN" }.copyButton.performClick()
        assertEquals("DE00 1234", clipboard())

        // The first delete is cancelled through the negative button and must leave the view screen
        // open.
        shadowOf(activity).clickMenuItem(R.id.Action_Delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(R.id.Fragment_View_BankAccount, activity.navController.currentDestination?.id)
        shadowOf(activity).clickMenuItem(R.id.Action_Delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Bank_Account }
        // With the only entry gone, the list is empty and the fragment's group view becomes
        // visible.
        waitFor { binding(activity).group.visibility == View.VISIBLE && names(activity).isEmpty() }
    }

    @Test
    fun newEditedAndDuplicatedBankAccountsAreSavedForTheUser() {
        val activity = start("add@bank")
        activity.binding.primaryActionButton.performClick()
        save(activity, "Main", number = "123")
        assertEquals("Main was added.", ShadowToast.getTextOfLatestToast())
        // After an add, the form stays open and its entry name is reset to empty, ready for a
        // second entry.
        assertEquals("", form(activity).viewModel!!.account.entryName)
        activity.navController.popBackStack()
        waitFor { names(activity) == listOf("Main") }

        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_BankAccount }
        shadowOf(activity).clickMenuItem(R.id.Action_Edit)
        save(activity, "Main 2")
        assertEquals("Main 2 was updated.", ShadowToast.getTextOfLatestToast())
        activity.navController.popBackStack()
        idle(50)
        // Duplicate is started from the view screen the edit went back to.
        shadowOf(activity).clickMenuItem(R.id.Action_Duplicate)
        save(activity, "Main 3")
        // Pops up to the bank account list and keeps it, since inclusive is false.
        activity.navController.popBackStack(R.id.Fragment_Bank_Account, false)
        waitFor { names(activity) == listOf("Main 2", "Main 3") }
        // Both entries keep the number 123, so a duplicate copies the account number and the edit
        // did not clear it.
        assertEquals(listOf("123", "123"), list(activity).adapter.let { it as CredentialListAdapter }.currentList!!.map { (it as BankAccount).accountNumber })
    }

    @Test
    fun eachPickedAccentGoesToTheFormAndTwoAccountsAddedInARowKeepTheirOwn() {
        val activity = start("accent@bank")
        activity.binding.primaryActionButton.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_BankAccount }
        waitFor { form(activity).viewModel!!.isNewAccount }
        // The second pick replaces the first, so the first entry is saved with the accent of
        // swatch 2.
        pickAccent(activity, 1, "#D32F2F")
        pickAccent(activity, 2, "#C2185B")
        // After this save the form is empty again, and the next pick belongs only to the second
        // entry.
        save(activity, "First")
        pickAccent(activity, 6, "#388E3C")
        save(activity, "Second")
        activity.navController.popBackStack()
        waitFor { names(activity) == listOf("First", "Second") }
        // Each entry keeps its own accent, the last one picked before its save.
        assertEquals(listOf("#C2185B", "#388E3C"), (list(activity).adapter as CredentialListAdapter).currentList!!.map { (it as BankAccount).accent })
    }

    /** Opens the form's accent sheet, which shows the form's accent, picks swatch [index] and waits for [accent] in the form. */
    private fun pickAccent(activity: LockyActivity, index: Int, accent: String) {
        form(activity).binding!!.logoEditButton.performClick()
        idle(50)
        val swatches = DataBindingUtil.getBinding<BankAccountLogoSheetBinding>(find<LogoAccentBottomSheetFragment>(activity).requireView())!!
        // The sheet opens showing the accent the form already has.
        assertEquals(form(activity).viewModel!!.account.accent, swatches.currentAccent)
        // The swatch list must have all ten children laid out before one is clicked by index.
        waitFor { swatches.recyclerView.childCount == 10 }
        swatches.recyclerView.getChildAt(index).performClick()
        idle(50)
        waitFor { form(activity).viewModel!!.account.accent == accent }
    }

    @Test
    fun moreOptionsCopiesTheIbanAndDeleteIsUndone() {
        val activity = start("more@bank", BankAccount(iban = "FR76 0001", entryName = "Old"))
        moreOption(activity, R.id.Menu_CopyIban)
        assertEquals("FR76 0001", clipboard())
        moreOption(activity, R.id.Menu_Delete)
        waitFor { names(activity).isEmpty() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { names(activity) == listOf("Old") }
    }

    /** Signs [email] in with [bankAccounts] stored for them and opens the bank account list. */
    private fun start(email: String, vararg bankAccounts: BankAccount): LockyActivity {
        // The user is written to prefs before the activity is built, so launch skips sign-in and
        // lands on the account list.
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        // Every given bank account is copied onto the signed-in email and saved before the
        // activity starts.
        runBlocking { bankAccounts.forEach { BankAccountRepository.getInstance(app).saveBankAccount(it.copy(user = email)) } }
        return Robolectric.buildActivity(LockyActivity::class.java).setup().get().also { openList(it) }
    }

    private fun openList(activity: LockyActivity) {
        // The app always lands on the account list first, so the drawer is used only after that
        // destination is reached.
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        // Picks the bank account entry of the drawer menu by id, with flags 0.
        activity.binding.NavigationViewMain.menu.performIdentifierAction(R.id.Fragment_Bank_Account, 0)
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Bank_Account }
    }

    /** Opens the sort sheet, sets its chips and confirms. */
    private fun sort(activity: LockyActivity, chips: app.ui.binding.BankAccountTuningSheetBinding.() -> Unit) {
        idle(1000) // past the sort button's 800 ms guard
        shadowOf(activity).clickMenuItem(R.id.Toolbar_Filter)
        idle(50)
        val sheet = find<TuningBankAccountBottomSheetFragment>(activity)
        // The lambda runs with the sheet's binding as receiver, so callers set chips without
        // naming the binding.
        sheet.binding!!.chips()
        sheet.binding!!.confirmButton.performClick()
    }

    private fun moreOption(activity: LockyActivity, item: Int) {
        // A long click on the first row opens the more options sheet, and the short idle lets it
        // attach before it is looked up.
        row(activity).root.performLongClick()
        idle(50)
        DataBindingUtil.getBinding<MoreOptionsSheetBinding>(find<MoreOptionsBottomSheetFragment>(activity).requireView())!!
            .navigationView.menu.performIdentifierAction(item, 0)
        idle(50)
    }

    /** Fills the bank account form's name (and number) and saves it. */
    private fun save(activity: LockyActivity, name: String, number: String? = null) {
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_BankAccount }
        val form = form(activity)
        waitFor { form.viewModel!!.isNewAccount || form.viewModel!!.account.id > 0 }
        val view = form.requireView()
        view.findViewById<TextInputLayout>(R.id.Account_Name)!!.editText!!.setText(name)
        // The account number is set only when one is given, so edits keep the stored number.
        number?.let { view.findViewById<TextInputLayout>(R.id.Account_Number)!!.editText!!.setText(it) }
        view.findViewById<View>(R.id.Button_Save)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(name) == true }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun host(activity: LockyActivity) = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!

    private fun current(activity: LockyActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : Fragment> find(activity: LockyActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Returns the newest AddBankAccountFragment, the form that is open after add, edit or
     * duplicate.
     */
    private fun form(activity: LockyActivity) = find<AddBankAccountFragment>(activity)

    private fun binding(activity: LockyActivity) =
        DataBindingUtil.getBinding<FragmentBankAccountBinding>(find<BankAccountFragment>(activity).requireView())!!

    private fun list(activity: LockyActivity): RecyclerView = binding(activity).accountList

    /**
     * A null current list counts as no names.
     */
    private fun names(activity: LockyActivity) =
        (list(activity).adapter as CredentialListAdapter).currentList.orEmpty().map { it.entryName }

    private fun row(activity: LockyActivity): CustomViewCredentialsBinding {
        waitFor { list(activity).childCount > 0 }
        // Always returns the first row, after waiting until the list has a child.
        return DataBindingUtil.getBinding(list(activity).getChildAt(0))!!
    }

    /**
     * Reads the text of the first item in the primary clip, and throws if nothing has been copied.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
}
