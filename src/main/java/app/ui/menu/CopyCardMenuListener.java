/*
 * Handles a tap on a card's more-options menu. The copy items put the card's bank, number or PIN
 * on the clipboard through the fragment's helper. Delete removes the card through the fragment's
 * view model and hands it to the previous back stack entry. The sheet is dismissed after any item.
 */
package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

public final class CopyCardMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MoreOptionsBottomSheetFragment fragment;
    public final Card card;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws if the menu item is null.
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // One local holds whichever card field the chosen item copies.
        String text;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyBank:
                text = this.card.getBank();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyNumber:
                text = this.card.getNumber();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_CopyPin:
                text = this.card.getPin();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, text);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                // Throws if the fragment's view model is null, stopping before the delete.
                Intrinsics.checkNotNull(viewModel);
                viewModel.delete(this.card);
                // Hand the deleted credential back to the previous screen so it can be restored
                NavBackStackEntry entry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
                // When the sheet has no previous back stack entry, the card is deleted but not
                // handed back for restoring.
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        // The same KEY_CREDENTIAL_RESTORE key is used by the account, bank account
                        // and device menus in this package.
                        handle.set("KEY_CREDENTIAL_RESTORE", this.card);
                    }
                }
                break;
            default:
                break;
        }
        this.fragment.dismiss();
        // Returning true marks the selection as handled, even for ids with no case.
        return true;
    }

    public CopyCardMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, Card card) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.card = card;
    }
}
