package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;
import app.credentials.field.CredentialItem;
import app.credentials.field.CredentialActions;

/**
 * Typed view references for one field row of custom_view_recyclerview_credentials_field: label,
 * value, and the show, copy, edit and delete buttons.
 */
public abstract class CustomViewCredentialsFieldBinding extends ViewDataBinding {
  public final ImageButton showButton;

  public final TextView labelView;

  public final ImageButton copyButton;

  public final ImageButton editButton;

  public final TextView valueView;

  public final ImageButton deleteButton;

  /**
   * The variable names do not follow their types: credentials holds a CredentialItem and
   * credentialsField a CredentialActions.
   */
  public CredentialItem mCredentials;

  public CredentialActions mCredentialsField;

  public CustomViewCredentialsFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier Barrier, ImageButton showButton, TextView labelView,
      ImageButton copyButton, ImageButton editButton, TextView valueView,
      ImageButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showButton = showButton;
    this.labelView = labelView;
    this.copyButton = copyButton;
    this.editButton = editButton;
    this.valueView = valueView;
    this.deleteButton = deleteButton;
  }

  public abstract void setCredentials(CredentialItem credentials);

  public abstract void setCredentialsField(CredentialActions credentialsField);

  /**
   * Inflates the field row with the default binding component; RecyclerView rows are inflated with
   * their parent and attachToRoot false.
   */
  public static CustomViewCredentialsFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomViewCredentialsFieldBinding>inflateInternal(inflater, R.layout.custom_view_recyclerview_credentials_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
