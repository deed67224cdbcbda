/*
 * Shows exactly one of three parts of the device screen (empty view, loading view or list) based
 * on the ListState in viewModel.state. Bit 0x1 marks a change in the included loading binding, 0x2
 * a new LiveData value, 0x4 a new view model and 0x8 a full invalidation. executeBindings
 * re-registers the LiveData each time it runs for those bits, then sets the three visibilities
 * together and runs the child binding. Invalidation and pending checks are passed on to the
 * included binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.state.ListState;
import app.device.DeviceViewModel;

import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DeviceBindingImpl extends DeviceBinding  {
    
    /**
     * Seven binding slots. The root, slot 0, includes custom_view_list_loading, whose binding is
     * stored in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(0
            , new String[] {"custom_view_list_loading"}
            , new int[] {3}
            , new int[] {R.layout.custom_view_list_loading});
    }
    
    /**
     * Views without expressions that still need slots: the illustration, title and subtitle, at
     * slots 4 to 6.
     */
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.Empty_View_Illustration, 4);
        viewIndexes.put(R.id.Empty_View_Title, 5);
        viewIndexes.put(R.id.Empty_View_Subtitle, 6);
    }
    
    public long dirtyFlags = -1L;
    public DeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIndexes));
    }
    private DeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the included loading binding and id 1 is the state
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ListLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.emptyViewGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.deviceList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the included loading binding is dirty.
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // 0x8 is part of the 0xE mask, so the next pass recomputes all three visibilities. The
        // child binding is invalidated as well.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeLoadingView((ListLoadingBinding) object, fieldId);
            }
            case 1 :
            {
                return onChangeViewModelState((androidx.lifecycle.LiveData<ListState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingView(ListLoadingBinding loadingViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ListState> ViewModelState, int fieldId) {
        // A LiveData registration reports field id 0 when its value changes. That sets 0x2, which
        // makes the next pass recompute visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds the variables with UI elements according to binding type.
     * <br>
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        };
        DeviceViewModel viewModel = this.viewModel;
        int emptyViewVisibility = 0;
        int loadingViewVisibility = 0;
        int listVisibility = 0;

        // 0xE covers state change (0x2), model change (0x4) and full invalidation (0x8). A change
        // flagged only in the loading binding (0x1) skips this block.
        if ((dirtyFlags & 0xEL) != 0) {
            ListState viewModelStateGetValue = null;
            LiveData<ListState> viewModelState = null;
            if (viewModel != null) {
                // Read viewModel.state
                viewModelState = viewModel.state;
            }
            // Observes whatever LiveData the current model exposes, replacing any earlier one. A
            // null model passes null here.
            updateLiveDataRegistration(1, viewModelState);
            if (viewModelState != null) {
                // Read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }
            // Exactly one state becomes VISIBLE and the other two become GONE. A null model or
            // null value matches no state, so all three parts are GONE.
            boolean showEmptyView = viewModelStateGetValue == ListState.EMPTY_VIEW;
            boolean showLoadingView = viewModelStateGetValue == ListState.LOADING;
            boolean showList = viewModelStateGetValue == ListState.LIST;
            dirtyFlags |= showEmptyView ? 0x200L : 0x100L;
            dirtyFlags |= showLoadingView ? 0x80L : 0x40L;
            dirtyFlags |= showList ? 0x20L : 0x10L;
            emptyViewVisibility = showEmptyView ? View.VISIBLE : View.GONE;
            loadingViewVisibility = showLoadingView ? View.VISIBLE : View.GONE;
            listVisibility = showList ? View.VISIBLE : View.GONE;
        }
        // Batch Bindings
        if ((dirtyFlags & 0xEL) != 0) {
            // API Calls
            this.emptyViewGroup.setVisibility(emptyViewVisibility);
            this.loadingView.getRoot().setVisibility(loadingViewVisibility);
            this.deviceList.setVisibility(listVisibility);
        }
        // Runs any pending bindings of the included loading layout after this layout's own
        // bindings.
        executeBindingsOn(loadingView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding, so it observes with the same owner.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DeviceViewModel viewModel) {
        // No observable registration happens here. The model's LiveData is registered on the next
        // binding pass, when the 0x4 bit is handled.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the view model, is accepted. Any other id is reported back as not
        // set.
        if (17 == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
