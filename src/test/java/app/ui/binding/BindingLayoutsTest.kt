/*
 * Checks the data-binding setup. Every layout id registered in DataBinderMapperImpl.LAYOUT_IDS
 * must inflate through DataBindingUtil into the binding class recorded for it in promised.
 * Separate tests check single bindings: one attaches to its parent, one binds with no variables
 * set, and one shows a statistic. All inflation uses the layout inflater of one themed activity,
 * with a throwaway FrameLayout as the parent.
 */
package app.ui.binding

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.DataBinderMapperImpl
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.Statistic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The theme is set before setup runs onCreate, so the layouts' theme attributes resolve
     * against the app theme when they are inflated.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Locky) }.setup().get()

    /** Each registered layout and the binding class that its XBinding.inflate returns. */
    private val promised = mapOf(
        R.layout.activity_locky to ActivityLockyBinding::class.java,
        R.layout.custom_view_bottom_sheet_moreoptions to MoreOptionsSheetBinding::class.java,
        R.layout.custom_view_dialog_masterpassword to MasterPasswordDialogBinding::class.java,
        R.layout.custom_view_list_loading to ListLoadingBinding::class.java,
        R.layout.custom_view_recyclerview_about_contributors to AboutContributorsBinding::class.java,
        R.layout.custom_view_recyclerview_about_section to AboutSectionBinding::class.java,
        R.layout.custom_view_recyclerview_credentials to CustomViewCredentialsBinding::class.java,
        R.layout.custom_view_recyclerview_credentials_field to CustomViewCredentialsFieldBinding::class.java,
        R.layout.custom_view_recyclerview_donation to DonationItemBinding::class.java,
        R.layout.custom_view_recyclerview_logo to CustomViewLogoBinding::class.java,
        R.layout.custom_view_recyclerview_logo_accent to LogoItemBinding::class.java,
        R.layout.custom_view_recyclerview_logo_icon to CustomViewLogoIconBinding::class.java,
        R.layout.custom_view_recyclerview_statistics to StatisticItemBinding::class.java,
        R.layout.fragment_about to FragmentAboutBinding::class.java,
        R.layout.fragment_account to AccountFragmentBinding::class.java,
        R.layout.fragment_add_account to AddAccountFragmentBinding::class.java,
        R.layout.fragment_add_bank_account to AddBankAccountBinding::class.java,
        R.layout.fragment_add_card to AddCardBinding::class.java,
        R.layout.fragment_add_device to AddDeviceBinding::class.java,
        R.layout.fragment_bank_account to FragmentBankAccountBinding::class.java,
        R.layout.fragment_bottom_sheet_account_logo to FragmentBottomSheetAccountLogoBinding::class.java,
        R.layout.fragment_bottom_sheet_account_tuning to AccountTuningSheetBinding::class.java,
        R.layout.fragment_bottom_sheet_authentication_password to AuthPasswordSheetBinding::class.java,
        R.layout.fragment_bottom_sheet_bank_account_logo to BankAccountLogoSheetBinding::class.java,
        R.layout.fragment_bottom_sheet_bank_account_tuning to BankAccountTuningSheetBinding::class.java,
        R.layout.fragment_bottom_sheet_card_tuning to CardSortSheetBinding::class.java,
        R.layout.fragment_bottom_sheet_device_logo to FragmentBottomSheetDeviceLogoBinding::class.java,
        R.layout.fragment_bottom_sheet_device_tuning to DeviceTuningSheetBinding::class.java,
        R.layout.fragment_card to CardFragmentBinding::class.java,
        R.layout.fragment_device to DeviceBinding::class.java,
        R.layout.fragment_donate to DonateBinding::class.java,
        R.layout.fragment_password_generator to PasswordGeneratorBinding::class.java,
        R.layout.fragment_profile to FragmentProfileBinding::class.java,
        R.layout.fragment_search to FragmentSearchBinding::class.java,
        R.layout.fragment_starter to StarterBinding::class.java,
        R.layout.fragment_view_credentials to CredentialsListBinding::class.java,
        R.layout.include_about_development to DevelopmentCardBinding::class.java,
        R.layout.include_about_locky to ContributorsCardBinding::class.java,
        R.layout.include_about_other to OtherCardsBinding::class.java,
        R.layout.include_content_container_main to IncludeContentContainerMainBinding::class.java
    )

    @Test
    fun everyRegisteredLayoutInflatesIntoItsOwnBinding() {
        // The sizes must match, and every registered id must have an entry because getValue throws
        // on a missing key. Together this means promised names exactly the registered layouts, so
        // adding or removing a layout fails here until the map is updated.
        assertEquals(DataBinderMapperImpl.LAYOUT_IDS.size(), promised.size)
        for (i in 0 until DataBinderMapperImpl.LAYOUT_IDS.size()) {
            val layout = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i)
            // Inflating against a parent without attaching gives the root its layout params from a
            // FrameLayout while leaving it detached. The mapper chooses the binding class, and
            // isInstance compares it with the promised one.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, FrameLayout(activity), false)
            // The resource entry name lets a failure message say which layout gave which binding
            // class.
            val name = activity.resources.getResourceEntryName(layout)
            assertTrue("$name gave ${binding.javaClass.simpleName}", promised.getValue(layout).isInstance(binding))
        }
    }

    @Test
    fun credentialHeaderBindsBeforeItsHandlerIsSet() {
        // No variables are set, so executePendingBindings evaluates the header's expressions with
        // a null handler. The test passes as long as that does not throw.
        CredentialsListBinding.inflate(activity.layoutInflater, FrameLayout(activity), false).executePendingBindings()
    }

    @Test
    fun dialogInflatedIntoItsParentIsAttached() {
        val parent = FrameLayout(activity)
        // With attachToParent set to true, the root is added to the parent and becomes its first
        // and only child.
        val dialog = MasterPasswordDialogBinding.inflate(activity.layoutInflater, parent, true)
        assertEquals(dialog.root, parent.getChildAt(0))
    }

    @Test
    fun statisticRowShowsItsNameAndCount() {
        val row = StatisticItemBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        // A statistic with count 7 and name "Accounts" must show "7" as text in the size view and
        // the name unchanged. executePendingBindings applies the values now rather than on the
        // next frame.
        row.setStatistic(Statistic(7, "Accounts"))
        row.executePendingBindings()
        assertEquals("Accounts", row.nameView.text.toString())
        assertEquals("7", row.sizeView.text.toString())
    }
}
