/*
 * Holds typed references to the card list screen's views and its CardViewModel, and inflates
 * fragment_card into a binding. The group it keeps is named contentGroup. The empty-state
 * illustration, title and subtitle it is handed are not stored. The view model sits in mviewModel
 * and is read back through getViewModel.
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

import app.card.CardViewModel;

import com.rendalix.locky_offline.R;

/**
 * Same shape as AccountFragmentBinding.
 */
public abstract class CardFragmentBinding extends ViewDataBinding {

  @NonNull public final Group contentGroup;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ListLoadingBinding loadingInclude;

  @NonNull public final RecyclerView listView;

  @Bindable protected CardViewModel mviewModel;

  public CardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, ImageView emptyViewIllustration, TextView emptyViewSubtitle,
      TextView emptyViewTitle, ConstraintLayout rootLayout, ListLoadingBinding loadingInclude,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.loadingInclude = loadingInclude;
    // Makes the included loading binding a child of this one, so rebinds the child requests are
    // run through this binding.
    setContainedBinding(this.loadingInclude);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable CardViewModel viewModel);

  @Nullable
  public CardViewModel getViewModel() {
    // Returns mviewModel unchanged; it stays null until something assigns it.
    return mviewModel;
  }

  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
