/*
 * Binds a CardSort to four chips (bank, card holder, name, type), checking each chip from one
 * boolean getter. setCardSort stores the sort and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later swaps the flags to zero under the lock
 * and, if either bit was set, reads the four getters and applies them to the chips.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.tuning.CardSort;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class CardSortSheetBindingImpl extends CardSortSheetBinding {

    /**
     * Slots for views that have ids but no bound values; slots 0 to 4 hold the root and the four
     * chips.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Sheet_Title_Sort, 5);
        sViewsWithIds.put(R.id.Barrier_Icon_Done, 6);
        sViewsWithIds.put(R.id.Button_Changes_Confirm, 7);
        sViewsWithIds.put(R.id.Barrier_Title, 8);
        sViewsWithIds.put(R.id.Chip_Group_Sort, 9);
    }

    public CardSortSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, four chips and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CardSortSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent constructor: bank chip 2, card-holder chip 4, name chip 1,
        // type chip 3, root 0 and title 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.bankChip.setTag(null);
        this.cardHolderChip.setTag(null);
        this.nameChip.setTag(null);
        this.typeChip.setTag(null);
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under the dataBinding key, so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 so the
        // first pass always applies the current sort.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR; the 0x2 bit alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardSort(CardSort CardSort) {
        this.mCardSort = CardSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setCardSort that arrives during the
            // pass marks a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardSort CardSort = mCardSort;
        boolean CardSortSortByBank = false;
        boolean CardSortSortByCardHolderName = false;
        boolean CardSortSortByType = false;
        boolean CardSortSortByName = false;

        // Example: a sort given to a new binding leaves flags at 0x3, so the getters are read; a
        // null CardSort keeps all four values false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (CardSort != null) {
                    // read CardSort.sortByBank
                    CardSortSortByBank = CardSort.getSortByBank();
                    // read CardSort.sortByCardHolderName
                    CardSortSortByCardHolderName = CardSort.getSortByCardHolderName();
                    // read CardSort.sortByType
                    CardSortSortByType = CardSort.getSortByType();
                    // read CardSort.sortByName
                    CardSortSortByName = CardSort.getSortByName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null sort unchecks all four chips.
            CompoundButtonBindingAdapter.setChecked(this.bankChip, CardSortSortByBank);
            CompoundButtonBindingAdapter.setChecked(this.cardHolderChip, CardSortSortByCardHolderName);
            CompoundButtonBindingAdapter.setChecked(this.nameChip, CardSortSortByName);
            CompoundButtonBindingAdapter.setChecked(this.typeChip, CardSortSortByType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardSort
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller knows this binding did not take the value.
        if (14 == variableId) {
            setCardSort((CardSort) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
