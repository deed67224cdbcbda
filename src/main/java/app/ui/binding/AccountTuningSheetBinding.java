/*
 * Holds typed references to the account sort sheet's views and the sort value they display.
 * inflate builds the layout through the data binding library, which constructs the concrete
 * subclass. That subclass implements setSort, stores the value in mSort and turns its five boolean
 * flags into the checked state of the five chips. getSort only reads mSort back.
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
import com.rendalix.locky_offline.core.tuning.AccountSort;
import androidx.databinding.DataBindingUtil;

public abstract class AccountTuningSheetBinding extends ViewDataBinding {
    public final ImageButton confirmButton;
    public final Chip authTypeChip;
    public final Chip emailChip;
    public final Chip nameChip;
    public final Chip usernameChip;
    public final Chip websiteChip;
    public final ConstraintLayout rootLayout;

    /**
     * Written by the subclass's setSort and null until a sort is set; a null sort leaves every
     * chip unchecked.
     */
    public AccountSort mSort;

    public static AccountTuningSheetBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_account_tuning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The two barriers, the chip group and the title text are accepted but not stored, so callers
     * reach only the button, the five chips and the root layout.
     */
    public AccountTuningSheetBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierIcons, Barrier barrierTitle, ImageButton confirmButton, ChipGroup chipGroupSort, Chip authTypeChip, Chip emailChip, Chip nameChip, Chip usernameChip, Chip websiteChip, ConstraintLayout rootLayout, TextView textTitleSort) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.authTypeChip = authTypeChip;
        this.emailChip = emailChip;
        this.nameChip = nameChip;
        this.usernameChip = usernameChip;
        this.websiteChip = websiteChip;
        this.rootLayout = rootLayout;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the chips
     * change on the next binding pass rather than during this call.
     */
    public abstract void setSort(AccountSort sort);

    public AccountSort getSort() {
        return mSort;
    }
}
