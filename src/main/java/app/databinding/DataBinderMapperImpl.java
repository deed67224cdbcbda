/*
 * Turns the root view of an inflated data-binding layout into its binding object, and maps between
 * layout ids and root tags. LAYOUT_IDS gives each of the 40 registered layout ids a case number.
 * getDataBinder looks that number up, checks the root view's tag against the one string its case
 * expects, and constructs the binding class paired with that case. TAG_LAYOUT_IDS holds the same
 * 40 layouts keyed by tag string, for getLayoutId. Static blocks fill both tables at class
 * initialization, so they are complete before any method reads them, and collectDependencies
 * supplies one further mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddBankAccountBindingImpl;
import app.ui.binding.AboutContributorsItemBindingImpl;
import app.ui.binding.AccountEditBindingImpl;
import app.ui.binding.AccountFragmentBindingImpl;
import app.ui.binding.AccountTuningSheetBindingImpl;
import app.ui.binding.ActivityLockyBinding;
import app.ui.binding.AddCardBindingImpl;
import app.ui.binding.BankAccountLogoSheetBindingImpl;
import app.ui.binding.BankAccountTuningSheetBindingImpl;
import app.ui.binding.BottomSheetAccountLogoBindingImpl;
import app.ui.binding.ContributorsCardBindingImpl;
import app.ui.binding.CardSortSheetBindingImpl;
import app.ui.binding.CredentialRowBinding;
import app.ui.binding.CredentialsCardBindingImpl;
import app.ui.binding.CustomViewLogoBindingImpl;
import app.ui.binding.CustomViewLogoIconBindingImpl;
import app.ui.binding.CustomViewRecyclerviewCredentialsBinding;
import app.ui.binding.CardFragmentBindingImpl;
import app.ui.binding.DeviceEditBinding;
import app.ui.binding.DeviceTuningSheetBindingImpl;
import app.ui.binding.DevelopmentCardBindingImpl;
import app.ui.binding.DonationItemBindingImpl;
import app.ui.binding.FragmentAboutBinding;
import app.ui.binding.FragmentBottomSheetDeviceLogoBinding;
import app.ui.binding.HexColorSwatchBindingImpl;
import app.ui.binding.IncludeContentContainerMainBinding;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.DeviceBindingImpl;
import app.ui.binding.FragmentBankAccountBindingImpl;
import app.ui.binding.ListLoadingBindingImpl;
import app.ui.binding.MasterPasswordDialogBindingImpl;
import app.ui.binding.MasterPasswordSheetBindingImpl;
import app.ui.binding.MoreOptionsSheetBindingImpl;
import app.ui.binding.OtherCardsBindingImpl;
import app.ui.binding.PasswordGenBinding;
import app.ui.binding.ProfileFragmentBindingImpl;
import app.ui.binding.DonateBindingImpl;
import app.ui.binding.SearchFragmentBindingImpl;
import app.ui.binding.StarterBindingImpl;
import app.ui.binding.StatisticItemBindingImpl;
import app.ui.binding.ViewCredentialsFragmentBindingImpl;

import com.rendalix.locky_offline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps layout resource ids to binding instances. Only the 40 layouts registered in LAYOUT_IDS are
 * handled here; any other id makes getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Translates each R.layout id into a dense case number from 1 to 40, the getDataBinder case.
     * The initial capacity of 40 matches the entry count, so it should grow with it.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(40);

    static {
        // Each number must equal the getDataBinder case label that builds the binding for the same
        // layout, and no two layouts may share a number. A new layout needs an unused number, a
        // matching case and its tag string.
        LAYOUT_IDS.put(R.layout.activity_locky, 1);
        // The numbers here run in alphabetical order of layout name, but nothing reads that order;
        // only the pairing with a case label counts. Putting the same layout id twice keeps only
        // the later number. Giving two layouts one number sends both to a single case, whose tag
        // check then throws for the second layout.
        LAYOUT_IDS.put(R.layout.custom_view_bottom_sheet_moreoptions, 2);
        LAYOUT_IDS.put(R.layout.custom_view_dialog_masterpassword, 3);
        LAYOUT_IDS.put(R.layout.custom_view_list_loading, 4);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_about_contributors, 5);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_about_section, 6);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_credentials, 7);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_credentials_field, 8);
        // A layout id put here without a matching case label would pass the tag check and then
        // fall out of the switch to null, so it would look unregistered.
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_donation, 9);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_logo, 10);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_logo_accent, 11);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_logo_icon, 12);
        LAYOUT_IDS.put(R.layout.custom_view_recyclerview_statistics, 13);
        LAYOUT_IDS.put(R.layout.fragment_about, 14);
        LAYOUT_IDS.put(R.layout.fragment_account, 15);
        LAYOUT_IDS.put(R.layout.fragment_add_account, 16);
        LAYOUT_IDS.put(R.layout.fragment_add_bank_account, 17);
        LAYOUT_IDS.put(R.layout.fragment_add_card, 18);
        LAYOUT_IDS.put(R.layout.fragment_add_device, 19);
        LAYOUT_IDS.put(R.layout.fragment_bank_account, 20);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_account_logo, 21);
        // Gaps in the numbering would also work, because the switch jumps by label rather than
        // indexing an array; only uniqueness and the label match are required.
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_account_tuning, 22);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_authentication_password, 23);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_bank_account_logo, 24);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_bank_account_tuning, 25);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_card_tuning, 26);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_device_logo, 27);
        LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_device_tuning, 28);
        LAYOUT_IDS.put(R.layout.fragment_card, 29);
        LAYOUT_IDS.put(R.layout.fragment_device, 30);
        LAYOUT_IDS.put(R.layout.fragment_donate, 31);
        LAYOUT_IDS.put(R.layout.fragment_password_generator, 32);
        LAYOUT_IDS.put(R.layout.fragment_profile, 33);
        LAYOUT_IDS.put(R.layout.fragment_search, 34);
        LAYOUT_IDS.put(R.layout.fragment_starter, 35);
        LAYOUT_IDS.put(R.layout.fragment_view_credentials, 36);
        LAYOUT_IDS.put(R.layout.include_about_development, 37);
        LAYOUT_IDS.put(R.layout.include_about_locky, 38);
        LAYOUT_IDS.put(R.layout.include_about_other, 39);
        // Forty entries fill the capacity of 40 exactly. SparseIntArray grows past its initial
        // size, so the capacity is a sizing hint, not a limit.
        LAYOUT_IDS.put(R.layout.include_content_container_main, 40);
    }

    /**
     * Returns a new one-element list on every call, holding a fresh baseAdapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because this class shares the simple name DataBinderMapperImpl,
        // so an import would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolution runs in three steps: layout id to case number, a null-tag check on the root, then
     * an exact tag match inside the case. A registered layout either yields a new binding or
     * throws; only an unregistered id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get answers 0 for an absent key, and the numbers start at 1, so 0 marks a
        // layout this mapper does not handle. For example, an id that is not in the table gives 0,
        // and the method falls through to the final null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Testing > 0 rather than != 0 also rejects negatives, though the table as filled holds
        // only 1 to 40.
        if(localizedLayoutId > 0) {
            // The tag is read only for registered layouts, so an unregistered view without a tag
            // still gets null rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // For a registered layout a missing tag counts as an error, not a miss: the method
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. A number outside 1 to 40 cannot come from the table as
            // filled, and would drop out to the final null.
            switch(localizedLayoutId) {
                // Case 1 builds ActivityLockyBinding for activity_locky, the entry that heads the
                // LAYOUT_IDS static block.
                case  1: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the match and reaches the throw below. Only the exact string, ending
                    // in _0, is accepted.
                    if ("layout/activity_locky_0".equals(tag)) {
                        return new ActivityLockyBinding(bindingComponent, view);
                    }
                    // A tag from another layout or variant is reported with both the expected
                    // layout name and the received tag in the message.
                    throw new IllegalArgumentException("The tag for activity_locky is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/custom_view_bottom_sheet_moreoptions_0".equals(tag)) {
                        return new MoreOptionsSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_bottom_sheet_moreoptions is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/custom_view_dialog_masterpassword_0".equals(tag)) {
                        return new MasterPasswordDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_dialog_masterpassword is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/custom_view_list_loading_0".equals(tag)) {
                        return new ListLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_list_loading is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/custom_view_recyclerview_about_contributors_0".equals(tag)) {
                        return new AboutContributorsItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_about_contributors is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/custom_view_recyclerview_about_section_0".equals(tag)) {
                        // Binding class names often differ from layout names; here about_section
                        // builds ItemIconBinding. The case number, not a name, decides which class
                        // a layout gets, so look up a pairing by its case.
                        return new ItemIconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_about_section is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/custom_view_recyclerview_credentials_0".equals(tag)) {
                        // Some cases build a class without the Impl suffix. Any ViewDataBinding
                        // subclass with a (DataBindingComponent, View) constructor can stand in a
                        // case.
                        return new CustomViewRecyclerviewCredentialsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_credentials is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/custom_view_recyclerview_credentials_field_0".equals(tag)) {
                        return new CredentialRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_credentials_field is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/custom_view_recyclerview_donation_0".equals(tag)) {
                        return new DonationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_donation is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/custom_view_recyclerview_logo_0".equals(tag)) {
                        return new CustomViewLogoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_logo is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/custom_view_recyclerview_logo_accent_0".equals(tag)) {
                        return new HexColorSwatchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_logo_accent is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/custom_view_recyclerview_logo_icon_0".equals(tag)) {
                        // The three logo layouts, plain, accent and icon, take cases 10 to 12,
                        // each with its own tag and class. A view inflated from one of them cannot
                        // pass another's check.
                        return new CustomViewLogoIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_logo_icon is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/custom_view_recyclerview_statistics_0".equals(tag)) {
                        return new StatisticItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_recyclerview_statistics is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new AccountFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_add_account_0".equals(tag)) {
                        // Case 16 is the number that LAYOUT_IDS gives fragment_add_account.
                        // Renumbering that entry without this label would send the layout to
                        // another case, where its tag would not match and the call would throw.
                        return new AccountEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_add_bank_account_0".equals(tag)) {
                        return new AddBankAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_add_card_0".equals(tag)) {
                        return new AddCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_add_device_0".equals(tag)) {
                        return new DeviceEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_bank_account_0".equals(tag)) {
                        // Case 20 pairs fragment_bank_account with FragmentBankAccountBindingImpl,
                        // separate from the add-bank-account layout in case 17, which has its own
                        // tag and class.
                        return new FragmentBankAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_bottom_sheet_account_logo_0".equals(tag)) {
                        return new BottomSheetAccountLogoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_account_logo is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_bottom_sheet_account_tuning_0".equals(tag)) {
                        return new AccountTuningSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_account_tuning is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fragment_bottom_sheet_authentication_password_0".equals(tag)) {
                        // The authentication_password sheet here and the masterpassword dialog in
                        // case 3 are separate layouts with separate binding classes, each reached
                        // only through its own number.
                        return new MasterPasswordSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_authentication_password is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fragment_bottom_sheet_bank_account_logo_0".equals(tag)) {
                        return new BankAccountLogoSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_bank_account_logo is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/fragment_bottom_sheet_bank_account_tuning_0".equals(tag)) {
                        return new BankAccountTuningSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_bank_account_tuning is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/fragment_bottom_sheet_card_tuning_0".equals(tag)) {
                        // The card_tuning sheet is bound by CardSortSheetBindingImpl, but the tag
                        // string must still name the layout file, not the binding class.
                        return new CardSortSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_card_tuning is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/fragment_bottom_sheet_device_logo_0".equals(tag)) {
                        return new FragmentBottomSheetDeviceLogoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_device_logo is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/fragment_bottom_sheet_device_tuning_0".equals(tag)) {
                        return new DeviceTuningSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_device_tuning is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/fragment_card_0".equals(tag)) {
                        return new CardFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/fragment_device_0".equals(tag)) {
                        return new DeviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/fragment_donate_0".equals(tag)) {
                        return new DonateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_donate is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/fragment_password_generator_0".equals(tag)) {
                        // This tag text and the TAG_LAYOUT_IDS key for fragment_password_generator
                        // are the same string. Editing only one of them breaks either binding
                        // creation or getLayoutId for this layout.
                        return new PasswordGenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_generator is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/fragment_starter_0".equals(tag)) {
                        return new StarterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_starter is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/fragment_view_credentials_0".equals(tag)) {
                        return new ViewCredentialsFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_credentials is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/include_about_development_0".equals(tag)) {
                        return new DevelopmentCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_about_development is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/include_about_locky_0".equals(tag)) {
                        // Included layouts such as this one get their own case, like any root
                        // layout, and their tag carries the same _0 suffix.
                        return new ContributorsCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_about_locky is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/include_about_other_0".equals(tag)) {
                        return new OtherCardsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_about_other is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/include_content_container_main_0".equals(tag)) {
                        // Case 40 is the last one and matches the final LAYOUT_IDS entry; a new
                        // layout's case and number would follow it.
                        return new IncludeContentContainerMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_content_container_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an id that LAYOUT_IDS does not hold, or for a number that no case
        // handles; every registered case returns or throws first.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. Every path returns null, so no
     * multi-root layout gets a binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below
        // always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view getDataBinder: 0 means the layout is not registered.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view form, a registered id whose first view has no tag throws
                // rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also returned after a tagged first view of a registered layout, since no case follows
        // the tag check.
        return null;
    }

    /**
     * The layout id for each registered layout's root tag, for getLayoutId.
     */
    private static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<String, Integer>(40);

    static {
        // Each key must equal, character for character, the string that the matching getDataBinder
        // case compares, and each value is one of the R.layout ids that LAYOUT_IDS holds. At
        // HashMap's default load factor, a capacity of 40 rounds up to 64 buckets with a resize
        // threshold of 48, so all 40 entries fit without resizing.
        TAG_LAYOUT_IDS.put("layout/activity_locky_0", R.layout.activity_locky);
        TAG_LAYOUT_IDS.put("layout/custom_view_bottom_sheet_moreoptions_0", R.layout.custom_view_bottom_sheet_moreoptions);
        TAG_LAYOUT_IDS.put("layout/custom_view_dialog_masterpassword_0", R.layout.custom_view_dialog_masterpassword);
        TAG_LAYOUT_IDS.put("layout/custom_view_list_loading_0", R.layout.custom_view_list_loading);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_about_contributors_0", R.layout.custom_view_recyclerview_about_contributors);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_about_section_0", R.layout.custom_view_recyclerview_about_section);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_credentials_0", R.layout.custom_view_recyclerview_credentials);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_credentials_field_0", R.layout.custom_view_recyclerview_credentials_field);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_donation_0", R.layout.custom_view_recyclerview_donation);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_logo_0", R.layout.custom_view_recyclerview_logo);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_logo_accent_0", R.layout.custom_view_recyclerview_logo_accent);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_logo_icon_0", R.layout.custom_view_recyclerview_logo_icon);
        TAG_LAYOUT_IDS.put("layout/custom_view_recyclerview_statistics_0", R.layout.custom_view_recyclerview_statistics);
        TAG_LAYOUT_IDS.put("layout/fragment_about_0", R.layout.fragment_about);
        TAG_LAYOUT_IDS.put("layout/fragment_account_0", R.layout.fragment_account);
        TAG_LAYOUT_IDS.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
        TAG_LAYOUT_IDS.put("layout/fragment_add_bank_account_0", R.layout.fragment_add_bank_account);
        TAG_LAYOUT_IDS.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
        TAG_LAYOUT_IDS.put("layout/fragment_add_device_0", R.layout.fragment_add_device);
        // A duplicate tag key would replace the earlier id, so getLayoutId would report only the
        // later layout for that tag.
        TAG_LAYOUT_IDS.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_account_logo_0", R.layout.fragment_bottom_sheet_account_logo);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_account_tuning_0", R.layout.fragment_bottom_sheet_account_tuning);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_authentication_password_0", R.layout.fragment_bottom_sheet_authentication_password);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_bank_account_logo_0", R.layout.fragment_bottom_sheet_bank_account_logo);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_bank_account_tuning_0", R.layout.fragment_bottom_sheet_bank_account_tuning);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_card_tuning_0", R.layout.fragment_bottom_sheet_card_tuning);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_device_logo_0", R.layout.fragment_bottom_sheet_device_logo);
        TAG_LAYOUT_IDS.put("layout/fragment_bottom_sheet_device_tuning_0", R.layout.fragment_bottom_sheet_device_tuning);
        TAG_LAYOUT_IDS.put("layout/fragment_card_0", R.layout.fragment_card);
        TAG_LAYOUT_IDS.put("layout/fragment_device_0", R.layout.fragment_device);
        TAG_LAYOUT_IDS.put("layout/fragment_donate_0", R.layout.fragment_donate);
        TAG_LAYOUT_IDS.put("layout/fragment_password_generator_0", R.layout.fragment_password_generator);
        TAG_LAYOUT_IDS.put("layout/fragment_profile_0", R.layout.fragment_profile);
        TAG_LAYOUT_IDS.put("layout/fragment_search_0", R.layout.fragment_search);
        TAG_LAYOUT_IDS.put("layout/fragment_starter_0", R.layout.fragment_starter);
        TAG_LAYOUT_IDS.put("layout/fragment_view_credentials_0", R.layout.fragment_view_credentials);
        TAG_LAYOUT_IDS.put("layout/include_about_development_0", R.layout.include_about_development);
        TAG_LAYOUT_IDS.put("layout/include_about_locky_0", R.layout.include_about_locky);
        TAG_LAYOUT_IDS.put("layout/include_about_other_0", R.layout.include_about_other);
        // There are forty entries, one per LAYOUT_IDS entry; a layout added there needs its tag
        // here too, or getLayoutId cannot find it.
        TAG_LAYOUT_IDS.put("layout/include_content_container_main_0", R.layout.include_content_container_main);
    }

    /**
     * The layout id whose root carries this tag, or 0 for a tag of no registered layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup. For example, "layout/fragment_card_0" yields
        // R.layout.fragment_card, while "layout/fragment_card_1" is absent and yields null here.
        Integer layoutId = tag == null ? null : TAG_LAYOUT_IDS.get(tag);
        // Unboxing happens only on a found value, so an unknown tag gives 0 rather than a
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Names the variable id 0, which stands for all of a binding's variables. The binding classes
     * here use literal variable ids that several variables share, so no other id has one name.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Any nonzero id, positive or negative, yields null; only 0 has a name here.
        return id == 0 ? "_all" : null;
    }
}
