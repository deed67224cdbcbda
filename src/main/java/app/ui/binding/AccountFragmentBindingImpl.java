/*
 * Fills AccountFragmentBinding from an inflated fragment_account tree and keeps the empty view,
 * loading include and list visibilities in step with the view model's loadState LiveData. Setters,
 * invalidateAll and the change callbacks record work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. If the view model, loadState
 * or full-refresh bit is set, it recomputes the three visibilities, and it then runs the included
 * loading binding. For LOADING, EMPTY_VIEW or LIST exactly one of the three views is visible; a
 * null view model or state leaves all three GONE.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rendalix.locky_offline.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the root, slot 0, holds one include,
        // custom_view_list_loading, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(
            0, new String[] {"custom_view_list_loading"},
            new int[] {3}, new int[] {R.layout.custom_view_list_loading});
        // These three views are found by id rather than by tag: the illustration, title and
        // subtitle go into slots 4, 5 and 6, the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty_View_Illustration, 4);
        sViewsWithIds.put(R.id.Empty_View_Title, 5);
        sViewsWithIds.put(R.id.Empty_View_Subtitle, 6);
    }

    public AccountFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the seven-slot array; slots 0 to 3 hold the
        // root layout, list, empty group and loading include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for the loading include and 1 for
        // viewModel.loadState, matching the cases in onFieldChange.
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
        this.listView.setTag(null);
        // Links the root view to this binding, so the library can find this instance from that
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and falls inside the 0xe mask that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id that setViewModel also announces through notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((app.account.ui.AccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.account.ui.AccountListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so executeBindings rereads loadState and moves the
            // LiveData observation to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, because data binding observes LiveData only
        // when an owner is set.
        this.loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 carries the included ListLoadingBinding; field 1 is the loadState
                // LiveData registered in executeBindings.
                return onChangeLoadingInclude((ListLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.LiveData<app.ui.state.ListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingInclude(ListLoadingBinding LoadingInclude, int fieldId) {
        // Bit 0x1 lies outside the 0xe mask, so a change in the include alone does not recompute
        // the visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.LiveData<app.ui.state.ListState> ViewModelLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a new loadState value reruns the
                    // visibility step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change flagged during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadStateViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelLoadStateViewVISIBLEViewGONEViewGONE = 0;
        app.account.ui.AccountListViewModel viewModel = null;
        androidx.lifecycle.LiveData<app.ui.state.ListState> viewModelLoadState = null;
        boolean viewModelLoadStateViewEMPTYVIEW = false;
        int ViewVISIBLEViewGONEViewVISIBLE = 0;
        app.ui.state.ListState viewModelLoadStateGetValue = null;
        boolean viewModelLoadStateViewLIST = false;
        boolean viewModelLoadStateViewLOADING = false;

        viewModel = this.viewModel;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                }
                // Observes the current loadState as local field 1. With a null view model, null is
                // passed, which drops any earlier observation.
                updateLiveDataRegistration(1, viewModelLoadState);


                // A null LiveData or value leaves the state null, which matches none of the three
                // constants.
                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }


                // read viewModel.loadState.getValue() == ListState.EMPTY_VIEW
                viewModelLoadStateViewEMPTYVIEW = (viewModelLoadStateGetValue) == (app.ui.state.ListState.EMPTY_VIEW);
                // read viewModel.loadState.getValue() == ListState.LOADING
                viewModelLoadStateViewLOADING = (viewModelLoadStateGetValue) == (app.ui.state.ListState.LOADING);
                // read viewModel.loadState.getValue() == ListState.LIST
                viewModelLoadStateViewLIST = (viewModelLoadStateGetValue) == (app.ui.state.ListState.LIST);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadStateViewEMPTYVIEW) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadStateViewLOADING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadStateViewLIST) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.loadState.getValue() == ListState.EMPTY_VIEW ? View.VISIBLE : View.GONE
                viewModelLoadStateViewVISIBLEViewVISIBLEViewGONE = ((viewModelLoadStateViewEMPTYVIEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loadState.getValue() == ListState.LOADING ? View.VISIBLE : View.GONE
                viewModelLoadStateViewVISIBLEViewGONEViewGONE = ((viewModelLoadStateViewLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loadState.getValue() == ListState.LIST ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONEViewVISIBLE = ((viewModelLoadStateViewLIST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: LOADING makes loadingInclude VISIBLE and both the empty group and the list
        // GONE; LIST shows only the list.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyViewGroup.setVisibility(viewModelLoadStateViewVISIBLEViewVISIBLEViewGONE);
            this.loadingInclude.getRoot().setVisibility(viewModelLoadStateViewVISIBLEViewGONEViewGONE);
            this.listView.setVisibility(ViewVISIBLEViewGONEViewVISIBLE);
        }
        // Runs on every pass whatever the flags, so the include's own pending changes are applied
        // here.
        executeBindingsOn(loadingInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
