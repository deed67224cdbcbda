/*
 * Concrete binding for the list-loading layout, which has no binding expressions. It holds the
 * root LinearLayout, and its flag only records whether the initial binding pass is still pending.
 * Parent bindings reach it through hasPendingBindings, invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ListLoadingBindingImpl extends ListLoadingBinding {

    // views
    public final LinearLayout mboundView0;

    /**
     * Starts at -1, meaning pending. The constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root, with no included layouts and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so a binding pass only marks the binding as clean.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the 0 local-field count passed to the superclass shows, so no
        // change is accepted.
        return false;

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
