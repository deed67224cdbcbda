/*
 * Gives typed access to the profile screen's member-since, email, name and avatar views, the
 * logout button and the statistics list. It also carries the bound User and StatisticsViewModel.
 * ProfileFragmentBindingImpl fills the texts and the avatar from the User, and uses the view model
 * only when logout is clicked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.others.User;
import app.profile.statistics.StatisticsViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final TextView memberSinceText;

  public final TextView emailText;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final MaterialButton logoutButton;

  public final RecyclerView statisticsList;

  /**
   * Null until setUser runs; with no user, every text view receives a null value.
   */
  public User mUser;

  public StatisticsViewModel mViewModel;

  /**
   * The ConstraintLayout argument is not kept, and RecyclerViewStatistics is stored under the name
   * statisticsList.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberSinceText, TextView emailText, ImageView avatarImage, TextView nameText,
      MaterialButton logoutButton, ConstraintLayout LayoutFragmentProfile,
      RecyclerView RecyclerViewStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberSinceText = memberSinceText;
    this.emailText = emailText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.logoutButton = logoutButton;
    this.statisticsList = RecyclerViewStatistics;
  }

  public abstract void setUser(User user);

  public abstract void setViewModel(StatisticsViewModel viewModel);

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for fragment_profile, typed as this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
