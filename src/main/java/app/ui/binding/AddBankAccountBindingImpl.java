/*
 * Keeps the add-bank-account form and the view model's account in step in both directions. Each
 * text field has a watcher that writes its text into the account and notifies a field id.
 * onFieldChange and onChangeViewModel turn that id into one dirty bit, and executeBindings rereads
 * and rewrites only the values whose masks include that bit. setViewModel registers the new model
 * and marks every value for rereading. The two click listeners call back into onClick, which
 * starts a save or resets the logo accent. The first pass after invalidateAll also attaches all
 * listeners.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.ui.click.ClickListener;
import app.ui.add.bank.logo.AddBankAccountViewModel;
import app.core.ui.view.fragments.add.account.SaveAccountRoutine;
import app.account.AppHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-way binding between the add-bank-account form and AddBankAccountViewModel.account. The text fields
 * push edits into the account, and the account's values are written back into the fields.
 * ClickHandler receives ids 1 and 2 from the listeners built in the constructor.
 */
public class AddBankAccountBindingImpl extends AddBankAccountBinding implements ClickListener.ClickHandler {
    
    /**
     * Maps layout ids to slots 11 to 23 of the bindings array. These views carry no expressions
     * and are only looked up. Each slot must match the cast at the same index in the constructor.
     */
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.Account_Logo_Edit, 11);
        viewIndexes.put(R.id.Barrier_Logo, 12);
        viewIndexes.put(R.id.Label_Required, 13);
        viewIndexes.put(R.id.Account_Name, 14);
        viewIndexes.put(R.id.Account_Number, 15);
        viewIndexes.put(R.id.Account_Bank, 16);
        viewIndexes.put(R.id.Account_Owner, 17);
        viewIndexes.put(R.id.Barrier_Required, 18);
        viewIndexes.put(R.id.Label_Optional, 19);
        viewIndexes.put(R.id.Account_Iban, 20);
        viewIndexes.put(R.id.Account_Swift_Code, 21);
        viewIndexes.put(R.id.Account_Comments, 22);
        viewIndexes.put(R.id.Barrier_Optional, 23);
    }
    
    /**
     * Built once in the constructor with id 2 and attached to the save button on the initial pass
     * only.
     */
    public final android.view.View.OnClickListener saveClickListener;
    
    /**
     * Built once with id 1 and attached to the logo clear button on the initial pass only.
     */
    public final android.view.View.OnClickListener logoResetClickListener;
    
    /**
     * The seven inputs come from slots 3 to 9, the views with two-way expressions. Slots 0, 1, 2
     * and 10 hold the scroll view, logo image, logo clear button and save button, which go to the
     * superclass.
     */
    public final com.google.android.material.textfield.TextInputEditText entryNameInput;
    
    public final com.google.android.material.textfield.TextInputEditText accountNumberInput;
    
    public final com.google.android.material.textfield.TextInputEditText bankInput;
    
    public final com.google.android.material.textfield.TextInputEditText accountOwnerInput;
    
    public final com.google.android.material.textfield.TextInputEditText ibanInput;
    
    public final com.google.android.material.textfield.TextInputEditText swiftCodeInput;
    
    public final com.google.android.material.textfield.TextInputEditText additionalInfoInput;
    /**
     * Copies the account number field into the account and notifies field 43. onChangeViewModel
     * turns field 43 into bit 0x8, so only the account number is read back on the next pass.
     */
    public InverseBindingListener accountNumberinputAccountNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getAccountNumber()
            String inputAccountNumberInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.accountNumberInput);
            // model.accountNumber = accountNumber
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            // Edits made before setViewModel are not stored anywhere. They only reach the model
            // after the next keystroke once a view model is set.
            if (viewModel != null) {
                // model.accountNumber = accountNumber
                viewModel.account.setAccountNumber(inputAccountNumberInputTextString); viewModel.notifyPropertyChanged(43);
            }
        }
    };
    /**
     * Same pattern for the owner field: notifies field 44, which becomes bit 0x20.
     */
    public InverseBindingListener accountOwnerinputAccountOwnerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getAccountOwner()
            String inputAccountOwnerInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.accountOwnerInput);
            // model.accountOwner = accountOwner
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.accountOwner = accountOwner
                viewModel.account.setAccountOwner(inputAccountOwnerInputTextString); viewModel.notifyPropertyChanged(44);
            }
        }
    };
    /**
     * Same pattern for additional info: notifies field 42, which becomes bit 0x100.
     */
    public InverseBindingListener additionalInfoinputAdditionalInfoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getAdditionalInfo()
            String inputAdditionalInfoInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.additionalInfoInput);
            // model.additionalInfo = additionalInfo
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.additionalInfo = additionalInfo
                viewModel.account.setAdditionalInfo(inputAdditionalInfoInputTextString);
                // The setter runs before the notification, so the pass that the notification
                // triggers reads the new value.
                viewModel.notifyPropertyChanged(42);
            }
        }
    };
    /**
     * Same pattern for the bank field: notifies field 22, which becomes bit 0x10.
     */
    public InverseBindingListener bankinputBankAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getBank()
            String inputBankInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.bankInput);
            // model.bank = bank
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.bank = bank
                viewModel.account.setBank(inputBankInputTextString); viewModel.notifyPropertyChanged(22);
            }
        }
    };
    /**
     * Same pattern for the entry name: notifies field 29, which becomes bit 0x4.
     */
    public InverseBindingListener entryNameinputEntryNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getEntryName()
            String inputEntryNameInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.entryNameInput);
            // model.entryName = entryName
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.entryName = entryName
                viewModel.account.setEntryName(inputEntryNameInputTextString); viewModel.notifyPropertyChanged(29);
            }
        }
    };
    /**
     * Same pattern for IBAN: notifies field 36, which becomes bit 0x40.
     */
    public InverseBindingListener ibaninputIbanAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getIban()
            String inputIbanInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.ibanInput);
            // model.iban = iban
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.iban = iban
                viewModel.account.setIban(inputIbanInputTextString);
                // Here too the value is stored before field 36 is notified.
                viewModel.notifyPropertyChanged(36);
            }
        }
    };
    /**
     * Same pattern for the SWIFT code: notifies field 47, which becomes bit 0x80.
     */
    public InverseBindingListener swiftCodeinputSwiftCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getSwiftCode()
            String inputSwiftCodeInputTextString = TextViewBindingAdapter.getTextString(AddBankAccountBindingImpl.this.swiftCodeInput);
            // model.swiftCode = swiftCode
            AddBankAccountViewModel viewModel = AddBankAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                // model.swiftCode = swiftCode
                viewModel.account.setSwiftCode(inputSwiftCodeInputTextString);
                // Here too the value is stored before field 47 is notified.
                viewModel.notifyPropertyChanged(47);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x200 before any
     * bind runs.
     */
    public long dirtyFlags = -1L;
    public AddBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count. It must equal one more than the highest index used, here 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexes));
    }
    private AddBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Only local field 0, the view model, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the layout tags that marked these views for the binding, as is done for each
        // input below.
        this.logoImage.setTag(null);
        this.logoClearButton.setTag(null);
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        this.entryNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.entryNameInput.setTag(null);
        this.accountNumberInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.accountNumberInput.setTag(null);
        this.bankInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.bankInput.setTag(null);
        this.accountOwnerInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.accountOwnerInput.setTag(null);
        this.ibanInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.ibanInput.setTag(null);
        this.swiftCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.swiftCodeInput.setTag(null);
        this.additionalInfoInput = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.additionalInfoInput.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 must match the cases in onClick.
        this.saveClickListener = new ClickListener(this, 2);
        this.logoResetClickListener = new ClickListener(this, 1);
        // Must come after both listeners are assigned, because the pass it schedules attaches them
        // to the buttons.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in invalidateAll, setViewModel and onChangeViewModel. In
        // Java an unsynchronized read of a long can see half of a concurrent write.
        synchronized (this) {
            // Any remaining bit means a bind pass is still owed.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the initial-bind bit. Every mask in executeBindings() includes it, so a pass with only
            // this bit reads and writes every field and also attaches the listeners.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    /**
     * Turns a view-model change into dirty bits: 0 (the whole model) gives 0x1, 18 (accent) gives
     * 0x2, 29 gives 0x4, 43 gives 0x8, 22 gives 0x10, 44 gives 0x20, 36 gives 0x40, 47 gives 0x80,
     * and 42 gives 0x100. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(int localFieldId, AddBankAccountViewModel model, int fieldId) {
        // Only local field 0 exists: the view model registered through updateRegistration.
        switch (localFieldId) {
            case 0 :
            {
                // Field id 0 means the whole model changed, as sent by setBankAccount through
                // notifyPropertyChanged(0).
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // 18 is the accent field, which onClick's logo reset notifies.
                if (fieldId == 18) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 29) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 43) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 22) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                if (fieldId == 44) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 36) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                if (fieldId == 47) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                if (fieldId == 42) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
            }
        }
        // Returning false tells the data binding library that no rebind is needed for this change.
        return false;
    }

    /**
     * Binds the variables with UI elements according to binding type.
     * <br>
     */
    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        };
        // All eight values start as null. A pass with no view model therefore clears every field
        // and passes null to setAccentColor.
        java.lang.String viewModelAccountEntryName = null;
        java.lang.String viewModelAccountOwner = null;
        java.lang.String viewModelAccountAdditionalInfo = null;
        java.lang.String viewModelAccountAccent = null;
        java.lang.String viewModelAccountIban = null;
        java.lang.String viewModelAccountSwiftCode = null;
        java.lang.String viewModelAccountBank = null;
        java.lang.String viewModelAccountAccountNumber = null;

        // 0x3ff covers all ten bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask is the initial bit, the whole-model bit and one field bit. For example,
            // 0x203 = 0x200 | 0x2 | 0x1, so the accent is reread on the initial bind, on a new
            // model, or on field 18.
            if ((dirtyFlags & 0x203L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getAccent()
                    viewModelAccountAccent = viewModel.account.getAccent();
                }
            }
            // The masks select which values are read. An IBAN edit sets only 0x40, which is in
            // 0x241 but not in 0x205, so the entry name is skipped and only the IBAN is read. A
            // new model sets 0x1, which is in all eight masks.
            if ((dirtyFlags & 0x205L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getEntryName()
                    viewModelAccountEntryName = viewModel.account.getEntryName();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getAccountNumber()
                    viewModelAccountAccountNumber = viewModel.account.getAccountNumber();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getBank()
                    viewModelAccountBank = viewModel.account.getBank();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getAccountOwner()
                    viewModelAccountOwner = viewModel.account.getAccountOwner();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getIban()
                    viewModelAccountIban = viewModel.account.getIban();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getSwiftCode()
                    viewModelAccountSwiftCode = viewModel.account.getSwiftCode();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // Read viewModel.account
                if (viewModel != null) {
                    // Read viewModel.account.getAdditionalInfo()
                    viewModelAccountAdditionalInfo = viewModel.account.getAdditionalInfo();
                }
            }
        }
        // Batch Bindings
        if ((dirtyFlags & 0x203L) != 0) {
            // API Calls
            AppHelpers.setAccentColor(this.logoImage, viewModelAccountAccent);
        }
        // Listeners are attached only on the initial bind. Changing the view model later does not
        // reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            // API Calls
            this.logoClearButton.setOnClickListener(logoResetClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            // Each watcher is attached with only its inverse listener, and the three plain text
            // callbacks stay null. The TextViewBindingAdapter replaces any watcher it attached
            // before.
            TextViewBindingAdapter.setTextWatcher(this.entryNameInput, null, null, null, entryNameinputEntryNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, accountNumberinputAccountNumberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankInput, null, null, null, bankinputBankAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountOwnerInput, null, null, null, accountOwnerinputAccountOwnerAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, ibaninputIbanAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.swiftCodeInput, null, null, null, swiftCodeinputSwiftCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.additionalInfoInput, null, null, null, additionalInfoinputAdditionalInfoAttrChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.entryNameInput, viewModelAccountEntryName);
        }
        // Edits echo back here. After the watcher stores "12" and notifies field 43, this pass
        // calls setText with the same "12". The adapter leaves the field alone when its text is
        // unchanged, so the watcher does not fire again and the cursor keeps its place.
        if ((dirtyFlags & 0x209L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.accountNumberInput, viewModelAccountAccountNumber);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.bankInput, viewModelAccountBank);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.accountOwnerInput, viewModelAccountOwner);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.ibanInput, viewModelAccountIban);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.swiftCodeInput, viewModelAccountSwiftCode);
        }
        // The additional info is written back only on the initial bind, on a new model, or on
        // field 42.
        if ((dirtyFlags & 0x301L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.additionalInfoInput, viewModelAccountAdditionalInfo);
        }
    }
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                // The object is the model registered in slot 0, so for local field 0 the cast
                // holds.
                return onChangeViewModel(mLocalFieldId, (AddBankAccountViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AddBankAccountViewModel viewModel) {
        // Bit 0x1 is in every field mask, so a new view model rereads all eight values.
        updateRegistration(0, viewModel);
        // The field is set after registration. A null model only drops the registration, and the
        // next pass then clears every field.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 17 is the same id setVariable accepts, so observers of this binding learn that its
        // viewModel variable changed.
        notifyPropertyChanged(17);
        // Schedules the pass that reads the values of the new model.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // start the save routine of the view model
                final AddBankAccountViewModel viewModel = this.viewModel;
                // Runs in the view model's coroutine scope, so the save outlives the view and is
                // cancelled only when the view model is cleared. Each click launches another
                // coroutine.
                if (viewModel != null) {
                    // Saving starts only when a view model is set. Earlier clicks do nothing.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAccountRoutine(viewModel, null));
                }
                break;
            }
            case 1: {
                // viewModel.account.setAccent(default bank logo accent)
                final AddBankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Restores the default accent from resources. Field 18 becomes bit 0x2, which
                    // reapplies the accent to logoImage.
                    final java.lang.String defaultAccent = logoClearButton.getResources().getString((R.string.dev_color_hex_accent_bank_logo_default));
                    // The accent is stored before field 18 is notified, so the resulting pass
                    // reads the restored accent.
                    viewModel.account.setAccent(defaultAccent); viewModel.notifyPropertyChanged(18);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the view model variable. A value of another type throws ClassCastException, a null
        // is accepted and clears the model, and any other id returns false without changing
        // anything.
        if (17 == variableId) {
            setViewModel((AddBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
