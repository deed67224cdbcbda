/*
 * Dialog button handler that only dismisses the dialog it belongs to, shared through a single
 * stateless instance.
 */
package app.ui.credential.card;

import android.content.DialogInterface;

public final class CancelCardDeleteListener implements DialogInterface.OnClickListener {

    public static final CancelCardDeleteListener INSTANCE = new CancelCardDeleteListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
