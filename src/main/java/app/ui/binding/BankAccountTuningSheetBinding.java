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

/**
 * This is the base for the bank account sorting sheet. The close button, the three chips and the
 * root are kept, while the barriers, chip group and title are dropped.
 */
public abstract class BankAccountTuningSheetBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final ConstraintLayout rootLayout;


    /**
     * This is set only through the subclass's setSort.
     */
    public BankAccountSort mSort;

    public BankAccountTuningSheetBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         Barrier iconDoneBarrier,
                                         Barrier titleBarrier,
                                         ImageButton closeButton,
                                         ChipGroup chipGroup,
                                         Chip firstChip,
                                         Chip secondChip,
                                         Chip thirdChip,
                                         ConstraintLayout rootLayout,
                                         TextView titleText) {
        super(bindingComponent,
                root, localFieldCount);
        this.closeButton = closeButton;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.rootLayout = rootLayout;

    }

    public static BankAccountTuningSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParrent) {
        // This goes through the shared default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_bank_account_tuning, parent, attachToParrent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSort(BankAccountSort sort);

    public BankAccountSort getSort() {
        return mSort;
    }
}
