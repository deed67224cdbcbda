/*
 * Robolectric tests of the card screens, each launching the real LockyActivity and driving it
 * through its views and nav controller. A test seeds a user in PrefsHolder and its cards in
 * CardRepository, and opens the card list through the drawer. It then waits with waitFor after
 * every step whose effect arrives asynchronously. The private helpers locate fragments in the nav
 * host's child fragment manager and read their data bindings with DataBindingUtil. One test checks
 * CardUtils.getCardType alone, without any activity.
 */
package app.card

import android.app.Application
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.data.repository.CardRepository
import app.prefs.PrefsHolder
import app.ui.binding.AddCardBinding
import app.ui.binding.CardFragmentBinding
import app.ui.binding.CredentialsListBinding
import app.ui.binding.CustomViewCredentialsBinding
import app.ui.binding.CustomViewCredentialsFieldBinding
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.locker.screens.main.add.common.CardUtils
import app.ui.locker.screens.main.add.common.CardUtils.CardType
import app.ui.menu.CredentialListAdapter
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import com.rendalix.locky_offline.ui.main.add.card.AddCardFragment
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class CardsTest {
    /**
     * The Robolectric Application of the running test; the repositories and PrefsHolder are given
     * this same instance.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, since each test gets a new Application and view models must not keep
     * the previous one.
     */
    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun cardTypeFollowsTheIssuerPrefix() {
        // Covers numbers written with spaces, with dashes and with neither, and Mastercard numbers
        // starting with 55 and with 2221. It also covers two inputs that match no issuer, an
        // unknown prefix and the empty string, both DEFAULT.
        val numbers = mapOf("4111 1111 1111 1111" to CardType.VISA, "5500-0000-0000-0004" to CardType.MASTERCARD,
            "2221000000000009" to CardType.MASTERCARD, "378282246310005" to CardType.AMEX,
            "3530111333300000" to CardType.JCB, "6011111111111117" to CardType.DISCOVER,
            "30569309025904" to CardType.DINERS, "9999000011112222" to CardType.DEFAULT, "" to CardType.DEFAULT)
        // Mapping the whole table at once means a single failure reports every mismatched number.
        assertEquals(numbers, numbers.mapValues { CardUtils.getCardType(it.key) })
    }

    @Test
    fun listIsEmptyUntilACardIsAddedAndTheLogoFollowsTheNumber() {
        val activity = start("add@cards")
        // Waits for the empty list's content group to show before using the add button.
        waitFor { listBinding(activity).contentGroup.visibility == View.VISIBLE }
        activity.binding.primaryActionButton.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_Card }
        val form = find<AddCardFragment>(activity)
        val binding = DataBindingUtil.getBinding<AddCardBinding>(form.requireView())!!
        // Each number is typed and the looper idled, so the card logo can follow the text;
        // createdFromResId gives the drawable that was set.
        field(form, R.id.Card_Number).setText("4111111111111111")
        idle(50)
        assertEquals(R.drawable.image_card_vs, shadowOf(binding.cardLogoView.background).createdFromResId)
        field(form, R.id.Card_Number).setText("378282246310005")
        idle(50)
        assertEquals(R.drawable.image_card_amex, shadowOf(binding.cardLogoView.background).createdFromResId)
        field(form, R.id.Card_Expiry_Date).setText("12/30")
        save(activity, "Amex")
        // After a save, the form is expected to be empty again.
        assertEquals("", field(form, R.id.Card_Number).text.toString())
        activity.navController.popBackStack()
        waitFor { names(activity) == listOf("Amex") }
        // Reads the saved card back by id, to check it is stored under the signed-in email.
        assertEquals("add@cards", runBlocking { CardRepository.getInstance(app).getCardById(shown(activity)[0].id) }!!.user)
        assertEquals("12/30", (shown(activity)[0] as Card).expiryDate)
    }

    @Test
    fun sortSheetReordersTheListAndTheNextStartKeepsTheSort() {
        // Entry names sort A then B, while holder names Amy then Zed put B first, so choosing the
        // holder sort must give B, A.
        val activity = start("sort@cards", Card(cardHolderName = "Zed", entryName = "A"), Card(cardHolderName = "Amy", entryName = "B"))
        waitFor { names(activity) == listOf("A", "B") }
        shadowOf(activity).clickMenuItem(R.id.Toolbar_Filter)
        idle(50)
        val sheet = find<TuningCardBottomSheetFragment>(activity)
        sheet.binding!!.cardHolderChip.isChecked = true
        sheet.binding!!.confirmButton.performClick()
        waitFor { names(activity) == listOf("B", "A") }

        // A second activity after freshApp shares the same preferences and database, so the B, A
        // order can only come from the saved sort.
        TestSupport.freshApp()
        val restarted = open()
        waitFor { names(restarted) == listOf("B", "A") }
    }

    @Test
    fun viewShowsThePinCopiesTheNumberEditsDuplicatesAndDeletes() {
        val activity = start("view@cards", Card(number = "4111", pin = "1234", entryName = "Visa"))
        waitFor { names(activity) == listOf("Visa") }
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Card }
        // Waits until all eight field rows are bound before looking for fields by label.
        waitFor { fields(activity).size == 8 }
        // The PIN is shown through a dialog whose message is the PIN itself.
        fields(activity).first { it.labelText.text == "PIN" }.showButton.performClick()
        assertEquals("1234", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        fields(activity).first { it.labelText.text == "Card number" }.copyButton.performClick()
        assertEquals("4111", clipboard())

        shadowOf(activity).clickMenuItem(R.id.Action_Edit)
        // Edit opens the form on this card, and saving it reports an update under the new name.
        save(activity, "Visa 2")
        assertEquals("Visa 2 was updated.", ShadowToast.getTextOfLatestToast())
        activity.navController.popBackStack()
        idle(50)
        shadowOf(activity).clickMenuItem(R.id.Action_Duplicate)
        save(activity, "Visa 3")
        activity.navController.popBackStack()
        idle(50)
        // The list ends with only the duplicate, so the edited card is the one deleted, while the
        // toast uses the name the card was opened with.
        shadowOf(activity).clickMenuItem(R.id.Action_Delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Card }
        assertEquals("Visa was deleted.", ShadowToast.getTextOfLatestToast())
        waitFor { names(activity) == listOf("Visa 3") }
    }

    @Test
    fun moreOptionsCopiesThePinAndADeleteIsUndone() {
        val activity = start("delete@cards", Card(pin = "9876", entryName = "Old"))
        waitFor { names(activity) == listOf("Old") }
        // performIdentifierAction runs the menu item as a tap on it would.
        menu(activity).performIdentifierAction(R.id.Menu_CopyPin, 0)
        assertEquals("9876", clipboard())
        idle(50)
        menu(activity).performIdentifierAction(R.id.Menu_Delete, 0)
        // The card leaves the list at once and an undo action appears in a snackbar; the test
        // waits for both together.
        waitFor { names(activity).isEmpty() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { names(activity) == listOf("Old") }
    }

    private fun start(email: String, vararg cards: Card): LockyActivity {
        PrefsHolder.init(app)
        // Stored before any activity exists, so the app starts already signed in as email.
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        // Each card is copied with user = email so it belongs to that user, and the suspend saves
        // run to completion first.
        runBlocking { cards.forEach { CardRepository.getInstance(app).saveCard(it.copy(user = email)) } }
        return open()
    }

    /** Starts the app and opens the card list from the drawer. */
    private fun open(): LockyActivity {
        // Each call builds a fresh activity. The starter screen passes straight to the account
        // list here, and the drawer then opens the card list.
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        activity.binding.NavigationViewMain.menu.performIdentifierAction(R.id.Fragment_Card, 0)
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Card }
        return activity
    }

    /** Names the card in the form and saves it. */
    private fun save(activity: LockyActivity, name: String) {
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_Card }
        val form = find<AddCardFragment>(activity)
        // Waits until the form has either a new card or a loaded one with a positive id, so the
        // name goes into the card being edited.
        waitFor { form.viewModel!!.isNewCard || form.viewModel!!.card.id > 0 }
        field(form, R.id.Card_Name).setText(name)
        form.requireView().findViewById<View>(R.id.Button_Save)!!.performClick()
        // The save counts as done once a toast starting with the name appears, such as "Visa 2 was
        // updated."
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(name) == true }
    }

    private fun field(form: Fragment, id: Int) = form.requireView().findViewById<TextInputLayout>(id)!!.editText!!

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun host(activity: LockyActivity) = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!

    /**
     * last() is the newest fragment of that type, such as the current sheet after several have
     * been shown.
     */
    private inline fun <reified T : Fragment> find(activity: LockyActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun listBinding(activity: LockyActivity) =
        DataBindingUtil.getBinding<CardFragmentBinding>(find<CardFragment>(activity).requireView())!!

    private fun list(activity: LockyActivity): RecyclerView = listBinding(activity).listView

    /**
     * orEmpty covers an adapter that has no list yet.
     */
    private fun shown(activity: LockyActivity) = (list(activity).adapter as CredentialListAdapter).currentList.orEmpty()

    private fun names(activity: LockyActivity) = shown(activity).map { it.entryName }

    private fun row(activity: LockyActivity): CustomViewCredentialsBinding {
        // Waits for a laid-out row; getChildAt(0) is then the first visible row.
        waitFor { list(activity).childCount > 0 }
        return DataBindingUtil.getBinding(list(activity).getChildAt(0))!!
    }

    private fun menu(activity: LockyActivity): android.view.Menu {
        // A long press on the first row opens the more-options sheet for that card.
        row(activity).root.performLongClick()
        idle(50)
        val sheet = find<MoreOptionsBottomSheetFragment>(activity)
        return DataBindingUtil.getBinding<MoreOptionsSheetBinding>(sheet.requireView())!!.navigationView.menu
    }

    private fun fields(activity: LockyActivity): List<CustomViewCredentialsFieldBinding> {
        // The primary navigation fragment is the nav host's current destination, here the card
        // view screen.
        val view = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = DataBindingUtil.getBinding<CredentialsListBinding>(view)!!.credentialsList
        return (0 until list.childCount).map { DataBindingUtil.getBinding(list.getChildAt(it))!! }
    }

    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Reads the first item of the primary clip, which the copy actions set.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
}
