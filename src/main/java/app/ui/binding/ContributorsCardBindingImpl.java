/*
 * Binds the contributors card layout, which has no variables. It finds the root card by tag and
 * six more views by id, passes those six to the base class and keeps the root as mboundView0.
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings has nothing to
 * read, so it only clears that bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendalix.locky_offline.R;

public class ContributorsCardBindingImpl extends ContributorsCardBinding {

    /**
     * Slots 1 to 6 for the title, icon, header barrier, contributors list, contributors barrier
     * and signature text; slot 0 is the root card.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Text_Title, 1);
        sViewsWithIds.put(R.id.Icon_Locky, 2);
        sViewsWithIds.put(R.id.Barrier_Header, 3);
        sViewsWithIds.put(R.id.RecyclerView_Contributors, 4);
        sViewsWithIds.put(R.id.Barrier_Contributors, 5);
        sViewsWithIds.put(R.id.Text_Developer_Signature, 6);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ContributorsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContributorsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is reset to null once mapBindings has found the root card.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
