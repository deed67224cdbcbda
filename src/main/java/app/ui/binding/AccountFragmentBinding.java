/*
 * Holds typed references to the account list screen's views and its AccountListViewModel, and
 * inflates fragment_account into a concrete binding through the data binding library. The
 * constructor keeps the empty-state group, root layout, loading include and list. The
 * illustration, title and subtitle views it receives are not stored. The subclass supplies
 * setViewModel and the logic that turns the view model's state into view visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountListViewModel;

import com.rendalix.locky_offline.R;

public abstract class AccountFragmentBinding extends ViewDataBinding {

  @NonNull public final Group emptyViewGroup;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ListLoadingBinding loadingInclude;

  @NonNull public final RecyclerView listView;

  @Bindable protected AccountListViewModel viewModel;

  public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyViewGroup, ImageView emptyViewIllustration, TextView emptyViewSubtitle,
      TextView emptyViewTitle, ConstraintLayout rootLayout, ListLoadingBinding loadingInclude,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewGroup = emptyViewGroup;
    this.rootLayout = rootLayout;
    this.loadingInclude = loadingInclude;
    // Makes the included loading layout's binding a child of this one, so a rebind requested by
    // the child is run through this binding.
    setContainedBinding(this.loadingInclude);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable AccountListViewModel viewModel);

  @Nullable
  public AccountListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
