/*
 * Exposes the add-account form's views as typed fields and holds the AddAccountViewModel bound to
 * the form. inflate creates a concrete binding for fragment_add_account. Through these fields
 * callers reach the name, email and password inputs, the logo image with its edit and reset
 * buttons, the generate and save buttons, and the scrolling container. The subclass sets the view
 * model through setViewModel, and getViewModel reads it back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.AddAccountViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;

/**
 * Typed view holder for the add-account form. Of the eighteen views passed in, only the nine kept
 * as fields stay reachable. The 2FA keys, authentication type, comments, username and website
 * layouts, the barriers and the other-fields label are dropped after construction.
 */
public abstract class AddAccountFragmentBinding extends ViewDataBinding {

  @NonNull public final TextInputLayout emailLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final ImageButton logoEditButton;

  @NonNull public final ImageButton logoResetButton;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final MaterialButton generatePasswordButton;

  @NonNull public final MaterialButton saveButton;

  @NonNull public final NestedScrollView scrollView;

  @Bindable protected AddAccountViewModel mviewModel;

  public AddAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout twoFASecretKeysLayout, TextInputLayout authenticationTypeLayout,
      TextInputLayout commentsLayout, TextInputLayout emailLayout, ImageView iconImage,
      ImageButton logoEditButton, ImageButton logoResetButton, TextInputLayout nameLayout,
      TextInputLayout passwordLayout, TextInputLayout usernameLayout, TextInputLayout websiteLayout,
      Barrier extraFieldsBarrier, Barrier logoBarrier, Barrier requiredBarrier,
      MaterialButton generatePasswordButton, MaterialButton saveButton, TextView otherLabel,
      NestedScrollView scrollView) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.iconImage = iconImage;
    this.logoEditButton = logoEditButton;
    this.logoResetButton = logoResetButton;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.generatePasswordButton = generatePasswordButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable AddAccountViewModel viewModel);

  @Nullable
  public AddAccountViewModel getViewModel() {
    return mviewModel;
  }

  @NonNull
  public static AddAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_add_account with the default binding component; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
