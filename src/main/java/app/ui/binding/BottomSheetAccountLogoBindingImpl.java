/*
 * Binds the account-logo bottom sheet's views to an AccountLogoViewModel: the message text goes
 * into messageView, and the hasSearchResults flag switches between logoContainer and logoList.
 * Setting the view model, or an emission from either observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. Bit 1 stands for message, 2 for hasSearchResults, 4 for the view model
 * and 8 for a full invalidate. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose mask matches. Before a model is set, the message is null and the
 * list is shown while the container stays hidden.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;
import app.account.AccountLogoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomSheetAccountLogoBindingImpl extends FragmentBottomSheetAccountLogoBinding {
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 8. Every read and
   * write happens under this object's lock.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps view ids to slots in the bindings array: the search field to 4 and the cancel button to
   * 5. The size 6 passed to mapBindings must exceed the highest slot.
   */
  public static final SparseIntArray viewIdMap;

  public final ConstraintLayout rootLayout;

  public final TextView messageView;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.Textfield_Search, 4);
    viewIdMap.put(R.id.Button_Cancel, 5);
  }

  public BottomSheetAccountLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-slot array from the inflated tree. Slots 0 to 3 hold the root, the
    // list, the container and the message view, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private BottomSheetAccountLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots watched: slot 0 for message and slot 1 for
    // hasSearchResults, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (Button) bindings[5]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (EditText) bindings[4]
        );
    // Clears the tag each view carried so that mapBindings could locate it.
    this.logoContainer.setTag(null);
    this.logoList.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
    // Stores this binding on the root view so it can be fetched back from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 8 alone already selects every view in
        // executeBindings.
        mDirtyFlags = 8;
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
    // Only variable id 17 is known, and it feeds setViewModel. Any other id returns false, so the
    // caller can tell the variable was not taken.
    if (17 == variableId) {
      setViewModel((AccountLogoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AccountLogoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 4 makes both the 0xd and 0xe masks match, so both LiveData are re-read from the new
        // model.
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns false,
    // and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelHasSearchResults((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
    // fieldId 0 means the LiveData's value changed. Returning true asks the base class to schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasSearchResults(LiveData<Boolean> ViewModelHasSearchResults, int fieldId) {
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
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and schedules another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelHasSearchResultsGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchResultsGetValue = false;
    int viewModelHasSearchResultsViewVISIBLEViewModelHasSearchResultsViewGONE = 0;
    LiveData<Boolean> viewModelHasSearchResults = null;
    java.lang.String viewModelMessageGetValue = null;
    LiveData<String> viewModelMessage = null;
    AccountLogoViewModel viewModel = mViewModel;
    int viewModelHasSearchResultsViewGONEViewModelHasSearchResultsViewVISIBLE = 0;

    // 0xf matches any of the four bits.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd = 1|4|8: the message changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            // Moves slot 0's observer to the current LiveData. With no model this passes null, and
            // observation of the old one stops.
            updateLiveDataRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessageGetValue = viewModelMessage.getValue();
            }
        }
        // 0xe = 2|4|8: the flag changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {
            if(viewModel != null) {
                // read viewModel.hasSearchResults
                viewModelHasSearchResults = viewModel.hasSearchResults;
            }
            updateLiveDataRegistration(1, viewModelHasSearchResults);


            if (viewModelHasSearchResults != null) {
                // read viewModel.hasSearchResults.getValue()
                viewModelHasSearchResultsGetValue = viewModelHasSearchResults.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // hides logoContainer and shows logoList.
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchResultsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchResultsGetValue);
        if((dirtyFlags & 0xeL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchResultsGetValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

            // read ViewModel.hasSearchResults.getValue() ? View.VISIBLE : View.GONE
            viewModelHasSearchResultsViewVISIBLEViewModelHasSearchResultsViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchResultsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModel.hasSearchResults.getValue() ? View.GONE : View.VISIBLE
            viewModelHasSearchResultsViewGONEViewModelHasSearchResultsViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchResultsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


    }
    // Example: hasSearchResults holding true gives the container VISIBLE and the list GONE; false
    // or null gives the reverse, so exactly one of the two shows.
    if ((dirtyFlags & 0xeL) != 0) {
        this.logoContainer.setVisibility(viewModelHasSearchResultsViewVISIBLEViewModelHasSearchResultsViewGONE);
        this.logoList.setVisibility(viewModelHasSearchResultsViewGONEViewModelHasSearchResultsViewVISIBLE);
    }
    // Runs only under mask 0xd, so a change to hasSearchResults alone leaves the message text
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.messageView, viewModelMessageGetValue);
    }
  }
}
