/*
 * Holds the search screen's action button and result list, plus the two view groups that switch
 * between a starter state and a results state. It also carries the SearchViewModel that feeds
 * them. SearchFragmentBindingImpl sets the groups' visibility and the button label from the
 * model's LiveData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rendalix.locky_offline.R;
import app.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final RecyclerView listsRecyclerView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  public final Group resultsGroup;

  public final Group starterGroup;

  public SearchViewModel mViewModel;

  /**
   * Only four of the eight views become fields; the layout, the illustration and the two starter
   * texts are accepted and not kept.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout LayoutParentSearch,
      RecyclerView listsRecyclerView, ImageView starterIllustration, TextView starterSubtitle,
      TextView starterTitle, Group resultsGroup, Group starterGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.listsRecyclerView = listsRecyclerView;
    this.resultsGroup = resultsGroup;
    this.starterGroup = starterGroup;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public static FragmentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for fragment_search, typed as this class.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
