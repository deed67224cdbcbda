/*
 * Declares the binding for the password generator screen: a PasswordGeneratorViewModel slot, the
 * copy and regenerate buttons, five character chips and the root layout, plus inflate for the
 * screen's layout. setViewModel is left to a concrete subclass. getViewModel returns
 * passwordViewModel, which this class never assigns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.passwordgen.PasswordGeneratorViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

/**
 * Base for the password generator screen. characterGroup, infoSubtitle, textLabel and infoTitle
 * are accepted but not stored, so they cannot be reached through this type.
 */
public abstract class PasswordGeneratorBinding extends ViewDataBinding {

  /**
   * Null until assigned; being protected, it can be set by a subclass or by code in this package.
   */
  protected PasswordGeneratorViewModel passwordViewModel;

  public final MaterialButton copyPassword;
  public final ImageButton regenerateButton;
  public final Chip dashChip;
  public final Chip digitsChip;
  public final Chip lowercaseChip;
  public final ConstraintLayout rootLayout;
  public final Chip symbolsChip;
  public final Chip uppercaseChip;

  public PasswordGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copyPassword, ImageButton regenerateButton, Chip dashChip,
      Chip digitsChip, ChipGroup characterGroup, Chip lowercaseChip,
      Chip symbolsChip, Chip uppercaseChip, ConstraintLayout rootLayout,
      TextView infoSubtitle, TextInputLayout textLabel, TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the twelve views passed in, these eight are kept.
    this.copyPassword = copyPassword;
    this.regenerateButton = regenerateButton;
    this.dashChip = dashChip;
    this.digitsChip = digitsChip;
    this.lowercaseChip = lowercaseChip;
    this.symbolsChip = symbolsChip;
    this.uppercaseChip = uppercaseChip;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(PasswordGeneratorViewModel passwordViewModel);

  /**
   * Returns null until a model has been stored in passwordViewModel.
   */
  public PasswordGeneratorViewModel getViewModel() {
    return passwordViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated screen is also
   * added to root.
   */
  public static PasswordGeneratorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_generator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
