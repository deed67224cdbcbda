/*
 * Binds the donate screen to a DonateViewModel. It shows the included loading layout until the
 * view model's isLoaded LiveData holds true, and shows the list after that. Setting the view model
 * or a change in isLoaded sets a bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-registers on isLoaded and applies both visibilities. The included
 * loading binding shares this binding's lifecycle owner, full invalidation and pending check, and
 * is rebound at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.locker.screens.main.settings.about.donate.DonateViewModel;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows either the loading layout or the list, driven by viewModel.isLoaded. dirtyFlags bits: 0x1
 * isLoaded value changed, 0x2 loading binding changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class DonateBindingImpl extends DonateBinding {

    /**
     * Slot 2 receives the included binding rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are tracked by id alone.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, and invalidateAll in the constructor replaces it with 8. In this class
     * it is read and written only under the lock on this.
     */
    public long dirtyFlags = -1L;

    static {
        // Three view slots: 0 is the container, 1 the RecyclerView and 2 the included
        // custom_view_list_loading binding, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"custom_view_list_loading"}, new int[]{2}, new int[]{R.layout.custom_view_list_loading});
        sViewsWithIds = null;
    }

    public DonateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the isLoaded LiveData and 1 is the included loading
        // binding.
        this(bindingComponent, root, 2, mapBindings(bindingComponent, root));
    }

    /**
     * The casts rely on the slot order set up by sIncludes.
     */
    private DonateBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount,
                (LinearLayout) views[0],
                (ListLoadingBinding) views[2],
                (RecyclerView) views[1]);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs with 0x8 set, so both visibilities are applied before any view model
        // is set; with none, the loading view shows.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    }

    /**
     * A full rebind also covers the included loading binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 clears any other pending bits, which a full rebind already covers.
            dirtyFlags = 8L;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DonateViewModel viewModel) {
        // The model is stored before the bit is set, so the requested pass reads the new model and
        // moves the isLoaded registration to its LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots; any other id, or a fieldId other than
        // 0, is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoaded((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingView((ListLoadingBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 so the next pass rereads isLoaded and reapplies both visibilities.
     */
    private boolean onChangeViewModelIsLoaded(LiveData<Boolean> ViewModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which lies outside the 0xd mask, so only the included layout is rebound.
     */
    private boolean onChangeLoadingView(ListLoadingBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that it can observe with it too.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoadedGetValue = false;
        int loadingViewVisibility = 0;
        int recyclerViewVisibility = 0;
        LiveData<Boolean> viewModelIsLoaded = null;
        DonateViewModel viewModel = this.viewModel;

        // 0xd covers isLoaded, the view model and a full rebind. A change in the loading binding
        // alone (0x2) leaves visibility untouched.
        if ((dirtyFlags & 0xd) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoaded
                viewModelIsLoaded = viewModel.isLoaded;
            }
            // Registering on each pass follows a replaced view model, and passing null drops the
            // old registration.
            updateLiveDataRegistration(0, viewModelIsLoaded);
            // read viewModel.isLoaded.value, false when missing
            viewModelIsLoadedGetValue = ViewDataBinding.safeUnbox(viewModelIsLoaded != null ? viewModelIsLoaded.getValue() : null);

            if ((dirtyFlags & 0xd) != 0) {
                if (viewModelIsLoadedGetValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // A missing view model or a null value counts as not loaded, so the loading view shows
            // and the list is hidden. The two views are never visible together.
            loadingViewVisibility = viewModelIsLoadedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: isLoaded true gives GONE for the loading root and VISIBLE for the list;
            // false or null gives the reverse.
            recyclerViewVisibility = viewModelIsLoadedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xd) != 0) {
            this.loadingView.getRoot().setVisibility(loadingViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs whatever the bits are, so a change in the included layout alone still reaches it.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((DonateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
