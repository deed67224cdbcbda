/*
 * Callbacks a credential list item reports to: click, long click returning a boolean, and menu
 * click with a View.
 */
package app.ui.menu;

import android.view.View;

import com.rendalix.locky_offline.core.credentials.Credentials;

public interface CredentialActionListener {

    boolean onCredentialLongClick(final Credentials credentials);

    void onCredentialClick(final Credentials credentials);

    void onCredentialMenuClick(final View v, final Credentials credentials);
}
