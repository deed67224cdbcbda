/*
 * Declares the card-sort sheet binding. It keeps the confirm button, four sort chips and the root
 * layout as final fields, holds the current CardSort, and leaves setCardSort to the subclass.
 * inflate builds it from the fragment_bottom_sheet_card_tuning layout with the default binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.tuning.CardSort;

public abstract class CardSortSheetBinding extends ViewDataBinding {

  public final ImageButton confirmButton;

  public final Chip bankChip;

  public final Chip cardHolderChip;

  public final Chip nameChip;

  public final Chip typeChip;

  /**
   * The last value passed to setCardSort, which CardSortSheetBindingImpl reads when bindings run;
   * it may be null.
   */
  public CardSort mCardSort;

  /**
   * Implementations store the sort and schedule the chips to be refreshed.
   */
  public abstract void setCardSort(CardSort cardSort);

  public CardSortSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier iconDoneBarrier, Barrier titleBarrier, ImageButton confirmButton, ChipGroup chipGroup,
      Chip bankChip, Chip cardHolderChip, Chip nameChip, Chip typeChip,
      ConstraintLayout rootLayout, TextView titleText) {
    // The barriers, chip group and title view are accepted here but are not kept in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.bankChip = bankChip;
    this.cardHolderChip = cardHolderChip;
    this.nameChip = nameChip;
    this.typeChip = typeChip;
    // mboundView0 is the root layout.
    this.mboundView0 = rootLayout;
  }

  public final ConstraintLayout mboundView0;

  public static CardSortSheetBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_card_tuning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
