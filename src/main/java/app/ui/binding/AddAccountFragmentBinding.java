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
 * Typed view holder for the add-account form. Of the nineteen views passed in, only the nine kept
 * as fields stay reachable. The title, notes, website, icon and service layouts, the barriers and
 * the title text are dropped after construction.
 */
public abstract class AddAccountFragmentBinding extends ViewDataBinding {

  @NonNull public final TextInputLayout usernameLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final ImageButton generateButton;

  @NonNull public final ImageButton visibilityButton;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final TextInputLayout confirmLayout;

  @NonNull public final MaterialButton saveButton;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final NestedScrollView scrollView;

  /**
   * Set this through setViewModel, so the change marks the binding for a rebind.
   */
  @Bindable protected AddAccountViewModel mviewModel;

  public AddAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout titleLayout, TextInputLayout notesLayout, TextInputLayout websiteLayout,
      TextInputLayout usernameLayout, ImageView iconImage, ImageButton generateButton,
      ImageButton visibilityButton, TextInputLayout passwordLayout, TextInputLayout confirmLayout,
      TextInputLayout iconLayout, TextInputLayout serviceLayout, Barrier passwordBarrier,
      Barrier confirmBarrier, Barrier usernameBarrier, MaterialButton saveButton,
      MaterialButton cancelButton, TextView title, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameLayout = usernameLayout;
    this.iconImage = iconImage;
    this.generateButton = generateButton;
    this.visibilityButton = visibilityButton;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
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
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
