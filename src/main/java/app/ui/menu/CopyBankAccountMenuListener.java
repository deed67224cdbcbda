package app.ui.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.ui.main.main.MoreOptionsBottomSheetFragment;

import m.w.c.i;

import p.b.k.r_2;
import p.q.c0;
import p.s.f;

/**
 * Handles the bank account's more-options menu; every item, known or not, dismisses the sheet and
 * returns true.
 */
public final class CopyBankAccountMenuListener implements NavigationView.a {
    public final MoreOptionsBottomSheetFragment fragment;
    public final BankAccount bankAccount;

    @Override
    public final boolean a(MenuItem menuItem) {
        i.e(menuItem, "it");
        // One local holds whichever bank field the chosen item copies, not only the account
        // number.
        String accountNumber;
        switch (menuItem.getItemId()) {
            case R.id.Menu_CopyBank:
                accountNumber = this.bankAccount.getBank();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, accountNumber);
                break;
            case R.id.Menu_CopyIban:
                accountNumber = this.bankAccount.getIban();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, accountNumber);
                break;
            case R.id.Menu_CopyNumber:
                accountNumber = this.bankAccount.getAccountNumber();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, accountNumber);
                break;
            case R.id.Menu_CopySwift:
                accountNumber = this.bankAccount.getSwiftCode();
                MoreOptionsBottomSheetFragment.copyToClipboard(this.fragment, accountNumber);
                break;
            case R.id.Menu_Delete:
                MoreOptionsViewModel viewModel = this.fragment.viewModel;
                i.c(viewModel);
                // The delete runs first; if no entry or handle is found below, it still stands and
                // nothing is offered for restore.
                viewModel.delete(this.bankAccount);
                // Hand the deleted credential back to the previous screen so it can be restored
                f entry = r_2.Y(this.fragment).g();
                if (entry != null) {
                    c0 handle = entry.d();
                    if (handle != null) {
                        handle.c("KEY_CREDENTIAL_RESTORE", this.bankAccount);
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

    public CopyBankAccountMenuListener(MoreOptionsBottomSheetFragment moreOptionsBottomSheetFragment, BankAccount bankAccount) {
        this.fragment = moreOptionsBottomSheetFragment;
        this.bankAccount = bankAccount;
    }
}
