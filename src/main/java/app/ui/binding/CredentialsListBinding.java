/*
 * Abstract holder for the credentials screen: an icon, a title and subtitle, and the list that
 * shows the entries, created by inflate. The generated subclass implements setHandler and
 * setCredentials. This class only keeps those values in handler and credentials and exposes them
 * through getters. setCredential and getCredential offer the singular name while the write still
 * goes through setCredentials.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.credentials.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Credentials;
import androidx.databinding.DataBindingUtil;

public abstract class CredentialsListBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView credentialsList;

    protected CredentialListHandler handler;
    public Credentials credentials;

    public static CredentialsListBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        // The cast narrows the generic result of inflateInternal to this type.
        return (CredentialsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_credentials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The two barriers and the text layout are taken but not kept as fields.
     */
    public CredentialsListBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierBottom, Barrier barrierTop, ImageView iconView, TextView titleText, ConstraintLayout textLayout, TextView subtitleText, RecyclerView credentialsList) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.credentialsList = credentialsList;
    }

    public abstract void setHandler(CredentialListHandler handler);
    public abstract void setCredentials(Credentials credentials);

    public CredentialListHandler getHandler() {
        return handler;
    }

    /**
     * The credential the screen shows, as the fragments read and set it.
     */
    public Credentials getCredential() {
        return credentials;
    }

    /**
     * Delegates, so any rebind that setCredentials schedules also happens here.
     */
    public void setCredential(Credentials credential) {
        setCredentials(credential);
    }
}
