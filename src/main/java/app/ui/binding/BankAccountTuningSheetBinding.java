/*
 * Holds the views of the bank-account sort sheet: a confirm button, three chips, the root layout
 * and the sort value the sheet shows. inflate hands the layout to the data-binding library, which
 * creates the concrete subclass. That subclass implements setSort, and getSort returns mSort as it
 * stands. The barriers, chip group and title passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.tuning.BankAccountSort;
import androidx.databinding.DataBindingUtil;

public abstract class BankAccountTuningSheetBinding extends ViewDataBinding {

    public final ImageButton confirmButton;
    public final Chip bankChip;
    public final Chip nameChip;
    public final Chip ownerChip;
    public final ConstraintLayout rootLayout;


    /**
     * Returned unchanged by getSort; nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    public BankAccountSort mSort;

    /**
     * Of the nine view arguments, only the button, the three chips and the root layout are kept.
     */
    public BankAccountTuningSheetBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         Barrier iconDoneBarrier,
                                         Barrier titleBarrier,
                                         ImageButton confirmButton,
                                         ChipGroup chipGroup,
                                         Chip bankChip,
                                         Chip nameChip,
                                         Chip ownerChip,
                                         ConstraintLayout rootLayout,
                                         TextView titleText) {
        super(bindingComponent,
                root, localFieldCount);
        this.confirmButton = confirmButton;
        this.bankChip = bankChip;
        this.nameChip = nameChip;
        this.ownerChip = ownerChip;
        this.rootLayout = rootLayout;

    }

    /**
     * Uses the default binding component; inflateInternal's generic return type supplies the cast
     * to this type.
     */
    public static BankAccountTuningSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_bank_account_tuning, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: the concrete binding decides how a new sort is recorded and when the views are
     * rebound.
     */
    public abstract void setSort(BankAccountSort sort);

    public BankAccountSort getSort() {
        return mSort;
    }
}
