/*
 * Binds the search screen to a SearchViewModel through three observed LiveData: query goes into
 * titleView, showStarter into the visibility of the starter and results groups, and buttonLabel
 * into the action button's text. Each emission or setViewModel call ORs a bit into mDirtyFlags (1
 * query, 2 showStarter, 4 buttonLabel, 8 view model, 16 full invalidate) and requests a rebind.
 * executeBindings takes and clears the bits under the lock. It re-reads and re-registers only the
 * LiveData whose mask matches, then updates just those views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rendalix.locky_offline.R;
import app.search.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchFragmentBindingImpl extends FragmentSearchBinding {
  /**
   * Every read and write is under this object's lock; the constructor's invalidateAll sets it to
   * 16.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray viewIdMap;

  public final NestedScrollView scrollView;

  public final TextView titleView;

  static {
    // Slots 5 to 9 hold the views found by id; the size 10 passed to mapBindings must exceed the
    // highest slot.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.Layout_Parent_Search, 5);
    viewIdMap.put(R.id.RecyclerView_Lists, 6);
    viewIdMap.put(R.id.Starter_Illustration, 7);
    viewIdMap.put(R.id.Starter_Title, 8);
    viewIdMap.put(R.id.Starter_Subtitle, 9);
  }

  public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slots 0 to 4 hold the scroll root, the results group, the title, the action button and the
    // starter group, in the order the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }
  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 LiveData slots: 0 for query, 1 for showStarter, 2 for buttonLabel. Slot 9 is passed as the
    // subtitle and slot 8 as the title, matching viewIdMap, where Starter_Title is 8 and
    // Starter_Subtitle is 9.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (Group) bindings[1]
        , (Group) bindings[4]
        );
    this.actionButton.setTag(null);
    this.resultsGroup.setTag(null);
    this.starterGroup.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // The parent class has no field for this view, so it is kept here to receive the query text.
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 matches every mask, so the first pass reads all three LiveData and fills every view.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 17 is accepted, for the view model; any other id returns false.
    if (17 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 8 is part of all three masks (0x19, 0x1a and 0x1c), so a new model re-reads every
        // LiveData and moves the observers onto it.
        mDirtyFlags |= 8;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument to updateLiveDataRegistration in executeBindings; an
    // unmatched slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQuery((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelShowStarter((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelButtonLabel((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQuery(LiveData<String> ViewModelQuery, int fieldId) {
    // fieldId 0 means the value changed. Returning true schedules a rebind, and the bit set here
    // selects which views it touches.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowStarter(LiveData<Boolean> ViewModelShowStarter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonLabel(LiveData<String> ViewModelButtonLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes arriving during this pass set fresh bits
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowStarterViewGONEViewModelShowStarterViewVISIBLE = 0;
    int viewModelShowStarterViewVISIBLEViewModelShowStarterViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStarterGetValue = false;
    Boolean viewModelShowStarterGetValue = null;
    java.lang.String viewModelButtonLabelGetValue = null;
    LiveData<Boolean> viewModelShowStarter = null;
    java.lang.String viewModelQueryGetValue = null;
    LiveData<String> viewModelButtonLabel = null;
    SearchViewModel viewModel = mViewModel;
    LiveData<String> viewModelQuery = null;

    // 0x1f matches any of the five bits.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 = 1|8|16: the query changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            if(viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.query;
            }
            // With no model this passes null, which drops any earlier observer in slot 0.
            updateLiveDataRegistration(0, viewModelQuery);


            if (viewModelQuery != null) {
                // read viewModel.query.getValue()
                viewModelQueryGetValue = viewModelQuery.getValue();
            }
        }
        // 0x1a = 2|8|16: the starter flag changed, a new model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if(viewModel != null) {
                // read viewModel.showStarter
                viewModelShowStarter = viewModel.showStarter;
            }
            updateLiveDataRegistration(1, viewModelShowStarter);


            // A null LiveData or value unboxes to false, so with no model the results group shows
            // and the starter group hides.
            if (viewModelShowStarter != null) {
                // read viewModel.showStarter.getValue()
                viewModelShowStarterGetValue = viewModelShowStarter.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStarter.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowStarterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStarterGetValue);
        if((dirtyFlags & 0x1aL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStarterGetValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStarter.getValue()) ? View.GONE : View.VISIBLE
            viewModelShowStarterViewGONEViewModelShowStarterViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStarterGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStarter.getValue()) ? View.VISIBLE : View.GONE
            viewModelShowStarterViewVISIBLEViewModelShowStarterViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStarterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c = 4|8|16: the label changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(viewModel != null) {
                // read viewModel.buttonLabel
                viewModelButtonLabel = viewModel.buttonLabel;
            }
            updateLiveDataRegistration(2, viewModelButtonLabel);


            if (viewModelButtonLabel != null) {
                // read viewModel.buttonLabel.getValue()
                viewModelButtonLabelGetValue = viewModelButtonLabel.getValue();
            }
        }


    }
    // MaterialButton is a TextView, so the text adapter sets its label.
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.actionButton, viewModelButtonLabelGetValue);
    }
    // Example: showStarter true gives resultsGroup GONE and starterGroup VISIBLE; false or null
    // gives the reverse, so only one group shows at a time.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.resultsGroup.setVisibility(viewModelShowStarterViewGONEViewModelShowStarterViewVISIBLE);
        this.starterGroup.setVisibility(viewModelShowStarterViewVISIBLEViewModelShowStarterViewGONE);
    }
    // Only a query change, a new model or a full invalidate rewrites the title; a change to the
    // label or the starter flag leaves it alone.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelQueryGetValue);
    }
  }
}
