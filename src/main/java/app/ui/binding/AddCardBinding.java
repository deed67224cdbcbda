package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.ui.locker.screens.main.add.card.AddCardViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding for fragment_add_card. It exposes the card form views and a single viewModel
 * variable.
 */
public abstract class AddCardBinding extends ViewDataBinding {
  
//region variables
  
  public final com.google.android.material.button.MaterialButton submitButton;
  public final com.google.android.material.textfield.TextInputLayout holderNameLayout;
  public final com.google.android.material.textfield.TextInputLayout numberLayout;
  public final com.google.android.material.textfield.TextInputLayout expiryLayout;
  public final com.google.android.material.textfield.TextInputLayout cvvLayout;
  public final com.google.android.material.textfield.TextInputLayout postalCodeLayout;
  public final android.widget.ImageView cardLogoView;
  public final com.google.android.material.textfield.TextInputLayout zipLayout;
  public final com.google.android.material.textfield.TextInputLayout countryLayout;
  public final com.google.android.material.textfield.TextInputLayout nicknameLayout;
  public final com.google.android.material.textfield.TextInputEditText expiryDateInput;
  public final com.google.android.material.textfield.TextInputEditText issuedDateInput;
  public final androidx.core.widget.NestedScrollView scrollView;
  
  public AddCardViewModel viewModel;
  
//endregion
  
//region constructor
  
  public AddCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final androidx.constraintlayout.widget.Barrier Barrier_Nickname,
      final androidx.constraintlayout.widget.Barrier Barrier_Expiry,
      final androidx.constraintlayout.widget.Barrier Barrier_Postal,
      final com.google.android.material.button.MaterialButton submitButton,
      final com.google.android.material.textfield.TextInputLayout holderNameLayout,
      final com.google.android.material.textfield.TextInputLayout numberLayout,
      final com.google.android.material.textfield.TextInputLayout expiryLayout,
      final com.google.android.material.textfield.TextInputLayout cvvLayout,
      final com.google.android.material.textfield.TextInputLayout postalCodeLayout,
      final android.widget.ImageView cardLogoView,
      final com.google.android.material.textfield.TextInputLayout unusedLayout,
      final com.google.android.material.textfield.TextInputLayout zipLayout,
      final com.google.android.material.textfield.TextInputLayout countryLayout,
      final com.google.android.material.textfield.TextInputLayout nicknameLayout,
      final com.google.android.material.textfield.TextInputEditText holderNameInput,
      final com.google.android.material.textfield.TextInputEditText numberInput,
      final android.widget.TextView Label_Required, final android.widget.TextView Label_Optional,
      final androidx.core.widget.NestedScrollView scrollView) {
    // The barriers, unusedLayout and both labels are accepted only for their position in the
    // argument list and are not stored. Callers must pass views in exactly this order, or the
    // casts land on the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.holderNameLayout = holderNameLayout;
    this.numberLayout = numberLayout;
    this.expiryLayout = expiryLayout;
    this.cvvLayout = cvvLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.cardLogoView = cardLogoView;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.nicknameLayout = nicknameLayout;
    this.expiryDateInput = holderNameInput;
    this.issuedDateInput = numberInput;
    this.scrollView = scrollView;
  }
  
//endregion
  
//region inflate
  
  public static AddCardBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_add_card and returns its binding.
    return (AddCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
//endregion
  
//region abstract generated setters
  
  public abstract void setViewModel(AddCardViewModel viewModel);
  
//endregion
  
}
