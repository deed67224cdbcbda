/*
 * Declares the typed binding for one credential field row and the two bound values it carries, a
 * CredentialItem and a CredentialActions. Setting those values is left to subclasses. The getters
 * return the protected fields, which stay null until a setter has run. inflate creates the row
 * from its layout with the default binding component.
 */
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
import app.credentials.CredentialItem;
import app.credentials.CredentialActions;

/**
 * Typed view references for one field row of custom_view_recyclerview_credentials_field: label,
 * value, and the open, copy, edit and show buttons.
 */
public abstract class CustomViewCredentialsFieldBinding extends ViewDataBinding {
  public final ImageButton openButton;

  public final TextView valueText;

  public final ImageButton copyButton;

  public final ImageButton editButton;

  public final TextView labelText;

  public final ImageButton showButton;

  /**
   * Protected, unlike the public m-fields of the other bindings here, so only this package and
   * subclasses read it directly.
   */
  protected CredentialItem credentials;

  protected CredentialActions credentialsField;

  /**
   * The Barrier argument is not stored; only the six views become fields.
   */
  public CustomViewCredentialsFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier Barrier, ImageButton openButton, TextView valueText,
      ImageButton copyButton, ImageButton editButton, TextView labelText,
      ImageButton showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.valueText = valueText;
    this.copyButton = copyButton;
    this.editButton = editButton;
    this.labelText = labelText;
    this.showButton = showButton;
  }

  public abstract void setCredentials(CredentialItem credentials);

  public abstract void setCredentialsField(CredentialActions credentialsField);

  public CredentialItem getCredentials() {
    return credentials;
  }

  public CredentialActions getCredentialsField() {
    return credentialsField;
  }

  /**
   * Uses the default binding component, so no custom binding adapters are supplied at inflation.
   */
  public static CustomViewCredentialsFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomViewCredentialsFieldBinding>inflateInternal(inflater, R.layout.custom_view_recyclerview_credentials_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
