/*
 * Dismisses for any button index; holding no state, one shared object serves every dialog.
 */
package app.vault.offline.ui.main.view.device

import android.content.DialogInterface

/**
 * The Cancel button of the device screen's delete dialog: closes the dialog.
 */
object DeviceCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
