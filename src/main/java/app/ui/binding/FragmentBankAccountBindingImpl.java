/*
 * Binds the bank account list screen so that the view model's list state picks which of three
 * views is visible. Setting the view model marks it dirty and requests a rebind, while changes to
 * the state LiveData and to the included loading layout arrive through onFieldChange as dirty
 * bits. executeBindings takes and clears the flags under the lock, re-registers the state
 * LiveData, maps its current value to three visibilities and applies them. It then runs the
 * loading layout's own bindings, and a lifecycle owner is passed on to that included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;
import app.ui.state.ListState;
import app.bank.work.BankAccountListViewModel;

/**
 * Shows exactly one of the empty-state group, the included loading view and the account list,
 * driven by BankAccountListViewModel.state. Dirty bits: 1 included loading binding, 2 state
 * LiveData, 4 view model, 8 full rebind.
 */
public class FragmentBankAccountBindingImpl extends FragmentBankAccountBinding {
  /**
   * Include table for the loading layout, handed to mapBindings by the constructor.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Views found by id rather than by binding tag.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts as all ones, but the constructor's invalidateAll, which runs after field initializers,
   * replaces it with the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  static {
    // Seven slots, matching the count passed to mapBindings; slot 3 is filled by the included
    // custom_view_list_loading layout inside the root at slot 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"custom_view_list_loading"}, new int[] {3}, new int[] {R.layout.custom_view_list_loading});
    viewIdMap = new SparseIntArray();
    // Slots 4 to 6 are reached by id only and carry no bindings.
    viewIdMap.put(R.id.Empty_View_Illustration, 4);
    viewIdMap.put(R.id.Empty_View_Title, 5);
    viewIdMap.put(R.id.Empty_View_Subtitle, 6);
  }


  public FragmentBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private FragmentBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is the included binding, slot 1 the state LiveData, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (Group) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ListLoadingBinding) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // mapBindings finds bound views by their binding tags; the tags are cleared once the views are
    // captured.
    this.group.setTag(null);
    this.constraintRoot.setTag(null);
    this.accountList.setTag(null);
    // The root's dataBinding tag lets the binding be found again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with the full-rebind bit; the included binding is invalidated as
        // well because executeBindings drives it.
        mDirtyFlags = 8;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, since this binding executes it.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 is the view model variable id; any other id is rejected with false.
    if (17 == variableId) {
      setViewModel((BankAccountListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BankAccountListViewModel ViewModel) {
    // The view model is stored before its bit is set, so the next executeBindings reads the new
    // one and re-registers its state.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its LiveData bindings follow the same lifecycle.
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots: 0 the loading binding, 1 the state LiveData;
    // any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((ListLoadingBinding) object, fieldId);
      case 1 :
        return onChangeViewModelState((LiveData<ListState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentBinding(ListLoadingBinding ContentBinding, int fieldId) {
    // Only fieldId 0, a change of the whole observed object, marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData<ListState> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock means a change arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<ListState> viewModelState = null;
    ListState viewModelStateRead = null;
    int emptyViewVisibility = 0;
    int loadingVisibility = 0;
    int listVisibility = 0;
    // Read once so that the whole pass works on one view model.
    BankAccountListViewModel viewModel = mViewModel;

    // 14 = 2|4|8: recompute when the state, the view model or everything changed. A change in the
    // loading include alone (bit 1) skips to executeBindingsOn.
    if ((dirtyFlags & 14) != 0) {
      if (viewModel != null) {
        // A null view model leaves the state null, and registering null unregisters slot 1.
        viewModelState = viewModel.state;
      }
      // Re-registers slot 1 on each pass so only the current view model's state LiveData triggers
      // rebinds.
      updateLiveDataRegistration(1, viewModelState);
      if (viewModelState != null) {
        // Only the current value is read; later values come back through onFieldChange on slot 1.
        viewModelStateRead = viewModelState.getValue();
      }
      // A null view model or a null state value matches none of the three, so all three views
      // become GONE.
      boolean isEmptyView = viewModelStateRead == ListState.EMPTY_VIEW;
      boolean isLoading = viewModelStateRead == ListState.LOADING;
      boolean isList = viewModelStateRead == ListState.LIST;

      if((dirtyFlags & 14) != 0) {
        // Bits 16 to 512 only record which branch each test took; nothing below reads them.
        if(isEmptyView) {
            dirtyFlags |= 512;
        } else {
            dirtyFlags |= 256;
        }
      }
      if((dirtyFlags & 14) != 0) {
        if(isLoading) {
            dirtyFlags |= 128;
        } else {
            dirtyFlags |= 64;
        }
      }
      if((dirtyFlags & 14) != 0) {
        if(isList) {
            dirtyFlags |= 32;
        } else {
            dirtyFlags |= 16;
        }
      }

      // For example, state LOADING gives the group GONE, the loading root VISIBLE and the list
      // GONE.
      emptyViewVisibility = isEmptyView ? View.VISIBLE : View.GONE;
      loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
      listVisibility = isList ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 14) != 0) {
      // A ConstraintLayout Group sets the visibility of every view it references, so this one call
      // hides or shows the whole empty state.
      this.group.setVisibility(emptyViewVisibility);
      this.loadingView.getRoot().setVisibility(loadingVisibility);
      this.accountList.setVisibility(listVisibility);
    }
    // Runs last so the included layout's pending bindings are flushed in the same pass.
    executeBindingsOn(loadingView);
  }
}
