/*
 * Holds typed references to the views of one credentials row: name, username, icon, password and a
 * more button. It also holds three bound values: the Credentials shown, the
 * CredentialActionListener for its actions, and a selected flag. inflate builds the row from its
 * layout through the data binding library. Setting each value is left to a subclass, while the
 * getters read back the m-prefixed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Credentials;
import app.ui.menu.CredentialActionListener;

public abstract class CustomViewCredentialsBinding extends ViewDataBinding {
  public final TextView nameView;

  public final TextView usernameView;

  public final ImageView iconView;

  public final TextView passwordView;

  public final ImageButton moreButton;

  public Credentials mCredentials;

  public CredentialActionListener mListener;

  /**
   * A boxed Boolean, so besides true or false it may be null.
   */
  public Boolean mSelected;

  /**
   * The two Barrier arguments are accepted in layout order but are not kept in fields; only the
   * five views are stored.
   */
  public CustomViewCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier TopBarrier, Barrier BottomBarrier, TextView nameView, TextView usernameView,
      ImageView iconView, TextView passwordView, ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.usernameView = usernameView;
    this.iconView = iconView;
    this.passwordView = passwordView;
    this.moreButton = moreButton;
  }

  public abstract void setListener(CredentialActionListener listener);

  public abstract void setCredentials(Credentials credentials);

  public abstract void setSelected(Boolean selected);

  public Credentials getCredentials() {
    return mCredentials;
  }

  public CredentialActionListener getListener() {
    return mListener;
  }

  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  public static CustomViewCredentialsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomViewCredentialsBinding>inflateInternal(inflater, R.layout.custom_view_recyclerview_credentials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
