/*
 * Stateless, so one object is shared; the button index is ignored and the dialog dismissed.
 */
package app.vault.offline.ui.main.view.device

import android.content.DialogInterface

/**
 * The Close button of the device screen's password dialog: closes the dialog.
 */
object DeviceCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
