/*
 * Gives typed access to the device sort bottom sheet: a confirm button, three sort chips and the
 * root layout, plus the DeviceSort value the chips reflect. inflate builds the binding for
 * fragment_bottom_sheet_device_tuning. The subclass implements setDeviceSort to store the value
 * and check the chips from it. The barriers, chip group and sort title passed to the constructor
 * are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.tuning.DeviceSort;

public abstract class DeviceTuningSheetBinding extends ViewDataBinding {

  @NonNull public final ImageButton confirmButton;

  @NonNull public final Chip ipAddressChip;

  @NonNull public final Chip entryNameChip;

  @NonNull public final Chip usernameChip;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Public and without a getter. Writing it directly skips the dirty bit that setDeviceSort sets,
   * so the chips would not update until some other rebind.
   */
  @Bindable public DeviceSort deviceSort;

  public DeviceTuningSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier iconDoneBarrier, Barrier titleBarrier, ImageButton confirmButton,
      ChipGroup sortChipGroup, Chip ipAddressChip, Chip entryNameChip, Chip usernameChip,
      ConstraintLayout rootLayout, TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.ipAddressChip = ipAddressChip;
    this.entryNameChip = entryNameChip;
    this.usernameChip = usernameChip;
    this.rootLayout = rootLayout;
  }

  public abstract void setDeviceSort(@Nullable DeviceSort deviceSort);

  @NonNull
  public static DeviceTuningSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_device_tuning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
