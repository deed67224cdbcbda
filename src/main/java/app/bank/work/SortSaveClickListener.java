/*
 * Click handler for the sort bottom sheet: copies the three chip states into the sheet's sort
 * object, hands it back to the previous back-stack entry through its SavedStateHandle, then closes
 * the sheet.
 */
package app.bank.work;

import android.view.View;

import app.ui.binding.BankAccountTuningSheetBinding;

import com.rendalix.locky_offline.core.tuning.BankAccountSort;
import com.rendalix.locky_offline.ui.main.main.bank_account.TuningBankAccountBottomSheetFragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

/**
 * Used to define the onClickListener in the [TuningBankAccountBottomSheetFragment].
 *
 */
public final class SortSaveClickListener implements View.OnClickListener {
    public final TuningBankAccountBottomSheetFragment fragment;

    public SortSaveClickListener(TuningBankAccountBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        // Without a previous entry nothing is saved, but the sheet is still dismissed below.
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                BankAccountSort sort = fragment.sort;
                BankAccountTuningSheetBinding binding = fragment.binding;
                sort.setAccountName(binding.nameChip.isChecked());
                sort.setAccountOwner(fragment.binding.ownerChip.isChecked());
                sort.setBank(fragment.binding.bankChip.isChecked());
                // The fragment's own sort object is changed in place and stored under the same key
                // string the list view model reads from preferences.
                handle.set("KEY_BANK_ACCOUNT_SORT", sort);
            }
        }
        fragment.dismiss();
    }
}
