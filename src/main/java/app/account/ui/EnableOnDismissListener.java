/*
 * Sets the held view enabled whenever the dialog it is attached to is dismissed, whether by a
 * button, cancellation or code.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.view.View;

public final class EnableOnDismissListener implements DialogInterface.OnDismissListener {
    public final View view;

    public EnableOnDismissListener(View view) {
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.view.setEnabled(true);
    }
}
