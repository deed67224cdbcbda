/*
 * Typed view holder for the password bottom sheet, produced by inflate through the data binding
 * library; callers reach the submit button, root layout and password input layout through its
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

/**
 * Views of the password sheet. The subtitle and title texts reach the constructor but are not kept,
 * and no setters are declared.
 */
public abstract class AuthPasswordSheetBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout passwordLayout;

    public AuthPasswordSheetBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, ConstraintLayout rootLayout, TextInputLayout passwordLayout, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.passwordLayout = passwordLayout;
    }
    /**
     * Uses the default binding component. With attachToRoot false, the returned root is not added
     * to root, which then only supplies layout parameters.
     */
    public static AuthPasswordSheetBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_authentication_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
