/*
 * Declares the data-binding type for the add-card screen. It holds typed references to the
 * inflated layout's input layouts, date inputs, card logo, submit button and scroll container,
 * plus the view model slot. The constructor receives every view the layout maps, including three
 * barriers, two labels and a layout passed as unusedLayout, but it keeps only the views it has
 * fields for. inflate builds the binding from the add-card fragment layout using the default
 * binding component, and setViewModel is left abstract for a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.ui.locker.screens.main.add.card.AddCardViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class AddCardBinding extends ViewDataBinding {
  
//region variables
  
  public final com.google.android.material.button.MaterialButton submitButton;
  public final com.google.android.material.textfield.TextInputLayout bankLayout;
  public final com.google.android.material.textfield.TextInputLayout cvcLayout;
  public final com.google.android.material.textfield.TextInputLayout expiryLayout;
  public final com.google.android.material.textfield.TextInputLayout cardHolderLayout;
  public final com.google.android.material.textfield.TextInputLayout issuedDateLayout;
  public final android.widget.ImageView cardLogoView;
  public final com.google.android.material.textfield.TextInputLayout nameLayout;
  public final com.google.android.material.textfield.TextInputLayout numberLayout;
  public final com.google.android.material.textfield.TextInputLayout pinLayout;
  public final com.google.android.material.textfield.TextInputEditText expiryDateInput;
  public final com.google.android.material.textfield.TextInputEditText issuedDateInput;
  public final androidx.core.widget.NestedScrollView scrollView;
  
  /**
   * This class never assigns the field; only a subclass's setViewModel can.
   */
  public AddCardViewModel viewModel;
  
//endregion
  
//region constructor
  
  public AddCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final androidx.constraintlayout.widget.Barrier Barrier_Logo,
      final androidx.constraintlayout.widget.Barrier Barrier_Optional,
      final androidx.constraintlayout.widget.Barrier Barrier_Required,
      final com.google.android.material.button.MaterialButton submitButton,
      final com.google.android.material.textfield.TextInputLayout bankLayout,
      final com.google.android.material.textfield.TextInputLayout cvcLayout,
      final com.google.android.material.textfield.TextInputLayout expiryLayout,
      final com.google.android.material.textfield.TextInputLayout cardHolderLayout,
      final com.google.android.material.textfield.TextInputLayout issuedDateLayout,
      final android.widget.ImageView cardLogoView,
      final com.google.android.material.textfield.TextInputLayout unusedLayout,
      final com.google.android.material.textfield.TextInputLayout nameLayout,
      final com.google.android.material.textfield.TextInputLayout numberLayout,
      final com.google.android.material.textfield.TextInputLayout pinLayout,
      final com.google.android.material.textfield.TextInputEditText expiryDateInput,
      final com.google.android.material.textfield.TextInputEditText issuedDateInput,
      final android.widget.TextView Label_Optional, final android.widget.TextView Label_Required,
      final androidx.core.widget.NestedScrollView scrollView) {
    // The local field count is passed to the base class unchanged and sets how many observable
    // fields a subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Most of these parameters share the TextInputLayout type, so a subclass must pass its
    // bindings in exactly this parameter order. A swap would still compile but would bind the
    // wrong view.
    this.submitButton = submitButton;
    this.bankLayout = bankLayout;
    this.cvcLayout = cvcLayout;
    this.expiryLayout = expiryLayout;
    this.cardHolderLayout = cardHolderLayout;
    this.issuedDateLayout = issuedDateLayout;
    this.cardLogoView = cardLogoView;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
    this.pinLayout = pinLayout;
    this.expiryDateInput = expiryDateInput;
    this.issuedDateInput = issuedDateInput;
    this.scrollView = scrollView;
  }
  
//endregion
  
//region inflate
  
  public static AddCardBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    // No cast is needed here, because inflateInternal is generic and its result type is inferred
    // from the return type.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
//endregion
  
//region abstract generated setters
  
  public abstract void setViewModel(AddCardViewModel viewModel);
  
//endregion
  
}
