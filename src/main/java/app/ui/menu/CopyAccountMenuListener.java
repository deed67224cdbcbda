package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import m.w.c.i;

import p.b.k.r_2;
import p.q.c0;
import p.s.f;

/**
 * Handles the account's more-options menu; every item, known or not, dismisses the sheet and
 * returns true.
 */
public final class CopyAccountMenuListener implements NavigationView.a {
    public final MoreOptionsBottomSheetFragment fragment;
    public final Account account;

    @Override
    public final boolean a(MenuItem menuItem) {
        i.e(menuItem, "it");
        // One local holds whichever account field the chosen item copies, not only the email.
        String email;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyEmail:
                email = this.account.getEmail();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, email);
                break;
            case R.id.Menu_CopyPass:
                email = this.account.getPassword();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, email);
                break;
            case R.id.Menu_CopyUsername:
                email = this.account.getUsername();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, email);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                i.c(viewModel);
                // The delete runs first; if no entry or handle is found below, it still stands and
                // nothing is offered for restore.
                viewModel.delete(this.account);
                // Hand the deleted credential back to the previous screen so it can be restored
                f entry = r_2.Y(this.fragment).g();
                if (entry != null) {
                    c0 handle = entry.d();
                    if (handle != null) {
                        handle.c("KEY_CREDENTIAL_RESTORE", this.account);
                    }
                }
                break;
            case R.id.Menu_VisitSite:
                MoreOptionsBottomSheetFragment.openWebsite(this.fragment, this.account.getWebsite());
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown item ids.
        this.fragment.dismiss();
        return true;
    }

    public CopyAccountMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, Account account) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.account = account;
    }
}
