/*
 * Binds an AccountSort to the sort sheet's five chips. Setters and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots the
 * bits and clears them. When bit 0x1 (sort changed) or 0x2 (full invalidation) is set, it copies
 * each boolean of the sort into one chip's checked state. The constructor maps the views, clears
 * their binding tags, registers itself on the root and invalidates, so the first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.tuning.AccountSort;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class AccountTuningSheetBindingImpl extends AccountTuningSheetBinding {
    /**
     * Views with no binding expression are found by resource id; the value is each view's slot in
     * the array mapBindings fills, so slots 6 to 10 come from here and slots 0 to 5 from layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the sort changed and 0x2 means everything must be rebound; read and written
     * only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Sheet_Title_Sort, 6);
        sViewsWithIds.put(R.id.Barrier_Icon_Done, 7);
        sViewsWithIds.put(R.id.Button_Changes_Confirm, 8);
        sViewsWithIds.put(R.id.Barrier_Title, 9);
        sViewsWithIds.put(R.id.Chip_Group_Sort, 10);
    }

    public AccountTuningSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of slots: the root, the five chips and the five views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AccountTuningSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the name, username, email, website and auth type chips, in that order.
        super(bindingComponent, root, 0, (Barrier) bindings[7], (Barrier) bindings[9], (ImageButton) bindings[8],
                (ChipGroup) bindings[10], (Chip) bindings[5], (Chip) bindings[3], (Chip) bindings[1],
                (Chip) bindings[2], (Chip) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate each bound view.
        this.authTypeChip.setTag(null);
        this.emailChip.setTag(null);
        this.nameChip.setTag(null);
        this.usernameChip.setTag(null);
        this.websiteChip.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with 0x2, so the first executeBindings applies the initial
        // state.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification is handled here.
        return false;
    }

    @Override
    public void setSort(final AccountSort sort) {
        this.mSort = sort;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // 14 is the same variable id that setVariable matches.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. But 0x2 alone still
            // passes the 0x3 check, so the sort is reread anyway.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean emailChecked = false;
        boolean authTypeChecked = false;
        boolean nameChecked = false;
        boolean usernameChecked = false;
        boolean websiteChecked = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the bits are cleared under the lock, a setter called during binding sets a
            // fresh bit and causes another pass.
            this.mDirtyFlags = 0;
        }
        AccountSort sort = mSort;
        if ((dirtyFlags & 0x3) != 0) {

            // A null sort leaves all five flags false, which unchecks every chip.
            if (sort != null) {
                authTypeChecked = sort.getAuthType();
                nameChecked = sort.getName();
                usernameChecked = sort.getUsername();
                websiteChecked = sort.getWebsite();
                emailChecked = sort.getEmail();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.authTypeChip, authTypeChecked);
            CompoundButtonBindingAdapter.setChecked(this.emailChip, emailChecked);
            CompoundButtonBindingAdapter.setChecked(this.nameChip, nameChecked);
            CompoundButtonBindingAdapter.setChecked(this.usernameChip, usernameChecked);
            CompoundButtonBindingAdapter.setChecked(this.websiteChip, websiteChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (14 == variableId) {
            setSort((AccountSort) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
