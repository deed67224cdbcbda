/*
 * Stateless click handler that closes its dialog with no other effect; the shared INSTANCE serves
 * every use.
 */
package app.ui.credential.card;

import android.content.DialogInterface;

public final class DismissCardListener implements DialogInterface.OnClickListener {

    public static final DismissCardListener INSTANCE = new DismissCardListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
