/*
 * Exposes the account-logo bottom sheet's cancel button, logo container, logo list and search
 * field as typed fields, along with the AccountLogoViewModel they display.
 * BottomSheetAccountLogoBindingImpl extends it, storing the model in its setter and scheduling a
 * rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;
import app.account.AccountLogoViewModel;

public abstract class FragmentBottomSheetAccountLogoBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final LinearLayout logoContainer;

  public final RecyclerView logoList;

  public final EditText searchField;

  /**
   * Null until setViewModel runs; the subclass's executeBindings reads it on every pass.
   */
  public AccountLogoViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass from its bindings array; this constructor only keeps
   * them.
   */
  public FragmentBottomSheetAccountLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, LinearLayout logoContainer,
      RecyclerView logoList, EditText searchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.logoContainer = logoContainer;
    this.logoList = logoList;
    this.searchField = searchField;
  }

  public abstract void setViewModel(AccountLogoViewModel viewModel);

  /**
   * Returns the concrete binding for fragment_bottom_sheet_account_logo, typed as this class.
   */
  public static FragmentBottomSheetAccountLogoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBottomSheetAccountLogoBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_account_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
