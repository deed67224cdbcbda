package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import m.w.c.i;

import p.b.k.r_2;
import p.q.c0;
import p.s.f;

/**
 * Handles the card's more-options menu; every item, known or not, dismisses the sheet and returns
 * true.
 */
public final class CopyCardMenuListener implements NavigationView.a {
    public final MoreOptionsBottomSheetFragment fragment;
    public final Card card;

    @Override
    public final boolean a(MenuItem menuItem) {
        i.e(menuItem, "it");
        // One local holds whichever card field the chosen item copies, including the pin.
        String number;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyBank:
                number = this.card.getBank();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, number);
                break;
            case R.id.Menu_CopyNumber:
                number = this.card.getNumber();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, number);
                break;
            case R.id.Menu_CopyPin:
                number = this.card.getPin();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, number);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                i.c(viewModel);
                // The delete runs first; if no entry or handle is found below, it still stands and
                // nothing is offered for restore.
                viewModel.delete(this.card);
                // Hand the deleted credential back to the previous screen so it can be restored
                f entry = r_2.Y(this.fragment).g();
                if (entry != null) {
                    c0 handle = entry.d();
                    if (handle != null) {
                        handle.c("KEY_CREDENTIAL_RESTORE", this.card);
                    }
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown item ids.
        this.fragment.dismiss();
        return true;
    }

    public CopyCardMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, Card card) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.card = card;
    }
}
