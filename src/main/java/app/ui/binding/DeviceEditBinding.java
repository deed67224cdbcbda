/*
 * Binds an edit-device form to an AddDeviceViewModel in both directions: a logo image, a reset
 * button, a save button and six text inputs. Model notifications arrive through onFieldChange,
 * which turns each property id into one bit of dirtyFlags. executeBindings later reads only the
 * device values whose masks those bits hit and pushes them into the views. Typing runs the other
 * way: an inverse listener writes the device field and notifies its id, which comes back as the
 * dirty bit for that one field. Both buttons share onClick and are told apart by the source ids
 * given to their ClickListener instances.
 */
package app.ui.binding;

import android.app.Application;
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
import app.logo.device.AddDeviceViewModel;
import app.logo.device.SaveDeviceCoroutine;
import app.ui.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class DeviceEditBinding extends AddDeviceBinding implements ClickListener.ClickHandler {
    /**
     * Maps the layout ids of views found by id rather than by tag to slots 10 to 20 of the
     * bindings array. The private constructor casts each slot to the view type the base class
     * expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Writes the typed entry name into the model and notifies id 29. onChangeViewModel maps id 29
     * to bit 8, so the field is rebound from the model on the next pass of executeBindings.
     */
    public InverseBindingListener entryNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.entryNameInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setEntryName(value);
                deviceViewModel.notifyPropertyChanged(29);
            }
        }
    };
    /**
     * Follows the entry name listener: the username is stored and id 27 is notified, which
     * onChangeViewModel turns into bit 16, so only mask 0x211 hits. With no model the typed text
     * is not stored anywhere.
     */
    public InverseBindingListener usernameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.usernameInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setUsername(value);
                deviceViewModel.notifyPropertyChanged(27);
            }
        }
    };
    /**
     * Password field: id 26, bit 32, mask 0x221. With no model the edit is not stored.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.passwordInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setPassword(value);
                deviceViewModel.notifyPropertyChanged(26);
            }
        }
    };
    /**
     * IP address field: id 38, bit 64, mask 0x241.
     */
    public InverseBindingListener ipAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.ipAddressInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setIpAddress(value);
                deviceViewModel.notifyPropertyChanged(38);
            }
        }
    };
    /**
     * MAC address field: id 41, bit 128, mask 0x281.
     */
    public InverseBindingListener macAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.macAddressInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setMacAddress(value);
                deviceViewModel.notifyPropertyChanged(41);
            }
        }
    };
    /**
     * Additional info field: id 42, bit 256, mask 0x301.
     */
    public InverseBindingListener additionalInfoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.additionalInfoInput);
            AddDeviceViewModel deviceViewModel = DeviceEditBinding.this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.device.setAdditionalInfo(value);
                deviceViewModel.notifyPropertyChanged(42);
            }
        }
    };
    /**
     * Pending-rebind bits: 1 to 256 come from setViewModel and onChangeViewModel, and 512 comes
     * from invalidateAll. The starting -1 is replaced by 512 when the constructor calls
     * invalidateAll. Every read and write here happens under this instance's lock.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText entryNameInput;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText ipAddressInput;
    public final TextInputEditText macAddressInput;
    public final TextInputEditText additionalInfoInput;
    /**
     * Both click listeners are built once in the constructor and attached only during a full
     * rebind (bit 512).
     */
    public final View.OnClickListener resetLogoClickListener;
    public final View.OnClickListener saveClickListener;

    static {
        sViewsWithIds.put(R.id.Device_Logo_Edit, 10);
        sViewsWithIds.put(R.id.Barrier_Logo, 11);
        sViewsWithIds.put(R.id.Label_Required, 12);
        sViewsWithIds.put(R.id.Device_Entry_Name, 13);
        sViewsWithIds.put(R.id.Device_Username, 14);
        sViewsWithIds.put(R.id.Device_Password, 15);
        sViewsWithIds.put(R.id.Barrier_Required, 16);
        sViewsWithIds.put(R.id.Label_Optional, 17);
        sViewsWithIds.put(R.id.Device_IpAddress, 18);
        sViewsWithIds.put(R.id.Device_MacAddress, 19);
        sViewsWithIds.put(R.id.Device_Comments, 20);
    }

    public DeviceEditBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the inflated view tree into 21 slots, with no included layouts, and hands the
        // array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelDeviceIcon;
        String viewModelDeviceEntryName;
        String viewModelDeviceMacAddress;
        String viewModelDevicePassword;
        String viewModelDeviceAdditionalInfo;
        String viewModelDeviceIpAddress;
        String viewModelDeviceUsername;
        String viewModelDeviceAccent;
        // Copies and clears the flags under the lock, so a notification that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddDeviceViewModel addDeviceViewModel = this.viewModel;
        // 0x3ff covers bits 1 to 512. Each value is read only when its own mask hits and a model
        // is present. Otherwise it stays null, and the matching view is cleared below if its mask
        // hit.
        if ((0x3ff & dirtyFlags) != 0) {
            // Each mask is the full-rebind bit 0x200, plus the model bit 1, plus one property bit.
            // For the accent, 0x203 = 0x200 | 2 | 1, so notifying id 18 (bit 2) re-reads the
            // accent and nothing else, while a new model re-reads all eight values.
            viewModelDeviceAccent = (dirtyFlags & 0x203) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getAccent() : null;
            viewModelDeviceIcon = (dirtyFlags & 0x205) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getIcon() : null;
            viewModelDeviceEntryName = (dirtyFlags & 0x209) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getEntryName() : null;
            viewModelDeviceMacAddress = (dirtyFlags & 0x281) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getMacAddress() : null;
            viewModelDevicePassword = (dirtyFlags & 0x221) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getPassword() : null;
            viewModelDeviceAdditionalInfo = (dirtyFlags & 0x301) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getAdditionalInfo() : null;
            viewModelDeviceIpAddress = (dirtyFlags & 0x241) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getIpAddress() : null;
            viewModelDeviceUsername = (dirtyFlags & 0x211) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getUsername() : null;
        } else {
            viewModelDeviceUsername = null;
            viewModelDeviceAccent = null;
            viewModelDeviceEntryName = null;
            viewModelDeviceMacAddress = null;
            viewModelDeviceAdditionalInfo = null;
            viewModelDeviceIpAddress = null;
            viewModelDeviceIcon = null;
            viewModelDevicePassword = null;
        }
        // listeners are attached once, when all bindings are invalidated
        if ((dirtyFlags & 0x200) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.logoResetButton.setOnClickListener(this.resetLogoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.entryNameInput, null, null, null, this.entryNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.ipAddressInput, null, null, null, this.ipAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.macAddressInput, null, null, null, this.macAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.additionalInfoInput, null, null, null, this.additionalInfoTextListener);
        }
        if ((dirtyFlags & 0x203) != 0) {
            // The accent and the icon are applied by separate AppHelpers calls on logoImage, so a
            // change to one leaves the other call unmade. Both calls receive null when there is no
            // model.
            AppHelpers.setLogoAccent(this.logoImage, viewModelDeviceAccent);
        }
        if ((dirtyFlags & 0x205) != 0) {
            AppHelpers.setLogoIcon(this.logoImage, viewModelDeviceIcon);
        }
        if ((dirtyFlags & 0x209) != 0) {
            // After typing in the entry name, dirtyFlags is 8. 8 & 0x209 hits and every other mask
            // misses, so only this field is written. TextViewBindingAdapter.setText returns early
            // when the text is unchanged, so the value echoed back from the listener does not
            // rewrite the field.
            TextViewBindingAdapter.setText(this.entryNameInput, viewModelDeviceEntryName);
        }
        if ((dirtyFlags & 0x211) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelDeviceUsername);
        }
        if ((dirtyFlags & 0x221) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelDevicePassword);
        }
        if ((dirtyFlags & 0x241) != 0) {
            TextViewBindingAdapter.setText(this.ipAddressInput, viewModelDeviceIpAddress);
        }
        if ((dirtyFlags & 0x281) != 0) {
            TextViewBindingAdapter.setText(this.macAddressInput, viewModelDeviceMacAddress);
        }
        if ((dirtyFlags & 0x301) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoInput, viewModelDeviceAdditionalInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 512 left by the constructor, means executeBindings still
            // has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 0x200, the full-rebind bit that every mask in executeBindings includes.
            this.dirtyFlags = 512;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Nothing else is observed, so
        // other ids are ignored and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AddDeviceViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(AddDeviceViewModel addDeviceViewModel) {
        // Moves the property observer from the old model to the new one, or drops it for null, so
        // only the current model's notifications reach onFieldChange.
        updateRegistration(0, addDeviceViewModel);
        this.viewModel = addDeviceViewModel;
        synchronized (this) {
            // Bit 1 is in every value mask but is not 0x200. A new model therefore re-reads all
            // eight device values without re-attaching listeners.
            this.dirtyFlags |= 1;
        }
        // 17 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeViewModel(AddDeviceViewModel addDeviceViewModel, int fieldId) {
        // Id 0 is the data binding id for every property at once, so it is handled like a new
        // model.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 42) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    private DeviceEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields and matches localFieldId 0. The casts fix
        // which slot each base-class view comes from.
        super(bindingComponent, view, 1, (Barrier) bindings[11], (Barrier) bindings[16], (MaterialButton) bindings[9], (TextInputLayout) bindings[20], (TextInputLayout) bindings[13], (TextInputLayout) bindings[18], (ImageView) bindings[1], (ImageButton) bindings[10], (ImageButton) bindings[2], (TextInputLayout) bindings[19], (TextInputLayout) bindings[15], (TextInputLayout) bindings[14], (TextView) bindings[17], (TextView) bindings[12], (NestedScrollView) bindings[0]);
        // Tags written into the layout for mapBindings are cleared once the views have been found.
        this.saveButton.setTag(null);
        this.logoImage.setTag(null);
        this.logoResetButton.setTag(null);
        this.formScroll.setTag(null);
        this.entryNameInput = (TextInputEditText) bindings[3];
        this.entryNameInput.setTag(null);
        this.usernameInput = (TextInputEditText) bindings[4];
        this.usernameInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[5];
        this.passwordInput.setTag(null);
        this.ipAddressInput = (TextInputEditText) bindings[6];
        this.ipAddressInput.setTag(null);
        this.macAddressInput = (TextInputEditText) bindings[7];
        this.macAddressInput.setTag(null);
        this.additionalInfoInput = (TextInputEditText) bindings[8];
        this.additionalInfoInput.setTag(null);
        // Stores this binding on the root view so the framework can look it up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 routes reset clicks and source id 2 routes save clicks into onClick.
        this.resetLogoClickListener = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 2);
        // Runs last, after every field is assigned, so the first executeBindings sees all views
        // and listeners with bit 512 set.
        invalidateAll();
    }

    // id 1 resets the logo to the default accent and icon, id 2 saves the device
    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids other than 1 and 2 fall through and return without effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AddDeviceViewModel deviceViewModel = this.viewModel;
                if (deviceViewModel != null) {
                    // The save runs as a coroutine in the model's viewModelScope, so it ends with
                    // that scope. With no model the click does nothing.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDeviceCoroutine(deviceViewModel, null));
                }
            }
            return;
        }
        AddDeviceViewModel deviceViewModel = this.viewModel;
        if (deviceViewModel != null) {
            // The accent is set and notified (id 18, bit 2) before the icon (id 37, bit 4), so one
            // pass of executeBindings can redraw both. Both are the default logo of a new device.
            Application application = deviceViewModel.getApplication();
            deviceViewModel.device.setAccent(AddDeviceViewModel.defaultAccent(application));
            deviceViewModel.notifyPropertyChanged(18);
            deviceViewModel.device.setIcon(AddDeviceViewModel.defaultIcon(application));
            deviceViewModel.notifyPropertyChanged(37);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (17 == variableId) {
            setViewModel((AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
