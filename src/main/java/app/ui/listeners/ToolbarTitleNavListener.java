package app.ui.listeners;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.ui.main.LockyActivity;

/**
 * For each destination passed in, sets the toolbar title and toggles the drawer and both action
 * buttons.
 */
public final class ToolbarTitleNavListener implements NavController.OnDestinationChangedListener {
    public final LockyActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        this.activity.getBinding().ToolbarMainTitle.setText(destination.getLabel());
        int destinationId = destination.getId();
        // The drawer and the action buttons are only available on the credential list screens
        if (destinationId == R.id.Fragment_Account || destinationId == R.id.Fragment_Bank_Account || destinationId == R.id.Fragment_Card || destinationId == R.id.Fragment_Device) {
            // LOCK_MODE_UNLOCKED unlocks the drawer; the return keeps the locking code below from
            // running.
            this.activity.getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            this.activity.getBinding().primaryActionButton.show();
            this.activity.getBinding().secondaryActionButton.show();
            return;
        }
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer closed on every screen other than the four list screens.
        this.activity.getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.activity.getBinding().primaryActionButton.hide();
        this.activity.getBinding().secondaryActionButton.hide();
    }

    public ToolbarTitleNavListener(LockyActivity lockyActivity) {
        this.activity = lockyActivity;
    }
}
