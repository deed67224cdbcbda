/*
 * Binding for the password sheet layout, which has no variables. It casts the five slots into the
 * AuthPasswordSheetBinding base in this order: button (4), root (0), text input (3), then the text
 * views in slots 2 and 1. It then registers itself on the root view. Its binding passes do
 * nothing, and the dirty mask only tracks whether the first pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;

public class MasterPasswordSheetBindingImpl extends AuthPasswordSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public MasterPasswordSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0, and the rest found by layout id per the table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MasterPasswordSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((MaterialButton) bindings[4]), ((ConstraintLayout) bindings[0]), ((TextInputLayout) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[1]));
        // rootLayout is a field of the base class; only the root's tag is cleared, because the
        // other views are matched by id.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit keeps hasPendingBindings true until the first pass clears it.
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
            // No view in the layout is bound, so the pass only resets the mask.
            dirtyFlags = 0;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Sheet_Title, 1);
        sViewsWithIds.put(R.id.Sheet_Subtitle, 2);
        sViewsWithIds.put(R.id.Master_Password, 3);
        sViewsWithIds.put(R.id.Button_Confirm, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
