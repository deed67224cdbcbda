package app.account.ui;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.AccountTuningSheetBinding;

import com.rendalix.locky_offline.core.tuning.AccountSort;
import com.rendalix.locky_offline.ui.main.main.account.TuningAccountBottomSheetFragment;

import p.q.c0;

/**
 * Copies the five chip states into the sheet's sort setting and hands it to the previous back
 * stack entry.
 */
public final class SaveSortOnClickListener implements View.OnClickListener {
    public final TuningAccountBottomSheetFragment fragment;

    public SaveSortOnClickListener(TuningAccountBottomSheetFragment tuningAccountBottomSheetFragment) {
        this.fragment = tuningAccountBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        p.s.f previousEntry = p.b.k.r_2.Y(this.fragment).g();
        if (previousEntry != null) {
            c0 savedState = previousEntry.d();
            if (savedState != null) {
                TuningAccountBottomSheetFragment tuningAccountBottomSheetFragment = this.fragment;
                // defaultSort is changed in place, so any other holder of this same instance sees
                // the new flags.
                AccountSort accountSort = tuningAccountBottomSheetFragment.defaultSort;
                AccountTuningSheetBinding accountTuningSheetBinding = tuningAccountBottomSheetFragment.binding;
                m.w.c.i.c(accountTuningSheetBinding);
                CheckBox checkBox = accountTuningSheetBinding.nameChip;
                m.w.c.i.d(checkBox, "binding.ChipSortName");
                // Each chip sets its own flag on its own, so several flags may be true. The view
                // model then applies only the first one in its fixed priority order.
                accountSort.setName(checkBox.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding2 = this.fragment.binding;
                m.w.c.i.c(accountTuningSheetBinding2);
                CheckBox checkBox2 = accountTuningSheetBinding2.usernameChip;
                m.w.c.i.d(checkBox2, "binding.ChipSortUsername");
                accountSort.setUsername(checkBox2.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding3 = this.fragment.binding;
                m.w.c.i.c(accountTuningSheetBinding3);
                CheckBox checkBox3 = accountTuningSheetBinding3.emailChip;
                m.w.c.i.d(checkBox3, "binding.ChipSortEmail");
                accountSort.setEmail(checkBox3.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding4 = this.fragment.binding;
                m.w.c.i.c(accountTuningSheetBinding4);
                CheckBox checkBox4 = accountTuningSheetBinding4.websiteChip;
                m.w.c.i.d(checkBox4, "binding.ChipSortWebsite");
                accountSort.setWebsite(checkBox4.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding5 = this.fragment.binding;
                m.w.c.i.c(accountTuningSheetBinding5);
                CheckBox checkBox5 = accountTuningSheetBinding5.authTypeChip;
                m.w.c.i.d(checkBox5, "binding.ChipSortAuthType");
                accountSort.setAuthType(checkBox5.isChecked());
                // Stored under KEY_ACCOUNT_SORT, the same key name the view model looks up in
                // preferences.
                savedState.c("KEY_ACCOUNT_SORT", accountSort);
            }
        }
        // Runs even when there is no previous entry or saved state, in which case no sort was
        // stored.
        this.fragment.U0();
    }
}
