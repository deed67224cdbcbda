/*
 * Binds an account edit form to an AddAccountViewModel in both directions. executeBindings copies
 * eight text fields and the logo URL from viewModel.account into the views. Each
 * InverseBindingListener copies typed text back through the account setter and calls
 * notifyPropertyChanged with that property's field id. onChangeViewModel turns each field id into
 * one bit of mDirtyFlags, so the next executeBindings refreshes only the affected views. Three
 * ClickListener callbacks, numbered 1 to 3, all route into onClick. They clear the logo, generate
 * a password, or launch the save coroutine. setViewModel must be called before any of these have
 * an effect, since every path checks mviewModel for null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;

import app.account.AppHelpers;
import app.account.AddAccountViewModel;
import app.account.SaveAccountCoroutine;
import app.ui.click.ClickListener;
import app.passwordgen.PasswordGeneratorKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class AccountEditBindingImpl extends AddAccountFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps views that have no binding expressions to their slots (13 to 25) in the 26-slot array
     * built by mapBindings. Slots 0 to 12 are taken by views tagged in the layout, and the
     * constructor casts the array by these indices.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Account_Logo_Edit, 13);
        sViewsWithIds.put(R.id.Barrier_Logo, 14);
        sViewsWithIds.put(R.id.Account_Name, 15);
        sViewsWithIds.put(R.id.Account_Username, 16);
        sViewsWithIds.put(R.id.Account_Email, 17);
        sViewsWithIds.put(R.id.Account_Password, 18);
        sViewsWithIds.put(R.id.Account_Website, 19);
        sViewsWithIds.put(R.id.Barrier_Required, 20);
        sViewsWithIds.put(R.id.Label_Other, 21);
        sViewsWithIds.put(R.id.Account_Auth, 22);
        sViewsWithIds.put(R.id.Account_2FA_Keys, 23);
        sViewsWithIds.put(R.id.Account_Comments, 24);
        sViewsWithIds.put(R.id.Barrier_Extra_Fields, 25);
    }

    // views
    public final TextInputEditText mboundView10;
    public final TextInputEditText mboundView11;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView5;
    public final TextInputEditText txtPassword;
    public final TextInputEditText txtWebsite;
    public final TextInputEditText txtAuthenticationType;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    /**
     * Copies the edited two-factor keys into the account and notifies field 48. onChangeViewModel
     * maps 48 to bit 0x100, so the model and field stay in step. The listener reads mviewModel
     * when the text changes, not when it is installed, so it follows a later setViewModel.
     */
    public InverseBindingListener mboundView10twoFASecretKeysAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String twoFASecretKeys = TextViewBindingAdapter.getTextString(mboundView10);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setTwoFASecretKeys(twoFASecretKeys);
                viewModel.notifyPropertyChanged(48);
            }
        }
    };
    public InverseBindingListener mboundView11additionalInfoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String additionalInfo = TextViewBindingAdapter.getTextString(mboundView11);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setAdditionalInfo(additionalInfo);
                viewModel.notifyPropertyChanged(19);
            }
        }
    };
    public InverseBindingListener mboundView3entryNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String entryName = TextViewBindingAdapter.getTextString(mboundView3);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setEntryName(entryName);
                viewModel.notifyPropertyChanged(20);
            }
        }
    };
    public InverseBindingListener mboundView4usernameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String username = TextViewBindingAdapter.getTextString(mboundView4);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setUsername(username);
                viewModel.notifyPropertyChanged(49);
            }
        }
    };
    public InverseBindingListener mboundView5emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(mboundView5);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setEmail(email);
                viewModel.notifyPropertyChanged(28);
            }
        }
    };
    /**
     * Same pattern for the password field, notifying field 45 (bit 0x20). The generate-password
     * click uses the same id, so generated and typed passwords take one refresh path.
     */
    public InverseBindingListener txtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtPasswordandroidText = TextViewBindingAdapter.getTextString(txtPassword);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setPassword(txtPasswordandroidText);
                viewModel.notifyPropertyChanged(45);
            }
        }
    };
    public InverseBindingListener txtWebsiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtWebsiteandroidText = TextViewBindingAdapter.getTextString(txtWebsite);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setWebsite(txtWebsiteandroidText);
                viewModel.notifyPropertyChanged(50);
            }
        }
    };
    public InverseBindingListener txtAuthenticationTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtAuthenticationTypeandroidText = TextViewBindingAdapter.getTextString(txtAuthenticationType);
            // Inverse Binding Event Handlers
            AddAccountViewModel viewModel = mviewModel;
            if (viewModel != null) {
                viewModel.account.setAuthenticationType(txtAuthenticationTypeandroidText);
                viewModel.notifyPropertyChanged(21);
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x400
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public AccountEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 26 slots, which covers tagged views 0 to 12 plus the id-mapped
        // views 13 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private AccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the view model, at local id 0, is
        // registered for change events.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[23], (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[24], (TextInputLayout) bindings[17], (ImageView) bindings[1],
                (ImageButton) bindings[13], (ImageButton) bindings[2], (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[16], (TextInputLayout) bindings[19],
                (Barrier) bindings[25], (Barrier) bindings[14], (Barrier) bindings[20],
                (MaterialButton) bindings[7], (MaterialButton) bindings[12], (TextView) bindings[21],
                (NestedScrollView) bindings[0]);

        // Clears the layout tags that mapBindings used to locate these views, so the tags don't
        // linger on the views.
        this.iconImage.setTag(null);
        this.logoResetButton.setTag(null);
        this.generatePasswordButton.setTag(null);
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPassword = (TextInputEditText) bindings[6];
        this.txtPassword.setTag(null);
        this.txtWebsite = (TextInputEditText) bindings[8];
        this.txtWebsite.setTag(null);
        this.txtAuthenticationType = (TextInputEditText) bindings[9];
        this.txtAuthenticationType.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so it can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        // Sets only bit 0x400. The first pass therefore installs the click listeners and text
        // watchers, and reads every field, because every read mask includes 0x400.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes them under the lock. A change flagged while this pass runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String twoFASecretKeysViewModel = null;
        String additionalInfoViewModel = null;
        String accountLogoUrlViewModel = null;
        String usernameViewModel = null;
        String emailViewModel = null;
        String txtPasswordandroidTextViewModel = null;
        String txtWebsiteandroidTextViewModel = null;
        String txtAuthenticationTypeandroidTextViewModel = null;
        String entryNameViewModel = null;
        AddAccountViewModel viewModel = this.mviewModel;
        // 0x7ff covers all eleven flag bits. Each read mask below combines one property bit with
        // 0x1 (model replaced or all fields changed) and 0x400 (full invalidation). For example,
        // an email edit sets 0x10, only masks containing 0x10 match (0x411), and so only email is
        // read and pushed back.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x481L) != 0) {

                    // With no view model, the value stays null and the later setText call is given
                    // null for this field.
                    if (viewModel != null) {
                        // read viewModel.account.authenticationType
                        txtAuthenticationTypeandroidTextViewModel = viewModel.account.getAuthenticationType();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.website
                        txtWebsiteandroidTextViewModel = viewModel.account.getWebsite();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.entryName
                        entryNameViewModel = viewModel.account.getEntryName();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.additionalInfo
                        additionalInfoViewModel = viewModel.account.getAdditionalInfo();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.logoUrl
                        accountLogoUrlViewModel = viewModel.account.getLogoUrl();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.email
                        emailViewModel = viewModel.account.getEmail();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.username
                        usernameViewModel = viewModel.account.getUsername();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.twoFASecretKeys
                        twoFASecretKeysViewModel = viewModel.account.getTwoFASecretKeys();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account.password
                        txtPasswordandroidTextViewModel = viewModel.account.getPassword();
                    }
            }
        }
        // Runs on a logo change (0x2), a new model or a full pass. A loading drawable and a
        // placeholder drawable are handed to loadImage along with the URL.
        if ((dirtyFlags & 0x403L) != 0) {

            AppHelpers.loadImage(this.iconImage, accountLogoUrlViewModel, AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_image_loading), AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_account_placeholder));
        }
        // Runs only on full invalidation. Listeners and watchers are installed once, and they stay
        // valid across view-model swaps because they read mviewModel at event time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.logoResetButton.setOnClickListener(this.mCallback1);
            this.generatePasswordButton.setOnClickListener(this.mCallback2);
            this.saveButton.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10twoFASecretKeysAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11additionalInfoAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3entryNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4usernameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtPassword, null, null, null, txtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtWebsite, null, null, null, txtWebsiteandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtAuthenticationType, null, null, null, txtAuthenticationTypeandroidTextAttrChanged);
        }
        // Each setText pairs with the read block above that uses the same mask, so a view is
        // written only in passes where its value was read.
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, twoFASecretKeysViewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, additionalInfoViewModel);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, entryNameViewModel);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, usernameViewModel);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, emailViewModel);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.txtPassword, txtPasswordandroidTextViewModel);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.txtWebsite, txtWebsiteandroidTextViewModel);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.txtAuthenticationType, txtAuthenticationTypeandroidTextViewModel);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads mviewModel fresh in each branch, and does nothing when no view model has been set.
        AddAccountViewModel viewModel = null;
        switch(sourceId) {
            case 1:
                viewModel = mviewModel;

                if (viewModel != null) {

                    // Clears the logo URL to an empty string and notifies field 40. That sets bit
                    // 0x2, and the next pass reloads the icon.
                    viewModel.account.setLogoUrl("");
                    viewModel.notifyPropertyChanged(40);
                }
                break;
            case 2:
                viewModel = mviewModel;

                // Copies five boolean settings into the static flags of PasswordGeneratorKt before
                // generatePassword runs. Those flags are shared state, so they keep these values
                // after this call.
                if (viewModel != null) {
                    // passwordgen - settings
                    boolean haslower = viewModel.readBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_haslower));
                    boolean hasupper = viewModel.readBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasupper));
                    boolean hasnumbers = viewModel.readBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasnumbers));
                    boolean hasdash = viewModel.readBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasdash));
                    boolean hasspecials = viewModel.readBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasspecials));
                    PasswordGeneratorKt.hasLower = haslower;
                    PasswordGeneratorKt.hasUpper = hasupper;
                    PasswordGeneratorKt.hasNumbers = hasnumbers;
                    PasswordGeneratorKt.hasDash = hasdash;
                    PasswordGeneratorKt.hasSpecials = hasspecials;
                    // generate password
                    String finalPassword = PasswordGeneratorKt.generatePassword();
                    // An empty result is taken to mean the generator settings are not done. A
                    // message string is posted to viewModel.message and the password is left
                    // unchanged.
                    if (finalPassword.length() == 0) {
                        viewModel.message.setValue(AppHelpers.getString(viewModel, R.string.message_passwordgenerator_configuration_notdone));
                    }
                    else {
                        // Notifying 45 sets bit 0x20, so the next pass writes the generated
                        // password into txtPassword.
                        viewModel.account.setPassword(finalPassword);
                        viewModel.notifyPropertyChanged(45);
                    }
                }
                break;
            case 3:
                viewModel = mviewModel;

                if (viewModel != null) {

                    // Starts SaveAccountCoroutine in the view model's viewModelScope with the
                    // default start mode, so the save is tied to that ViewModel's lifetime rather
                    // than this view's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAccountCoroutine(viewModel, null));
                }
                break;
        }
    }

    @Override
    public void setViewModel(AddAccountViewModel viewModel) {
        // Registers the new model as observed local field 0 in place of any previous one. Its
        // property changes then arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mviewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed, so it sets 0x1, which every read mask contains. The
     * other ids each set their own bit: 40 logo, 20 name, 49 username, 28 email, 45 password, 50
     * website, 21 auth type, 48 keys, 19 info. Unknown ids return false.
     */
    private boolean onChangeViewModel(AddAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, which includes the initial -1 and the 0x400 left
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 17, the view model. Any other id is reported back as not set.
        if (17 == variableId) {
            setViewModel((AddAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
