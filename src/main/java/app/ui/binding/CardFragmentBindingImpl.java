/*
 * Binds the card fragment's layout to a CardViewModel. According to the view model's
 * collectionState LiveData it shows exactly one of the empty-state group, the included loading
 * layout and the list, or none of them when the state is unknown. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and applies the visibilities. The included loading binding shares this
 * binding's lifecycle owner, full invalidation and pending-work check, and is rebound on every
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;

import app.card.CardViewModel;
import app.ui.state.ListState;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows one of three views based on viewModel.collectionState: contentGroup for EMPTY_VIEW, the
 * included loading layout for LOADING and listView for LIST. Bits: 0x1 loadingInclude, 0x2
 * collectionState value, 0x4 view model, 0x8 full invalidation.
 */
public class CardFragmentBindingImpl extends CardFragmentBinding  {

    /**
     * Puts the include into slot 3 of the mapped view array; the constructor casts that slot to
     * ListLoadingBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 6 hold the empty-state illustration, title and subtitle, which have ids but no
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, where the root in slot 0 includes custom_view_list_loading as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"custom_view_list_loading"}, new int[] {3}, new int[] {R.layout.custom_view_list_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty_View_Illustration, 4);
        sViewsWithIds.put(R.id.Empty_View_Title, 5);
        sViewsWithIds.put(R.id.Empty_View_Subtitle, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8 alone.
     * Every read and write here happens under the lock on this.
     */
    public long mDirtyFlags = -1L;


    /**
     * Maps the root's view tree into seven slots using the include and id tables, then hands the
     * array to the private constructor.
     */
    public CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: loadingInclude at 0 and collectionState at 1.
        super(bindingComponent, root, 2, (Group) bindings[2], (ImageView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5], (ConstraintLayout) bindings[0], (ListLoadingBinding) bindings[3],
                (RecyclerView) bindings[1]);

        // Bound views have their tags cleared, and the root is tagged with this binding so the
        // binding can be found from the view.
        this.contentGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full pass, so all three visibilities are set even before a view model
        // arrives; with no view model, that pass hides all three.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass leaves fresh bits for the next pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        int viewModelEmptyStateVisibility = 0;
        int viewModelLoadingStateVisibility = 0;
        int viewModelListStateVisibility = 0;
        LiveData viewModelCollectionState = null;
        ListState viewModelCollectionStateGetValue = null;
        CardViewModel viewModel = this.mviewModel;
        // 0xe = 0x8 + 0x4 + 0x2, so a change in the included binding alone (0x1) does not
        // recompute visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.collectionState
                viewModelCollectionState = viewModel.collectionState;
            }
            // Registering on every pass keeps the observation on whichever LiveData the current
            // view model holds. Its value changes come back as bit 0x2, and LiveData is only
            // observed once a lifecycle owner is set.
            updateLiveDataRegistration(1, viewModelCollectionState);

            if (viewModelCollectionState != null) {
                // read viewModel.collectionState.getValue()
                viewModelCollectionStateGetValue = (ListState) viewModelCollectionState.getValue();
            }
            // A null state hides all three views, as does any other ListState value. The state is
            // null when there is no view model, no LiveData or no value.
            boolean viewModelEmptyState = viewModelCollectionStateGetValue == ListState.EMPTY_VIEW;
            boolean viewModelLoadingState = viewModelCollectionStateGetValue == ListState.LOADING;
            boolean viewModelListState = viewModelCollectionStateGetValue == ListState.LIST;
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelEmptyState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelLoadingState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelListState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: LOADING gives GONE for the empty group, VISIBLE for the loading root and
            // GONE for the list.
            viewModelEmptyStateVisibility = viewModelEmptyState ? View.VISIBLE : View.GONE;
            viewModelLoadingStateVisibility = viewModelLoadingState ? View.VISIBLE : View.GONE;
            viewModelListStateVisibility = viewModelListState ? View.VISIBLE : View.GONE;
        }
        // The locals keep their initial 0 only when the block above is skipped, and then this
        // block is skipped too, so that 0 is never applied.
        if ((dirtyFlags & 0xeL) != 0) {

            this.contentGroup.setVisibility(viewModelEmptyStateVisibility);
            this.loadingInclude.getRoot().setVisibility(viewModelLoadingStateVisibility);
            this.listView.setVisibility(viewModelListStateVisibility);
        }
        // Runs on every pass, whatever bits are set.
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public void setViewModel(CardViewModel viewModel) {
        // The model is stored before the bit is set, so the pass it requests reads the new model
        // and moves the registration to its collectionState.
        this.mviewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for the two registered fields and only when fieldId is 0; any other
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingInclude((ListLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which executeBindings masks out of the visibility work; that pass still rebinds
     * the included layout.
     */
    private boolean onChangeLoadingInclude(ListLoadingBinding LoadingInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass rereads collectionState's value and reapplies all three
     * visibilities.
     */
    private boolean onChangeViewModelCollectionState(LiveData ViewModelCollectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, since 0x8 already
                // makes the pass redo everything.
                mDirtyFlags = 0x8L;
        }
        // A full invalidation also invalidates the included binding.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is known here; any other id changes nothing and returns
        // false.
        if (17 == variableId) {
            setViewModel((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
