/*
 * Binds the bank-account logo sheet, using a bit mask of dirty flags to record which inputs
 * changed since the last pass. Setting the accent, directly or through setVariable with id 6, sets
 * bit 1 and asks for a rebind; invalidateAll sets bit 2 to force everything. executeBindings reads
 * and clears the mask and redraws the logo from the current accent. Every read or write of the
 * mask happens under the object's monitor, so a setter running between the read and the reset
 * still leaves its bit for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppHelpers;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 is currentAccent and 2 is a full rebind. There is no click handling here.
 */
public class BankAccountLogoSheetBindingImpl extends BankAccountLogoSheetBinding {

    /**
     * Maps layout ids to slots in the bindings array for slots 2 to 6 only. Slots 0 and 1, the
     * root and the logo, are not in this table, and the constructor clears the tags on those two
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set (-1) until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public BankAccountLogoSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the size of the bindings array, slots 0 through 6, matching the casts in the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private BankAccountLogoSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from the parameter order: slot 4 is the current-text view and slot 3
        // is the title barrier, per the id table below.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (Barrier) bindings[5], (Barrier) bindings[3], (RecyclerView) bindings[6]);
        this.logoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this object on the root view so the library can find the binding from the view
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind, so the logo is drawn even if setCurrentAccent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bit 1, which loses nothing because
            // bit 2 alone passes the 0x3 test in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setCurrentAccent(String currentAccent) {
        this.currentAccent = currentAccent;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 6 is the library's id for the currentAccent variable, the same number setVariable
        // checks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing inside one lock means a setter that runs after this block
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String currentAccent = this.currentAccent;

        // 0x3 covers bit 1 (accent changed) and bit 2 (full rebind). For example, after
        // invalidateAll the mask is 2, and 2 & 3 = 2, so the logo is set.
        if ((dirtyFlags & 0x3L) != 0) {
            AppHelpers.setLogoImage(this.logoView, currentAccent);
        }
    }

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Bank_Account_Logo_Title, 2);
        sViewsWithIds.put(R.id.Barrier_Title, 3);
        sViewsWithIds.put(R.id.Bank_Account_Current_Text, 4);
        sViewsWithIds.put(R.id.Barrier_Current, 5);
        sViewsWithIds.put(R.id.RecyclerView_Logo, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setCurrentAccent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
