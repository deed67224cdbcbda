/*
 * Declares the binding for the add-device form: a slot for an AddDeviceViewModel, the eight views
 * callers can reach, and an inflate method for the form layout. A concrete subclass implements
 * setViewModel. getViewModel only reads the protected field, so it reports whatever model was
 * stored there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.logo.device.AddDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

/**
 * Base for the add-device form. Seven of the fifteen views passed in are not stored: both
 * barriers, the comments, IP address and MAC address layouts, and the two labels.
 */
public abstract class AddDeviceBinding extends ViewDataBinding {

  /**
   * Starts null and is never assigned in this class.
   */
  protected AddDeviceViewModel viewModel;

  public final MaterialButton saveButton;
  public final ImageButton logoEditButton;
  public final TextInputLayout nameLayout;
  public final ImageView logoImage;
  public final ImageButton logoResetButton;
  public final TextInputLayout passwordLayout;
  public final TextInputLayout usernameLayout;
  public final NestedScrollView formScroll;

  public AddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier logoBarrier, Barrier requiredBarrier, MaterialButton saveButton,
      TextInputLayout commentsLayout, TextInputLayout nameLayout, TextInputLayout ipAddressLayout,
      ImageView logoImage, ImageButton logoEditButton, ImageButton logoResetButton,
      TextInputLayout macAddressLayout, TextInputLayout passwordLayout, TextInputLayout usernameLayout,
      TextView optionalLabel, TextView requiredLabel, NestedScrollView formScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the fifteen views passed in, only these eight are kept, and their order differs from the
    // parameter order.
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
    this.logoImage = logoImage;
    this.logoEditButton = logoEditButton;
    this.logoResetButton = logoResetButton;
    this.passwordLayout = passwordLayout;
    this.usernameLayout = usernameLayout;
    this.formScroll = formScroll;
  }

  public abstract void setViewModel(AddDeviceViewModel viewModel);

  /**
   * Returns null until a model has been stored in viewModel.
   */
  public AddDeviceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated form is also added
   * to root.
   */
  public static AddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
