/*
 * Binds a bank-account sort object to three chips in a bottom sheet, checking each chip from one
 * boolean getter. setSort stores the object and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the getters if either bit is set, and applies them to the chips.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendalix.locky_offline.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class BankAccountTuningSheetBindingImpl extends BankAccountTuningSheetBinding {

    /**
     * Slot numbers for views that have ids but no bound values; slots 0 to 3 hold the root layout
     * and the three chips.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Sheet_Title_Sort, 4);
        sViewsWithIds.put(R.id.Barrier_Icon_Done, 5);
        sViewsWithIds.put(R.id.Button_Changes_Confirm, 6);
        sViewsWithIds.put(R.id.Barrier_Title, 7);
        sViewsWithIds.put(R.id.Chip_Group_Sort, 8);
    }

    public BankAccountTuningSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in all: the root, three chips and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BankAccountTuningSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.bankChip.setTag(null);
        this.nameChip.setTag(null);
        this.ownerChip.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones start value becomes 0x2 and the
        // first pass applies the current sort, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
    public void setSort(com.rendalix.locky_offline.core.tuning.BankAccountSort Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable accepts for the sort.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSort that arrives during the pass
            // sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendalix.locky_offline.core.tuning.BankAccountSort Sort = mSort;
        boolean SortAccountName = false;
        boolean SortBank = false;
        boolean SortAccountOwner = false;

        // Example: a new binding that is given a sort has flags 0x2 | 0x1 = 0x3, so the getters
        // are read once; a null sort leaves all three values false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Sort != null) {
                    // read Sort.bank
                    SortBank = Sort.getBank();
                    // read Sort.accountOwner
                    SortAccountOwner = Sort.getAccountOwner();
                    // read Sort.accountName
                    SortAccountName = Sort.getAccountName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null sort every chip ends up unchecked.
            CompoundButtonBindingAdapter.setChecked(this.bankChip, SortBank);
            CompoundButtonBindingAdapter.setChecked(this.nameChip, SortAccountName);
            CompoundButtonBindingAdapter.setChecked(this.ownerChip, SortAccountOwner);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Sort
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 14 returns false, so the caller can tell the value was not taken.
        if (14 == variableId) {
            setSort((com.rendalix.locky_offline.core.tuning.BankAccountSort) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
