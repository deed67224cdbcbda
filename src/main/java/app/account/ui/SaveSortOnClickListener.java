/*
 * Handles a click in the account sort sheet. It copies the five checkbox states into the
 * fragment's defaultSort object and hands that object to the previous back stack entry's saved
 * state under KEY_ACCOUNT_SORT. It then closes the sheet, which happens even when there is no
 * previous entry and nothing is saved.
 */
package app.account.ui;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.AccountTuningSheetBinding;

import com.rendalix.locky_offline.core.tuning.AccountSort;
import com.rendalix.locky_offline.ui.main.main.account.TuningAccountBottomSheetFragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SaveSortOnClickListener implements View.OnClickListener {
    public final TuningAccountBottomSheetFragment fragment;

    public SaveSortOnClickListener(TuningAccountBottomSheetFragment tuningAccountBottomSheetFragment) {
        this.fragment = tuningAccountBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The previous entry is the destination beneath this sheet on the back stack; without one,
        // no flags are copied and the click only dismisses the sheet.
        NavBackStackEntry previousEntry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle savedState = previousEntry.getSavedStateHandle();
            if (savedState != null) {
                TuningAccountBottomSheetFragment tuningAccountBottomSheetFragment = this.fragment;
                // defaultSort is changed in place, so after the click the fragment's own object
                // reflects the new choice as well.
                AccountSort accountSort = tuningAccountBottomSheetFragment.defaultSort;
                AccountTuningSheetBinding accountTuningSheetBinding = tuningAccountBottomSheetFragment.binding;
                // The binding must still be set, meaning the sheet's view exists; otherwise
                // checkNotNull throws before anything is saved or dismissed.
                Intrinsics.checkNotNull(accountTuningSheetBinding);
                CheckBox checkBox = accountTuningSheetBinding.nameChip;
                Intrinsics.checkNotNullExpressionValue(checkBox, "binding.ChipSortName");
                accountSort.setName(checkBox.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(accountTuningSheetBinding2);
                CheckBox checkBox2 = accountTuningSheetBinding2.usernameChip;
                Intrinsics.checkNotNullExpressionValue(checkBox2, "binding.ChipSortUsername");
                accountSort.setUsername(checkBox2.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(accountTuningSheetBinding3);
                CheckBox checkBox3 = accountTuningSheetBinding3.emailChip;
                Intrinsics.checkNotNullExpressionValue(checkBox3, "binding.ChipSortEmail");
                accountSort.setEmail(checkBox3.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding4 = this.fragment.binding;
                Intrinsics.checkNotNull(accountTuningSheetBinding4);
                CheckBox checkBox4 = accountTuningSheetBinding4.websiteChip;
                Intrinsics.checkNotNullExpressionValue(checkBox4, "binding.ChipSortWebsite");
                accountSort.setWebsite(checkBox4.isChecked());
                AccountTuningSheetBinding accountTuningSheetBinding5 = this.fragment.binding;
                Intrinsics.checkNotNull(accountTuningSheetBinding5);
                CheckBox checkBox5 = accountTuningSheetBinding5.authTypeChip;
                Intrinsics.checkNotNullExpressionValue(checkBox5, "binding.ChipSortAuthType");
                accountSort.setAuthType(checkBox5.isChecked());
                // Several boxes can be checked together, but AccountListViewModel's switchMap
                // honors only the first true flag, in name, username, email, website, auth-type
                // order.
                savedState.set("KEY_ACCOUNT_SORT", accountSort);
            }
        }
        // This call sits outside both null checks, so the sheet closes even when there is no
        // previous entry or saved state.
        this.fragment.dismiss();
    }
}
