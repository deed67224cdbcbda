/*
 * Fills MoreOptionsSheetBinding from the inflated sheet, whose root view is the NavigationView.
 * With no variables or observed fields, the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MoreOptionsSheetBindingImpl extends MoreOptionsSheetBinding  {

    public MoreOptionsSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, with no includes and no id lookups: the root view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MoreOptionsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.navigation.NavigationView) bindings[0]
            );
        this.navigationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 makes hasPendingBindings report true until the next executeBindings clears the
            // flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
