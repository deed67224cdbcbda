package app.ui.binding;

import android.app.Application;
import android.content.res.Resources;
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

import app.account.AccentColorAdapter;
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

/**
 * Edit form for one device. Dirty bits: 1 whole view model, 2 accent, 4 icon, 8 entry name, 16
 * username, 32 password, 64 IP address, 128 MAC address, 256 additional info, 512 (0x200) full
 * rebind.
 */
public class DeviceEditBinding extends AddDeviceBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Writes the typed entry name into the model and notifies id 29. onChangeViewModel maps id 29
     * to bit 8, so the field is rebound from the model on the next pass of f.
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
     * Each text listener follows this pattern with its own id: 27 username, 26 password, 38 IP, 41
     * MAC, 42 additional info. With no view model, the typed text is not stored.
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
    public long dirtyFlags = -1L;
    public final TextInputEditText entryNameInput;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText ipAddressInput;
    public final TextInputEditText macAddressInput;
    public final TextInputEditText additionalInfoInput;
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

    public DeviceEditBinding(DataBindingComponent eVar, View view) {
        // The view array has 21 slots. Slots 0 to 9 are tagged views, and 10 to 20 are the ids in
        // sViewsWithIds.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 21, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddDeviceViewModel addDeviceViewModel = this.viewModel;
        // 0x3ff covers all ten bits, and with none of them set every value stays null. Each value
        // is read when its own bit, bit 1 or bit 0x200 is set. For example, entry name uses 0x209
        // = 0x200 | 8 | 1. A null view model yields null for every field.
        if ((0x3ff & j) != 0) {
            str8 = (j & 0x203) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getAccent() : null;
            str = (j & 0x205) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getIcon() : null;
            str2 = (j & 0x209) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getEntryName() : null;
            str3 = (j & 0x281) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getMacAddress() : null;
            str4 = (j & 0x221) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getPassword() : null;
            str5 = (j & 0x301) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getAdditionalInfo() : null;
            str6 = (j & 0x241) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getIpAddress() : null;
            str7 = (j & 0x211) != 0 && addDeviceViewModel != null ? addDeviceViewModel.device.getUsername() : null;
        } else {
            str7 = null;
            str8 = null;
            str2 = null;
            str3 = null;
            str5 = null;
            str6 = null;
            str = null;
            str4 = null;
        }
        // listeners are attached once, when all bindings are invalidated
        if ((j & 0x200) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.logoResetButton.setOnClickListener(this.resetLogoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.entryNameInput, null, null, null, this.entryNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.ipAddressInput, null, null, null, this.ipAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.macAddressInput, null, null, null, this.macAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.additionalInfoInput, null, null, null, this.additionalInfoTextListener);
        }
        // When both are dirty, the accent is applied to logoImage before the icon.
        if ((j & 0x203) != 0) {
            AccentColorAdapter.setLogoAccent(this.logoImage, str8);
        }
        if ((j & 0x205) != 0) {
            AccentColorAdapter.setLogoIcon(this.logoImage, str);
        }
        if ((j & 0x209) != 0) {
            TextViewBindingAdapter.setText(this.entryNameInput, str2);
        }
        if ((j & 0x211) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, str7);
        }
        if ((j & 0x221) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, str4);
        }
        if ((j & 0x241) != 0) {
            TextViewBindingAdapter.setText(this.ipAddressInput, str6);
        }
        if ((j & 0x281) != 0) {
            TextViewBindingAdapter.setText(this.macAddressInput, str3);
        }
        if ((j & 0x301) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoInput, str5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 0x200, the full-rebind bit that every mask in f includes.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only slot 0 holds the view model; every other slot reports no change.
        return onChangeViewModel((AddDeviceViewModel) obj, i2);
    }

    @Override
    public void setViewModel(AddDeviceViewModel addDeviceViewModel) {
        // Setting bit 1 makes every field rebind from the new model.
        updateRegistration(0, addDeviceViewModel);
        this.viewModel = addDeviceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Maps a property id from the view model to its dirty bit, with id 0 marking the whole model.
     * Unknown ids return false and leave the flags unchanged.
     */
    private boolean onChangeViewModel(AddDeviceViewModel addDeviceViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 18) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 37) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 29) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 27) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 26) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 38) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 41) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i != 42) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    private DeviceEditBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        // These slot indexes must match sViewsWithIds and the tagged views. Slot 0 is the
        // NestedScrollView root.
        super(eVar, view, 1, (Barrier) objArr[11], (Barrier) objArr[16], (MaterialButton) objArr[9], (TextInputLayout) objArr[20], (TextInputLayout) objArr[13], (TextInputLayout) objArr[18], (ImageView) objArr[1], (ImageButton) objArr[10], (ImageButton) objArr[2], (TextInputLayout) objArr[19], (TextInputLayout) objArr[15], (TextInputLayout) objArr[14], (TextView) objArr[17], (TextView) objArr[12], (NestedScrollView) objArr[0]);
        this.saveButton.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.logoResetButton.setTag((Object) null);
        this.formScroll.setTag((Object) null);
        TextInputEditText textInputEditText = (TextInputEditText) objArr[3];
        this.entryNameInput = textInputEditText;
        textInputEditText.setTag((Object) null);
        TextInputEditText textInputEditText2 = (TextInputEditText) objArr[4];
        this.usernameInput = textInputEditText2;
        textInputEditText2.setTag((Object) null);
        TextInputEditText textInputEditText3 = (TextInputEditText) objArr[5];
        this.passwordInput = textInputEditText3;
        textInputEditText3.setTag((Object) null);
        TextInputEditText textInputEditText4 = (TextInputEditText) objArr[6];
        this.ipAddressInput = textInputEditText4;
        textInputEditText4.setTag((Object) null);
        TextInputEditText textInputEditText5 = (TextInputEditText) objArr[7];
        this.macAddressInput = textInputEditText5;
        textInputEditText5.setTag((Object) null);
        TextInputEditText textInputEditText6 = (TextInputEditText) objArr[8];
        this.additionalInfoInput = textInputEditText6;
        textInputEditText6.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.resetLogoClickListener = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    // id 1 resets the logo to the default accent and icon, id 2 saves the device
    @Override
    public final void onClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                AddDeviceViewModel deviceViewModel = this.viewModel;
                if (deviceViewModel != null) {
                    // Saving needs a view model; without one the click does nothing.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(deviceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDeviceCoroutine(deviceViewModel, null));
                }
            }
            return;
        }
        AddDeviceViewModel deviceViewModel2 = this.viewModel;
        if (deviceViewModel2 != null) {
            // The accent is set and notified (id 18, bit 2) before the icon (id 37, bit 4), so one
            // pass of f can redraw both. The icon is stored as the entry name of
            // R.drawable.ic_device, not its numeric id.
            String accent = AccentColorAdapter.getString(deviceViewModel2, R.string.dev_color_hex_accent_bank_logo_default);
            deviceViewModel2.device.setAccent(accent);
            deviceViewModel2.notifyPropertyChanged(18);
            Application application = deviceViewModel2.getApplication();
            Resources resources = application.getResources();
            String resourceEntryName = resources.getResourceEntryName(R.drawable.ic_device);
            deviceViewModel2.device.setIcon(resourceEntryName);
            deviceViewModel2.notifyPropertyChanged(37);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
