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
 * barriers, the issued date, number and pin layouts, and the two info texts.
 */
public abstract class AddDeviceBinding extends ViewDataBinding {

  protected AddDeviceViewModel viewModel;

  public final MaterialButton saveButton;
  public final ImageButton backButton;
  public final TextInputLayout nameLayout;
  public final ImageView logoImage;
  public final ImageButton logoResetButton;
  public final TextInputLayout deviceLayout;
  public final TextInputLayout detailsLayout;
  public final NestedScrollView formScroll;

  /**
   * Argument order must match this parameter list. Several TextInputLayouts and two ImageButtons
   * sit side by side, so a swap still compiles and binds the wrong view.
   */
  public AddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier IDBarrier, Barrier InfoBarrier, MaterialButton applySharedElements,
      TextInputLayout issuedDateLayout, TextInputLayout nameLayout, TextInputLayout numberLayout,
      ImageView logoView, ImageButton backButton, ImageButton scanButton,
      TextInputLayout pinLayout, TextInputLayout deviceLayout, TextInputLayout detailsLayout,
      TextView infoSubtitle, TextView infoTitle, NestedScrollView formScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = applySharedElements;
    this.nameLayout = nameLayout;
    this.logoImage = logoView;
    this.backButton = backButton;
    this.logoResetButton = scanButton;
    this.deviceLayout = deviceLayout;
    this.detailsLayout = detailsLayout;
    this.formScroll = formScroll;
  }

  public abstract void setViewModel(AddDeviceViewModel viewModel);

  public AddDeviceViewModel getViewModel() {
    return viewModel;
  }

  public static AddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (AddDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
