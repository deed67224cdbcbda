/*
 * Abstract data-binding base for the fragment_device layout. It exposes the empty-view group, the
 * root layout, the included list-loading binding and the device RecyclerView, and holds the
 * DeviceViewModel variable. inflate creates the concrete binding, and the subclass implements
 * setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;

import app.device.DeviceViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DeviceBinding extends ViewDataBinding {

    // views
    public final Group emptyViewGroup;
    public final ConstraintLayout rootLayout;
    public final ListLoadingBinding loadingView;
    public final RecyclerView deviceList;
    // variables
    public DeviceViewModel viewModel;

    public DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Group emptyViewGroup
    , ImageView emptyViewIllustration
    , TextView emptyViewSubtitle
    , TextView emptyViewTitle
    , ConstraintLayout rootLayout
    , ListLoadingBinding loadingView
    , RecyclerView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyViewGroup = emptyViewGroup;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        // Registers the included loading layout as a child binding of this one, so the framework
        // treats it as part of this binding.
        setContainedBinding(this.loadingView);
        this.deviceList = deviceList;
    }


    public static DeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast narrows the generic result of inflateInternal to this layout's binding type.
        return (DeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DeviceViewModel viewModel);

}
