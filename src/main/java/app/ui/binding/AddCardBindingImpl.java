/*
 * Binds the add-card form to an AddCardViewModel in both directions. Nine text inputs are filled
 * from the view model: eight from its card and the expiry input from the view model itself. Each
 * input's inverse listener writes edits back into the card and notifies a property id. Those
 * notifications reach onChangeViewModel through the registration made in setViewModel, and each
 * one sets a bit in dirtyFlags. executeBindings then takes the bits and rewrites only the matching
 * inputs, and it also redraws the card logo when the number changes. Clicks on the submit button
 * come back through onClick, which launches SubmitCardAction in the view model's coroutine scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import app.ui.locker.screens.main.add.card.AddCardViewModel;
import app.ui.locker.screens.main.add.card.SubmitCardAction;
import app.ui.locker.screens.main.add.common.CardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class AddCardBindingImpl extends AddCardBinding implements ClickListener.ClickHandler {

    /**
     * Maps the resource ids of views with no binding expression to slots 12 to 25 of the array
     * that mapBindings returns. The constructor casts each slot by index, so a slot number here
     * must match the cast made there.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final TextInputEditText numberInput;
    /**
     * These seven inputs are held by this class, while the expiry and issued date inputs come from
     * the base class. Each of the nine inputs has an inverse listener below, attached only during
     * a full rebind.
     */
    public final TextInputEditText entryNameInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText cvcInput;
    public final TextInputEditText bankInput;
    public final TextInputEditText cardHolderInput;
    public final TextInputEditText additionalInfoInput;
    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Runs on every text change of numberInput. Example: typing a digit stores the new text with
     * setNumber and notifies property 24, which onChangeViewModel turns into bit 0x2. The next
     * executeBindings matches mask 0x403, so it re-reads the number, picks the logo again and
     * rewrites only the number input. With no view model set, the edit is dropped.
     */
    public InverseBindingListener numberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.number = get
            String value = TextViewBindingAdapter.getTextString(numberInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Set value
                viewModel.card.setNumber(value);
                viewModel.notifyPropertyChanged(24);
            }
        }
    };
    /**
     * Property 25 becomes bit 0x10, so a cvc edit refreshes only the cvc input, through mask
     * 0x411.
     */
    public InverseBindingListener cvcListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.cvc = get
            String value = TextViewBindingAdapter.getTextString(cvcInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Set value
                viewModel.card.setCvc(value);
                viewModel.notifyPropertyChanged(25);
            }
        }
    };
    /**
     * Property 29 becomes bit 0x4, and mask 0x405 limits the refresh to the entry name input.
     */
    public InverseBindingListener entryNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(entryNameInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setEntryName(value);
                viewModel.notifyPropertyChanged(29);
            }
        }
    };
    /**
     * Property 46 becomes bit 0x8, which only mask 0x409, the pin input's, contains.
     */
    public InverseBindingListener pinListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.pin = get
            String value = TextViewBindingAdapter.getTextString(pinInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setPin(value);
                viewModel.notifyPropertyChanged(46);
            }
        }
    };
    /**
     * Property 22 becomes bit 0x20, which only mask 0x421, the bank input's, contains.
     */
    public InverseBindingListener bankListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.bank = get
            String value = TextViewBindingAdapter.getTextString(bankInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setBank(value);
                viewModel.notifyPropertyChanged(22);
            }
        }
    };
    /**
     * Property 23 becomes bit 0x40, which only mask 0x441, the card holder input's, contains.
     */
    public InverseBindingListener cardHolderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.cardHolderName = get
            String value = TextViewBindingAdapter.getTextString(cardHolderInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setCardHolderName(value);
                viewModel.notifyPropertyChanged(23);
            }
        }
    };
    /**
     * Property 30 becomes bit 0x100, which only mask 0x501, the expiry input's, contains.
     */
    public InverseBindingListener expiryDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.expiryDate = get
            String value = TextViewBindingAdapter.getTextString(expiryDateInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setExpiryDate(value);
                viewModel.notifyPropertyChanged(30);
            }
        }
    };
    /**
     * Property 39 becomes bit 0x80, which only mask 0x481, the issued date input's, contains.
     */
    public InverseBindingListener issuedDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.card.issuedDate = get
            String value = TextViewBindingAdapter.getTextString(issuedDateInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setIssuedDate(value);
                viewModel.notifyPropertyChanged(39);
            }
        }
    };
    /**
     * Property 42 becomes bit 0x200, which only mask 0x601, the additional info input's, contains.
     */
    public InverseBindingListener additionalInfoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(additionalInfoInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.card.setAdditionalInfo(value);
                viewModel.notifyPropertyChanged(42);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 11 are absent from this table. Those views are found through their tags,
        // which the constructor clears once each view is captured.
        final SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.Barrier_Logo, 12);
        viewIds.put(R.id.Label_Required, 13);
        viewIds.put(R.id.Card_Name, 14);
        viewIds.put(R.id.Card_Number, 15);
        viewIds.put(R.id.Card_Pin, 16);
        viewIds.put(R.id.Card_Cvc, 17);
        viewIds.put(R.id.Card_Bank, 18);
        viewIds.put(R.id.Card_Holder, 19);
        viewIds.put(R.id.Card_Issued_Date, 20);
        viewIds.put(R.id.Card_Expiry_Date, 21);
        viewIds.put(R.id.Barrier_Required, 22);
        viewIds.put(R.id.Label_Optional, 23);
        viewIds.put(R.id.Card_More_Info, 24);
        viewIds.put(R.id.Barrier_Optional, 25);
        sViewsWithIds = viewIds;
    }

    public AddCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Local field count is 1 because only the view model is observed, as local field 0 in onFieldChange().
        this(bindingComponent, root, 1, mapBindings(bindingComponent, root));
    }

    /**
     * Casts each slot to the type the base constructor expects. If a layout view does not match
     * its slot, construction fails here with a ClassCastException.
     */
    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount,
                (androidx.constraintlayout.widget.Barrier) views[12],
                (androidx.constraintlayout.widget.Barrier) views[25],
                (androidx.constraintlayout.widget.Barrier) views[22],
                (com.google.android.material.button.MaterialButton) views[11],
                (com.google.android.material.textfield.TextInputLayout) views[18],
                (com.google.android.material.textfield.TextInputLayout) views[17],
                (com.google.android.material.textfield.TextInputLayout) views[21],
                (com.google.android.material.textfield.TextInputLayout) views[19],
                (com.google.android.material.textfield.TextInputLayout) views[20],
                (android.widget.ImageView) views[1],
                (com.google.android.material.textfield.TextInputLayout) views[24],
                (com.google.android.material.textfield.TextInputLayout) views[14],
                (com.google.android.material.textfield.TextInputLayout) views[15],
                (com.google.android.material.textfield.TextInputLayout) views[16],
                (com.google.android.material.textfield.TextInputEditText) views[9],
                (com.google.android.material.textfield.TextInputEditText) views[8],
                (android.widget.TextView) views[23],
                (android.widget.TextView) views[13],
                (androidx.core.widget.NestedScrollView) views[0]);
        // Clears the lookup tag of each bound view once it is captured, both for the views the
        // base class holds and for those held below.
        this.submitButton.setTag(null);
        this.cardLogoView.setTag(null);
        this.expiryDateInput.setTag(null);
        this.issuedDateInput.setTag(null);
        this.scrollView.setTag(null);
        additionalInfoInput = (TextInputEditText) views[10];
        additionalInfoInput.setTag(null);
        entryNameInput = (TextInputEditText) views[2];
        entryNameInput.setTag(null);
        numberInput = (TextInputEditText) views[3];
        numberInput.setTag(null);
        pinInput = (TextInputEditText) views[4];
        pinInput.setTag(null);
        cvcInput = (TextInputEditText) views[5];
        cvcInput.setTag(null);
        bankInput = (TextInputEditText) views[6];
        bankInput.setTag(null);
        cardHolderInput = (TextInputEditText) views[7];
        cardHolderInput.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which ignores it because the submit button is
        // the only click source.
        clickListener = new ClickListener(this, 1);
        // Without this call, nothing would attach the click and text listeners, because only bit
        // 0x400 does that.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count, one more than 25, the highest index in sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds);
    }

    /**
     * Requests a full rebind. 0x400 is part of every mask tested in executeBindings(), so all fields, the logo
     * and the listeners are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        // This only schedules the rebind. executeBindings runs later and reads whatever flags are
        // set by then.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to every field mask in executeBindings(), so a new view model refreshes all nine inputs
     * and the logo. Listeners are not reattached, because they read this.viewModel at each edit.
     */
    @Override
    public void setViewModel(AddCardViewModel viewModel) {
        // Moves the property-change registration for local field 0 from the old model to the new
        // one, so only the current model's notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 17 has changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed. Any other id
        // returns false, which leaves dirtyFlags alone and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddCardViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the id of the view model property that changed
    private boolean onChangeViewModel(AddCardViewModel ViewModel, int fieldId) {
        // Property 0 means every property changed, so it sets 0x1, the bit shared by all field
        // masks. Each other known id sets its own bit, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them in one locked step. A change that arrives while the
        // views are being set then raises a new bit and a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A value stays null when its bit is clear or no model is set. It is only written to a
        // view under the same mask that read it.
        String viewModelNumber = null;
        String viewModelCvc = null;
        String viewModelEntryName = null;
        String viewModelPin = null;
        String viewModelBank = null;
        String viewModelExpiryDate = null;
        String viewModelCardHolderName = null;
        String viewModelIssuedDate = null;
        String viewModelAdditionalInfo = null;
        AddCardViewModel viewModel = this.viewModel;

        // 0x7ff is the union of bits 0x1 through 0x400, so no value is read when none of them is
        // set.
        if ((dirtyFlags & 0x7ff) != 0) {
            // Each mask is 0x400 for a full rebind, plus 0x1 for a new model, plus the property's
            // own bit. For example, 0x411 covers cvc, whose bit is 0x10.
            if ((dirtyFlags & 0x411) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.cvc
                    viewModelCvc = viewModel.card.getCvc();
                }
            }
            if ((dirtyFlags & 0x403) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.number
                    viewModelNumber = viewModel.card.getNumber();
                }
            }
            if ((dirtyFlags & 0x481) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.issuedDate
                    viewModelIssuedDate = viewModel.card.getIssuedDate();
                }
            }
            if ((dirtyFlags & 0x601) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.additionalInfo
                    viewModelAdditionalInfo = viewModel.card.getAdditionalInfo();
                }
            }
            if ((dirtyFlags & 0x501) != 0) {
                if (viewModel != null) {
                    // read viewModel.expiryDate
                    viewModelExpiryDate = viewModel.getExpiryDate();
                }
            }
            if ((dirtyFlags & 0x441) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.cardHolderName
                    viewModelCardHolderName = viewModel.card.getCardHolderName();
                }
            }
            if ((dirtyFlags & 0x405) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.entryName
                    viewModelEntryName = viewModel.card.getEntryName();
                }
            }
            if ((dirtyFlags & 0x409) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.pin
                    viewModelPin = viewModel.card.getPin();
                }
            }
            if ((dirtyFlags & 0x421) != 0) {
                if (viewModel != null) {
                    // read viewModel.card.bank
                    viewModelBank = viewModel.card.getBank();
                }
            }
        }

        // Listeners are attached only during a full rebind, never for a single property change.
        if ((dirtyFlags & 0x400) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            // Each call replaces any watcher this adapter put on the same view before, so repeated
            // full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.expiryDateInput, null, null, null, this.expiryDateListener);
            TextViewBindingAdapter.setTextWatcher(this.issuedDateInput, null, null, null, this.issuedDateListener);
            TextViewBindingAdapter.setTextWatcher(this.additionalInfoInput, null, null, null, this.additionalInfoListener);
            TextViewBindingAdapter.setTextWatcher(this.entryNameInput, null, null, null, this.entryNameListener);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.numberListener);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, this.pinListener);
            TextViewBindingAdapter.setTextWatcher(this.cvcInput, null, null, null, this.cvcListener);
            TextViewBindingAdapter.setTextWatcher(this.bankInput, null, null, null, this.bankListener);
            TextViewBindingAdapter.setTextWatcher(this.cardHolderInput, null, null, null, this.cardHolderListener);
        }

        // A number change also recomputes the logo. The switch goes by the ordinal of the type
        // that CardUtils.getCardType returns, so reordering that enum's constants changes which
        // drawable is shown, and an ordinal outside 0 to 6 throws.
        if ((dirtyFlags & 0x403) != 0) {
            // logo for the card type detected from the number
            int logoResId;
            switch (CardUtils.getCardType(viewModelNumber).ordinal()) {
                case 0:
                    logoResId = R.drawable.image_card_vs;
                    break;
                case 1:
                    logoResId = R.drawable.image_card_mc;
                    break;
                case 2:
                    logoResId = R.drawable.image_card_amex;
                    break;
                case 3:
                    logoResId = R.drawable.image_card_jcb;
                    break;
                case 4:
                    logoResId = R.drawable.image_card_disc;
                    break;
                case 5:
                    logoResId = R.drawable.image_card_dc;
                    break;
                case 6:
                    logoResId = R.drawable.image_card_def;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            this.cardLogoView.setBackgroundResource(logoResId);
            // Setting the text fires numberListener again. TextViewBindingAdapter.setText leaves
            // the view alone when its text already matches, which stops the edit from looping.
            TextViewBindingAdapter.setText(this.numberInput, viewModelNumber);
        }

        if ((dirtyFlags & 0x501) != 0) {
            TextViewBindingAdapter.setText(this.expiryDateInput, viewModelExpiryDate);
        }

        if ((dirtyFlags & 0x481) != 0) {
            TextViewBindingAdapter.setText(this.issuedDateInput, viewModelIssuedDate);
        }

        if ((dirtyFlags & 0x601) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoInput, viewModelAdditionalInfo);
        }

        if ((dirtyFlags & 0x405) != 0) {
            TextViewBindingAdapter.setText(this.entryNameInput, viewModelEntryName);
        }

        if ((dirtyFlags & 0x409) != 0) {
            TextViewBindingAdapter.setText(this.pinInput, viewModelPin);
        }

        if ((dirtyFlags & 0x411) != 0) {
            TextViewBindingAdapter.setText(this.cvcInput, viewModelCvc);
        }

        if ((dirtyFlags & 0x421) != 0) {
            TextViewBindingAdapter.setText(this.bankInput, viewModelBank);
        }

        if ((dirtyFlags & 0x441) != 0) {
            TextViewBindingAdapter.setText(this.cardHolderInput, viewModelCardHolderName);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the current model at click time; when none is set, the click does nothing.
        AddCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each click launches a separate coroutine in the model's viewModelScope with the
            // default start mode, so the submit work is tied to the model's lifetime rather than
            // to this view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCardAction(viewModel, null));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 17, telling the caller this binding has no such
        // variable. Passing a wrong object type for id 17 throws a ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
