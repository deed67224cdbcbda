/*
 * Dialog click handler that only dismisses its dialog; being stateless, one shared INSTANCE serves
 * every dialog that uses it.
 */
package app.view.bankaccount;

import android.content.DialogInterface;

public final class DismissBankAccountListener implements DialogInterface.OnClickListener {

    public static final DismissBankAccountListener INSTANCE = new DismissBankAccountListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
