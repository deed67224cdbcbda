/*
 * Binding for the development card, which has no variables. It maps the card and its list,
 * registers itself on the root view and keeps the dirty-flag bookkeeping the library calls into.
 * executeBindings only clears the mask, since no view depends on bound data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;

public class DevelopmentCardBindingImpl extends DevelopmentCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    public long dirtyFlags = -1L;

    public DevelopmentCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the card at 0 and the list, found by layout id, at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private DevelopmentCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((RecyclerView) bindings[1]));
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; it only keeps hasPendingBindings true
            // until the first pass runs.
            dirtyFlags = 1;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the mask without reading it, since no view depends on the flags.
            dirtyFlags = 0;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RecyclerView_Development, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
