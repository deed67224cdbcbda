/*
 * Exposes the master password dialog's current, new and confirm password inputs and a nullable
 * showPasswordFields flag, and inflates custom_view_dialog_masterpassword into a binding. The
 * subclass implements setShowPasswordFields, which controls whether the current password input is
 * shown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;

public abstract class MasterPasswordDialogBinding extends ViewDataBinding {

  @NonNull public final TextInputLayout confirmPasswordLayout;

  @NonNull public final TextInputLayout currentPasswordLayout;

  @NonNull public final TextInputLayout newPasswordLayout;

  /**
   * A boxed Boolean, so it may be null, which the binding treats as false. Writing the field
   * directly bypasses the rebind that setShowPasswordFields requests.
   */
  @Bindable public Boolean showPasswordFields;

  public MasterPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout confirmPasswordLayout,
      TextInputLayout currentPasswordLayout, TextInputLayout newPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
  }

  public abstract void setShowPasswordFields(@Nullable Boolean showPasswordFields);

  @NonNull
  public static MasterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_dialog_masterpassword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
