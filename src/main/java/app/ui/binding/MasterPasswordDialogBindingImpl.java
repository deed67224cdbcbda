/*
 * Fills MasterPasswordDialogBinding from the inflated dialog and shows or hides the current
 * password input according to showPasswordFields. The setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits under the lock. The
 * new and confirm password inputs are held only as references; this class does not set their
 * visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

public class MasterPasswordDialogBindingImpl extends MasterPasswordDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The new and confirm inputs are found by id in slots 2 and 3; slot 0 is the root
        // LinearLayout and slot 1 is the current password input.
        sViewsWithIds.put(R.id.Master_Password_New, 2);
        sViewsWithIds.put(R.id.Master_Password_Confirm, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MasterPasswordDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MasterPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.currentPasswordLayout.setTag(null);
        // The base class has no field for the root LinearLayout, so this class keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, inside the 0x5 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // 9 is the id that setShowPasswordFields announces; any other id returns false.
        if (9 == variableId) {
            setShowPasswordFields((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPasswordFields(@Nullable java.lang.Boolean ShowPasswordFields) {
        this.showPasswordFields = ShowPasswordFields;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        // safeUnbox below turns a null value into false, so null hides the input.
        java.lang.Boolean showPasswordFields = this.showPasswordFields;
        boolean showPasswordFieldsBoolean = false;
        int showPasswordFieldsBooleanViewVISIBLEViewGONE = 0;

        // 0x5 covers a new showPasswordFields value (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // read ViewDataBinding.safeUnbox(showPasswordFields)
            showPasswordFieldsBoolean = ViewDataBinding.safeUnbox(showPasswordFields);
            if((dirtyFlags & 0x5L) != 0) {
                if(showPasswordFieldsBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewDataBinding.safeUnbox(showPasswordFields) ? View.VISIBLE : View.GONE
            showPasswordFieldsBooleanViewVISIBLEViewGONE = ((showPasswordFieldsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: null or false gives GONE for the current password input, and true gives
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.currentPasswordLayout.setVisibility(showPasswordFieldsBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
