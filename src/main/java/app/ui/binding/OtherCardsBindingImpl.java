/*
 * Binds a layout made of a root card and one RecyclerView, with no variables. The constructor
 * finds the list by id and the card by tag, passes the list to the base class and keeps the card
 * as mboundView0. invalidateAll marks one dirty bit, and executeBindings only clears it, so
 * hasPendingBindings is true from construction until the first pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendalix.locky_offline.R;

public class OtherCardsBindingImpl extends OtherCardsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1; slot 0 is the root card.
        sViewsWithIds.put(R.id.RecyclerView_Other, 1);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public OtherCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root card and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OtherCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved from the root view through the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so mDirtyFlags becomes 0x1 rather than all ones.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so the pass only resets the flag.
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
        // Reports every id as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
