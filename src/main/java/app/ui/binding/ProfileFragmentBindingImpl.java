/*
 * Binds the profile screen to a User and a StatisticsViewModel and handles its logout button.
 * setUser or setViewModel records a dirty bit (1 for user, 2 for view model, 4 for full
 * invalidate) and requests a rebind. executeBindings fills member-since, email, name and avatar
 * from the user, and attaches the logout listener only on a full invalidate. No LiveData is
 * observed, so changes inside a User reach the views only when setUser is called again. A logout
 * click goes through ClickListener back to onClick, which removes the stored account and sets
 * isLoggedOut.
 */
package app.ui.binding;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.others.User;
import app.profile.statistics.StatisticsViewModel;
import app.account.AppHelpers;
import app.ui.click.ClickListener;
import app.prefs.PrefsHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileFragmentBindingImpl extends FragmentProfileBinding implements ClickListener.ClickHandler {
  public long mDirtyFlags = -1L;

  public static final SparseIntArray viewIdMap;

  /**
   * Root of the layout, taken from slot 0 of the bindings array.
   */
  public final NestedScrollView scrollView;

  /**
   * Created once in the constructor with callback number 1, and reused on every bind.
   */
  public final View.OnClickListener logoutClickListener;

  static {
    // Slots 6 and 7 hold the views found by id; the size 8 passed to mapBindings covers them.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.Layout_Fragment_Profile, 6);
    viewIdMap.put(R.id.RecyclerView_Statistics, 7);
  }

  public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 LiveData slots, which is why onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[7]
        );
    this.memberSinceText.setTag(null);
    this.emailText.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.logoutButton.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    logoutClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 matches both the 0x5 and the 0x4 mask in executeBindings.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 16 selects the user and 17 the view model; any other id returns false.
    if (16 == variableId) {
      setUser((User) variable);
    }
    else if (17 == variableId) {
      setViewModel((StatisticsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(StatisticsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 2 alone matches neither mask in executeBindings, so a new view model updates no
        // view; onClick reads mViewModel at click time instead.
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User user = mUser;
    java.lang.String userPhoto = null;
    java.lang.String userEmail = null;
    java.lang.String userName = null;
    java.lang.String userDateJoined = null;

    // 0x5 = the user was set (1) or everything was invalidated (4).
    if ((dirtyFlags & 0x5L) != 0) {
        if (user != null) {
            // read user.email
            userEmail = user.getEmail();
            // read user.photo
            userPhoto = user.getPhoto();
            // read user.dateJoined
            userDateJoined = user.getDateJoined();
            // read user.name
            userName = user.getName();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // The joined date fills the string resource's argument; with no user, the argument passed
        // is null.
        this.memberSinceText.setText(this.memberSinceText.getResources().getString(R.string.app_user_member_since, userDateJoined));
        TextViewBindingAdapter.setText(this.emailText, userEmail);
        // Runs on every user change, so the avatar is loaded again from userPhoto each time
        // setUser is called.
        AppHelpers.loadImage(this.avatarImage, userPhoto, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_avatar_placeholder), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_avatar_placeholder));
        TextViewBindingAdapter.setText(this.nameText, userName);
    }
    // Only a full invalidate attaches the listener, and it then stays in place across later user
    // or model changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.logoutButton.setOnClickListener(logoutClickListener);
    }
  }

  @Override
  public final void onClick(int _internalCallbackNumInc, View callbackArg_0) {
    // Read once into a local, so the null check and the use below see the same model.
    StatisticsViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
      // clear the stored account and flag the change on the view model
      Application application = viewModel.getApplication();
      // The fetched preferences also replace the shared PrefsHolder.preferences field.
      SharedPreferences loginDetails = application.getSharedPreferences("com.rendalix.locky.PREF_LOGIN_DETAILS", Context.MODE_PRIVATE);
      PrefsHolder.preferences = loginDetails;
      // apply writes to disk in the background, while the removal is visible in memory at once.
      PrefsHolder.preferences.edit().remove("KEY_USER_ACCOUNT").apply();
      // LiveData.setValue must run on the main thread, which holds for a click callback.
      viewModel.isLoggedOut.setValue(Boolean.TRUE);
    }
  }
}
