/*
 * Handles a tap on a device's more-options menu. The copy items put the IP address, password or
 * username on the clipboard through the fragment's helper. Share hands the whole device to the
 * fragment's password-sharing helper, and delete removes the device through the fragment's view
 * model. Every selection ends by dismissing the sheet and returning true.
 */
package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Device;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

public final class CopyDeviceMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MoreOptionsBottomSheetFragment fragment;
    public final Device device;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws if the menu item is null, before any case runs.
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // One local holds whichever device field the chosen item copies.
        String text;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyIp:
                text = this.device.getIpAddress();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyPass:
                text = this.device.getPassword();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyUsername:
                text = this.device.getUsername();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                // Throws if the fragment's view model was never set, so neither the delete nor the
                // handoff happens.
                Intrinsics.checkNotNull(viewModel);
                viewModel.delete(this.device);
                // Hand the deleted credential back to the previous screen so it can be restored
                NavBackStackEntry entry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
                // Without a previous back stack entry, the device is still deleted but not handed
                // back.
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("KEY_CREDENTIAL_RESTORE", this.device);
                    }
                }
                break;
            case R.id.Menu_SharePassword:
                // Unlike the copy cases, the whole device object is passed, not one of its fields.
                MoreOptionsBottomSheetFragment.sharePassword(this.fragment, this.device);
                break;
            default:
                // Unhandled ids skip to the dismiss below.
                break;
        }
        this.fragment.dismiss();
        return true;
    }

    public CopyDeviceMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, Device device) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.device = device;
    }
}
