/*
 * Binds the password generator screen to a PasswordGeneratorViewModel: five option chips, a
 * password text field and a regenerate button. Chip toggles flow through the inverse listeners
 * into the model's flags, its saved settings and a fresh password. Model notifications come back
 * through onChangeViewModel as one dirty bit per property. executeBindings then pushes only the
 * properties whose masks were hit into the chips and the text field, and the regenerate button
 * asks the model for a new password.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;

import app.account.AppHelpers;
import app.passwordgen.PasswordGeneratorViewModel;
import app.ui.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PasswordGenBinding extends PasswordGeneratorBinding implements ClickListener.ClickHandler {
    /**
     * Slots 8 to 12 hold the five views found by id rather than by tag. mapBindings uses 13 slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Drives hasUpper from uppercaseChip. The field, the notification (id 35, bit 8) and the
     * preference are all written before updatePassword, which always runs last.
     */
    public InverseBindingListener uppercaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = PasswordGenBinding.this.uppercaseChip.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.hasUpper = isChecked;
                viewModel.notifyPropertyChanged(35);
                viewModel.saveBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasupper), isChecked);
                viewModel.updatePassword();
            }
        }
    };
    /**
     * Same order as the uppercase listener, here for dashChip. It sets hasDash, notifies id 31
     * (bit 32, mask 161), saves the dash setting, then calls updatePassword. With no model the
     * chip's new state is not stored.
     */
    public InverseBindingListener dashListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = PasswordGenBinding.this.dashChip.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.hasDash = isChecked;
                viewModel.notifyPropertyChanged(31);
                viewModel.saveBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasdash), isChecked);
                viewModel.updatePassword();
            }
        }
    };
    /**
     * lowercaseChip drives hasLower: id 32, bit 4, mask 133.
     */
    public InverseBindingListener lowercaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = PasswordGenBinding.this.lowercaseChip.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.hasLower = isChecked;
                viewModel.notifyPropertyChanged(32);
                viewModel.saveBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_haslower), isChecked);
                viewModel.updatePassword();
            }
        }
    };
    /**
     * digitsChip drives hasNumbers: id 33, bit 16, mask 145.
     */
    public InverseBindingListener numbersListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = PasswordGenBinding.this.digitsChip.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.hasNumbers = isChecked;
                viewModel.notifyPropertyChanged(33);
                viewModel.saveBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasnumbers), isChecked);
                viewModel.updatePassword();
            }
        }
    };
    /**
     * symbolsChip drives hasSpecials: id 34, bit 64, mask 193.
     */
    public InverseBindingListener specialsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = PasswordGenBinding.this.symbolsChip.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.hasSpecials = isChecked;
                viewModel.notifyPropertyChanged(34);
                viewModel.saveBooleanSetting(AppHelpers.getString(viewModel, R.string.settings_key_passwordgen_hasspecials), isChecked);
                viewModel.updatePassword();
            }
        }
    };
    /**
     * Copies edits of the password field into the model and notifies id 45 (bit 2, mask 131).
     * Unlike the chip listeners, it saves no setting and does not regenerate the password.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PasswordGenBinding.this.passwordInput);
            PasswordGeneratorViewModel viewModel = PasswordGenBinding.this.passwordViewModel;
            if (viewModel != null) {
                viewModel.password = text;
                viewModel.notifyPropertyChanged(45);
            }
        }
    };
    /**
     * Bits 1 to 64 come from setViewModel and onChangeViewModel, and 128 comes from invalidateAll.
     * The starting -1 is replaced by 128 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TextInputEditText passwordInput;
    /**
     * Built once in the constructor with source id 1 and attached only on a full rebind.
     */
    public final View.OnClickListener regenerateClickListener;

    static {
        sViewsWithIds.put(R.id.Title_Screen, 8);
        sViewsWithIds.put(R.id.Subtitle_Screen, 9);
        sViewsWithIds.put(R.id.TextBox_Password, 10);
        sViewsWithIds.put(R.id.Chip_Group_Criteria, 11);
        sViewsWithIds.put(R.id.Button_Copy, 12);
    }

    public PasswordGenBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree into 13 slots, with no included layouts, and passes the array to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String password;
        boolean hasLower;
        boolean hasUpper;
        boolean hasSpecials;
        boolean hasDash;
        boolean hasNumbers;
        synchronized (this) {
            // Copies and clears under the lock, so notifications arriving during the pass, such as
            // those raised by updatePassword, become the next pass's bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasswordGeneratorViewModel passwordGeneratorViewModel = this.passwordViewModel;
        // 255 covers all eight bits. Each mask is 128 + 1 + one property bit; for lowercase, 133 =
        // 128 + 4 + 1. A new model or a full rebind therefore re-reads everything, while one
        // notification re-reads one value. With no model the flags fall back to false and the
        // password to null.
        if ((255 & dirtyFlags) != 0) {
            hasLower = (dirtyFlags & 133) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.hasLower : false;
            hasUpper = (dirtyFlags & 137) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.hasUpper : false;
            hasSpecials = (dirtyFlags & 193) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.hasSpecials : false;
            hasDash = (dirtyFlags & 161) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.hasDash : false;
            password = (dirtyFlags & 131) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.password : null;
            hasNumbers = (dirtyFlags & 145) != 0 && passwordGeneratorViewModel != null ? passwordGeneratorViewModel.hasNumbers : false;
        } else {
            password = null;
            hasNumbers = false;
            hasLower = false;
            hasSpecials = false;
            hasDash = false;
            hasUpper = false;
        }
        // listeners are attached once, when all bindings are invalidated
        if ((dirtyFlags & 128) != 0) {
            this.regenerateButton.setOnClickListener(this.regenerateClickListener);
            CompoundButtonBindingAdapter.setListeners(this.uppercaseChip, null, this.uppercaseListener);
            CompoundButtonBindingAdapter.setListeners(this.dashChip, null, this.dashListener);
            CompoundButtonBindingAdapter.setListeners(this.lowercaseChip, null, this.lowercaseListener);
            CompoundButtonBindingAdapter.setListeners(this.digitsChip, null, this.numbersListener);
            CompoundButtonBindingAdapter.setListeners(this.symbolsChip, null, this.specialsListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextListener);
        }
        if ((dirtyFlags & 137) != 0) {
            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so
            // pushing back a value the user just toggled does not fire the chip's listener a
            // second time.
            CompoundButtonBindingAdapter.setChecked(this.uppercaseChip, hasUpper);
        }
        if ((dirtyFlags & 161) != 0) {
            // A dash toggle alone sets bit 32, which hits mask 161 here and misses 137, 133, 145,
            // 193 and 131.
            CompoundButtonBindingAdapter.setChecked(this.dashChip, hasDash);
        }
        if ((dirtyFlags & 133) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.lowercaseChip, hasLower);
        }
        if ((dirtyFlags & 145) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.digitsChip, hasNumbers);
        }
        if ((dirtyFlags & 193) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.symbolsChip, hasSpecials);
        }
        if ((dirtyFlags & 131) != 0) {
            // Reached by bit 2 from id 45, by a new model or by a full rebind. setText leaves the
            // field alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 128 from the constructor, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-rebind bit included in every mask in executeBindings.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered view model, and no other field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PasswordGeneratorViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(PasswordGeneratorViewModel passwordGeneratorViewModel) {
        // Moves the observer to the new model so only its notifications reach onFieldChange; null
        // drops it.
        updateRegistration(0, passwordGeneratorViewModel);
        this.passwordViewModel = passwordGeneratorViewModel;
        synchronized (this) {
            // Bit 1 is in every value mask but is not 128, so a new model refreshes all chips and
            // the text without re-attaching listeners.
            this.mDirtyFlags |= 1;
        }
        // 17 is the id that setVariable maps to this model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeViewModel(PasswordGeneratorViewModel passwordGeneratorViewModel, int fieldId) {
        // Id 0 means every property changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 34) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private PasswordGenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields: the view model at localFieldId 0.
        super(bindingComponent, view, 1, (MaterialButton) bindings[12], (ImageButton) bindings[2], (Chip) bindings[4], (Chip) bindings[6], (ChipGroup) bindings[11], (Chip) bindings[3], (Chip) bindings[5], (Chip) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[9], (TextInputLayout) bindings[10], (TextView) bindings[8]);
        this.regenerateButton.setTag(null);
        this.uppercaseChip.setTag(null);
        this.dashChip.setTag(null);
        this.lowercaseChip.setTag(null);
        this.digitsChip.setTag(null);
        this.symbolsChip.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[1];
        this.passwordInput.setTag(null);
        // Stores the binding on its root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.regenerateClickListener = new ClickListener(this, 1);
        // Called last, so the first pass, with bit 128 set, attaches every listener and binds
        // every value.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not checked, because the regenerate button is the only click source.
        // With no model the tap is ignored.
        PasswordGeneratorViewModel passwordViewModel = this.passwordViewModel;
        if (passwordViewModel != null) {
            passwordViewModel.updatePassword();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Other ids return false and change nothing.
        if (17 == variableId) {
            setViewModel((PasswordGeneratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
