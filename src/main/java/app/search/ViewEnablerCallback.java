/*
 * Re-enables the stored view when its popup menu is dismissed, so a disabled view becomes
 * clickable again.
 */
package app.search;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class ViewEnablerCallback implements PopupMenu.OnDismissListener {
   public final View view;

   public ViewEnablerCallback(View view) {
      this.view = view;
   }

   @Override
   public final void onDismiss(PopupMenu popup) {
      this.view.setEnabled(true);
   }
}
