/*
 * Drives the device screens end to end in Robolectric. start signs a user in through PrefsHolder,
 * saves that user's devices through DeviceRepository, builds the activity and opens the device
 * list from the drawer. Each test then clicks rows, menus, sheets and dialogs, and checks the
 * outcome through the navigation destination, the list adapter's items, toasts, the clipboard or
 * the share chooser intent. Main-looper work runs when idle advances the looper, so every step
 * that navigates or saves is followed by idle or waitFor before the next check. The find, row and
 * names helpers always read the fragments that the navigation host holds at that moment.
 */
package app.device

import android.app.Application
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestSupport
import app.TestSupport.waitFor
import app.data.repository.DeviceRepository
import app.prefs.PrefsHolder
import app.ui.binding.CredentialsListBinding
import app.ui.binding.CustomViewCredentialsBinding
import app.ui.binding.CustomViewCredentialsFieldBinding
import app.ui.binding.DeviceBinding
import app.ui.binding.FragmentBottomSheetDeviceLogoBinding
import app.ui.binding.MoreOptionsSheetBinding
import com.google.android.material.textfield.TextInputLayout
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.ui.main.LockyActivity
import com.rendalix.locky_offline.ui.main.add.device.AddDeviceFragment
import com.rendalix.locky_offline.ui.main.add.device.DeviceLogoBottomSheetFragment
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment
import com.rendalix.locky_offline.ui.main.main.device.TuningDeviceBottomSheetFragment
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
class DevicesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every test starts from TestSupport.freshApp(), and the sort test calls it a second time to
     * simulate a restart.
     */
    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun listShowsTheUsersDevicesOpensOneOnTapAndMoreOptionsOnLongPress() {
        val activity = start("devlist@test")
        // Waiting for the empty view first means the list has loaded with no rows. The save below
        // therefore shows up as a live update of a list that is already on screen.
        waitFor { DataBindingUtil.getBinding<DeviceBinding>(find<DeviceFragment>(activity).requireView())!!.emptyViewGroup.visibility == View.VISIBLE }
        save("devlist@test", Device(entryName = "Router"))
        waitFor { names(activity) == listOf("Router") }
        // A long press opens the more-options sheet as a navigation destination. Popping it
        // returns to the list, so the plain tap that follows opens the device view.
        row(activity).root.performLongClick()
        idle(50)
        assertEquals(R.id.Fragment_Bottom_Dialog_More_Options, activity.navController.currentDestination?.id)
        activity.navController.popBackStack()
        idle(50)
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Device }
    }

    @Test
    fun sortSheetReordersTheListByUsernameOrIpAddressAndTheSortIsReadBack() {
        val activity = start(
            "devsort@test", Device(entryName = "Alpha", username = "zed", ipAddress = "192.168.1.20"),
            Device(entryName = "Beta", username = "amy", ipAddress = "172.16.0.1"),
            Device(entryName = "Gamma", username = "bob", ipAddress = "10.0.0.5"),
            Device(entryName = "Delta", username = "cat", ipAddress = "192.168.1.3")
        )
        // The order without a chosen sort matches the save order here. Sorting by username gives
        // amy, bob, cat, zed, which is Beta, Gamma, Delta, Alpha.
        waitFor { names(activity) == listOf("Alpha", "Beta", "Gamma", "Delta") }
        sort(activity) { usernameChip.isChecked = true }
        waitFor { names(activity) == listOf("Beta", "Gamma", "Delta", "Alpha") }
        sort(activity) { usernameChip.isChecked = false; ipAddressChip.isChecked = true }
        waitFor { names(activity) == listOf("Gamma", "Beta", "Delta", "Alpha") }

        // After a second freshApp and a new activity for the same user, the list must already be
        // in IP order and the sheet must show only the IP chip checked. This proves the chosen
        // sort outlives the first activity.
        TestSupport.freshApp()
        val restarted = start("devsort@test")
        waitFor { names(restarted) == listOf("Gamma", "Beta", "Delta", "Alpha") }
        shadowOf(restarted).clickMenuItem(R.id.Toolbar_Filter)
        idle(50)
        find<TuningDeviceBottomSheetFragment>(restarted).binding!!.apply { assertTrue(ipAddressChip.isChecked && !usernameChip.isChecked) }
    }

    @Test
    fun deviceScreenShowsSharesAndCopiesItsFieldsAndDeletesIt() {
        val activity = start("devview@test", Device(entryName = "Router", username = "admin", password = "pw1", ipAddress = "10.0.0.1"))
        waitFor { names(activity) == listOf("Router") }
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Device }
        // The view screen lists five field rows for a device, and field() picks one of them by its
        // label.
        val fields = DataBindingUtil.getBinding<CredentialsListBinding>(current(activity).requireView())!!.credentialsList
        waitFor { fields.childCount == 5 }
        fun field(label: String) = (0 until fields.childCount)
            .map { DataBindingUtil.getBinding<CustomViewCredentialsFieldBinding>(fields.getChildAt(it))!! }.first { it.labelText.text == label }
        val password = field("Password")
        // The password row shows asterisks, and its show button opens a dialog whose message is
        // the real value.
        assertEquals("********", password.valueText.text.toString())
        password.showButton.performClick()
        assertEquals("pw1", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // On the password row, the button bound as editButton starts the share chooser with text
        // built from the username and the password.
        password.editButton.performClick()
        assertEquals("Password of admin: pw1", sharedText(activity))
        field("IP address").copyButton.performClick()
        assertEquals("10.0.0.1", clipboard())

        // Deleting asks for confirmation, and only the positive button removes the device. After
        // that the app returns to the device list, which is now empty.
        shadowOf(activity).clickMenuItem(R.id.Action_Delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Device && names(activity).isEmpty() }
    }

    @Test
    fun newEditedAndDuplicatedDevicesAreSavedAndANewOneHasTheDefaultLogo() {
        val activity = start("devadd@test")
        // The primary action button opens an empty add form.
        activity.binding.primaryActionButton.performClick()
        fill(activity, "Router")
        assertEquals("Router was added.", ShadowToast.getTextOfLatestToast())
        activity.navController.popBackStack()
        waitFor { names(activity) == listOf("Router") }
        // Saved without touching the logo: the default icon and accent.
        (find<DeviceFragment>(activity).adapter.currentList!![0] as Device).let { assertEquals("ic_device" to "#3F51B5", it.icon to it.accent) }

        // Editing goes through the device view. Action_Edit opens the form loaded with "Router",
        // and saving "Router 2" must update that row, which the toast confirms.
        row(activity).root.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_View_Device }
        shadowOf(activity).clickMenuItem(R.id.Action_Edit)
        waitFor { form(activity).viewModel!!.device.entryName == "Router" }
        fill(activity, "Router 2")
        assertEquals("Router 2 was updated.", ShadowToast.getTextOfLatestToast())
        activity.navController.popBackStack()
        idle(50)
        // Back on the view screen, Action_Duplicate opens the form filled with a copy of "Router
        // 2". Saving it as "Router 3" adds a second entry, so the list ends with both names and no
        // "Router".
        shadowOf(activity).clickMenuItem(R.id.Action_Duplicate)
        waitFor { form(activity).viewModel!!.device.entryName == "Router 2" }
        fill(activity, "Router 3")
        // popBackStack to the list destination with inclusive set to false removes every screen
        // above the list but keeps the list itself.
        activity.navController.popBackStack(R.id.Fragment_Device, false)
        waitFor { names(activity) == listOf("Router 2", "Router 3") }
    }

    @Test
    fun logoSheetSetsTheIconAndAccentOfTheFormsDeviceAndResetRestoresTheDefault() {
        val activity = start("devlogo@test")
        activity.binding.primaryActionButton.performClick()
        val form = form(activity)
        // Device_Logo_Edit opens the logo sheet over the add form.
        form.requireView().findViewById<View>(R.id.Device_Logo_Edit)!!.performClick()
        idle(50)
        val sheet = DataBindingUtil.getBinding<FragmentBottomSheetDeviceLogoBinding>(find<DeviceLogoBottomSheetFragment>(activity).requireView())!!
        // Both lists need at least two rows before index 1, the second choice, can be tapped.
        waitFor { sheet.RecyclerViewIcon.childCount > 1 && sheet.RecyclerViewAccent.childCount > 1 }
        sheet.RecyclerViewIcon.getChildAt(1).performClick()
        sheet.RecyclerViewAccent.getChildAt(1).performClick()
        // A tap updates the form's view model at once, so these values hold before the looper runs
        // again.
        assertEquals("ic_device_router", form.viewModel!!.device.icon)
        assertEquals("#D32F2F", form.viewModel!!.device.accent)
        idle(50)
        // Only after idling does the logo image's background, a ColorDrawable, carry the new
        // accent.
        assertEquals(Color.parseColor("#D32F2F"), (form.binding!!.logoImage.background as ColorDrawable).color)
        // Reset restores the same icon and accent that a device saved without touching the logo
        // receives.
        form.binding!!.logoResetButton.performClick()
        assertEquals("ic_device" to "#3F51B5", form.viewModel!!.device.let { it.icon to it.accent })
    }

    @Test
    fun moreOptionsCopyTheIpShareThePasswordAndDeleteWithUndo() {
        val activity = start("devmore@test", Device(entryName = "Cam", username = "root", password = "pw2", ipAddress = "10.0.0.9"))
        waitFor { names(activity) == listOf("Cam") }
        // menuAction long-presses the first row and runs one item of the more-options sheet.
        // Copying puts the IP address on the clipboard, and sharing starts a chooser with the
        // username and password.
        menuAction(activity, R.id.Menu_CopyIp)
        assertEquals("10.0.0.9", clipboard())
        menuAction(activity, R.id.Menu_SharePassword)
        assertEquals("Password of root: pw2", sharedText(activity))
        menuAction(activity, R.id.Menu_Delete)
        // Deleting removes the row at once, while a snackbar offers an action. Tapping that action
        // brings the device back into the list.
        waitFor { names(activity).isEmpty() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { names(activity) == listOf("Cam") }
    }

    /** Signs [email] in with [devices] saved and opens the device list from the drawer. */
    private fun start(email: String, vararg devices: Device): LockyActivity {
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User(email, "2026-01-01"))
        // Devices are saved before the activity is built, so the list's first load already holds
        // them.
        save(email, *devices)
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        // The activity starts on the account list. The drawer item with the device list's id then
        // navigates to the device list.
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Account }
        activity.binding.NavigationViewMain.menu.performIdentifierAction(R.id.Fragment_Device, 0)
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Device }
        return activity
    }

    /** Opens the sort sheet, sets its chips and confirms. */
    private fun sort(activity: LockyActivity, chips: app.ui.binding.DeviceTuningSheetBinding.() -> Unit) {
        // Runs a full second of delayed main-looper work before the sort sheet is opened from the
        // toolbar.
        idle(1000)
        shadowOf(activity).clickMenuItem(R.id.Toolbar_Filter)
        idle(50)
        // chips() runs with the sheet's binding as its receiver, so callers set chips by name, and
        // the confirm button then applies them.
        find<TuningDeviceBottomSheetFragment>(activity).binding!!.apply { chips(); confirmButton.performClick() }
    }

    private fun save(email: String, vararg devices: Device) =
        runBlocking { devices.forEach { DeviceRepository.getInstance(app).saveDevice(it.copy(user = email)) } }

    private fun form(activity: LockyActivity): AddDeviceFragment {
        waitFor { activity.navController.currentDestination?.id == R.id.Fragment_Add_Device }
        val form = find<AddDeviceFragment>(activity)
        // The form is ready once its view model holds either a new device or a saved device it has
        // loaded, whose id is above zero.
        waitFor { form.viewModel!!.isNewDevice || form.viewModel!!.device.id > 0 }
        return form
    }

    /** Fills the device form's name and saves it. */
    private fun fill(activity: LockyActivity, name: String) {
        val view = form(activity).requireView()
        view.findViewById<TextInputLayout>(R.id.Device_Entry_Name)!!.editText!!.setText(name)
        view.findViewById<View>(R.id.Button_Save)!!.performClick()
        // The toast starts with the saved name, for example "Router 2 was updated.". For that
        // reason a name must not be a prefix of the toast that came before it, or the wait ends at
        // once.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(name) == true }
    }

    private fun menuAction(activity: LockyActivity, item: Int) {
        row(activity).root.performLongClick()
        idle(50)
        val sheet = find<MoreOptionsBottomSheetFragment>(activity)
        DataBindingUtil.getBinding<MoreOptionsSheetBinding>(sheet.requireView())!!.navigationView.menu.performIdentifierAction(item, 0)
        idle(50)
    }

    /** The text of the share chooser the app started last. */
    private fun sharedText(activity: LockyActivity): String {
        // nextStartedActivity takes the next recorded start from Robolectric's queue, so each call
        // reads a different intent. The chooser carries the share intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * idleFor moves the main looper's clock forward by millis and runs every task that falls due
     * in that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun host(activity: LockyActivity) = activity.supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main)!!

    private fun current(activity: LockyActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * last() picks the most recently added fragment of the type, such as a sheet opened on top of
     * the list. It throws when no such fragment is hosted.
     */
    private inline fun <reified T : Fragment> find(activity: LockyActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun list(activity: LockyActivity): RecyclerView =
        DataBindingUtil.getBinding<DeviceBinding>(find<DeviceFragment>(activity).requireView())!!.deviceList

    /**
     * Before the adapter receives its first list, currentList is null, and this returns an empty
     * list.
     */
    private fun names(activity: LockyActivity) = find<DeviceFragment>(activity).adapter.currentList.orEmpty().map { it.entryName }

    private fun row(activity: LockyActivity): CustomViewCredentialsBinding {
        // Waits for at least one row, then returns the binding of the first visible row.
        waitFor { list(activity).childCount > 0 }
        return DataBindingUtil.getBinding(list(activity).getChildAt(0))!!
    }

    /**
     * Reads the text of the first item of the primary clip. It fails if nothing has been copied.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
}
