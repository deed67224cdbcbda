/*
 * Handles a tap on an account's more-options menu. The copy items send the email, password or
 * username to the clipboard through the fragment's helper. Delete removes the account through the
 * fragment's view model and leaves it in the previous screen's saved state, and visit opens the
 * account website. Every item, known or not, then dismisses the sheet.
 */
package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

public final class CopyAccountMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MoreOptionsBottomSheetFragment fragment;
    public final Account account;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws if NavigationView ever passes a null item.
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // One local holds whichever account field the chosen item copies.
        String text;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyEmail:
                text = this.account.getEmail();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyPass:
                text = this.account.getPassword();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyUsername:
                text = this.account.getUsername();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                // Fails with an exception if the fragment's view model is still null, before
                // anything is deleted.
                Intrinsics.checkNotNull(viewModel);
                viewModel.delete(this.account);
                // Hand the deleted credential back to the previous screen so it can be restored
                NavBackStackEntry entry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
                // With no previous back stack entry, the account is still deleted but nothing is
                // handed back.
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        // Set after the delete, so the previous screen receives an account that
                        // has already been removed through the view model.
                        handle.set("KEY_CREDENTIAL_RESTORE", this.account);
                    }
                }
                break;
            case R.id.Menu_VisitSite:
                MoreOptionsBottomSheetFragment.openWebsite(this.fragment, this.account.getWebsite());
                break;
            default:
                break;
        }
        this.fragment.dismiss();
        // Returning true tells NavigationView the selection was handled and the item may show as
        // selected.
        return true;
    }

    public CopyAccountMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, Account account) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.account = account;
    }
}
