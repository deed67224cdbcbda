package app.ui.listeners;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.ui.main.LockyActivity;

import m.w.c.i;

import p.s.k;

/**
 * For each destination passed in, sets the toolbar title and toggles the drawer and both action
 * buttons.
 */
public final class ToolbarTitleNavListener implements NavController.b {
    public final LockyActivity activity;

    @Override
    public final void a(NavController navController, k destination, Bundle bundle) {
        i.e(navController, "<anonymous parameter 0>");
        i.e(destination, "nd");
        TextView textView = LockyActivity.accessBinding(this.activity).ToolbarMainTitle;
        i.d(textView, "binding.ToolbarMainTitle");
        textView.setText(destination.j);
        int destinationId = destination.h;
        // The drawer and the action buttons are only available on the credential list screens
        if (destinationId == R.id.Fragment_Account || destinationId == R.id.Fragment_Bank_Account || destinationId == R.id.Fragment_Card || destinationId == R.id.Fragment_Device) {
            // Lock mode 0 unlocks the drawer; the return keeps the locking code below from
            // running.
            this.activity.getBinding().drawerLayout.setDrawerLockMode(0);
            LockyActivity lockyActivity = this.activity;
            lockyActivity.getBinding().primaryActionButton.o(null, true);
            lockyActivity.getBinding().secondaryActionButton.o(null, true);
            return;
        }
        // Lock mode 1 keeps the drawer closed on every screen other than the four list screens.
        this.activity.getBinding().drawerLayout.setDrawerLockMode(1);
        LockyActivity lockyActivity2 = this.activity;
        lockyActivity2.getBinding().primaryActionButton.i(null, true);
        lockyActivity2.getBinding().secondaryActionButton.i(null, true);
    }

    public ToolbarTitleNavListener(LockyActivity lockyActivity) {
        this.activity = lockyActivity;
    }
}
