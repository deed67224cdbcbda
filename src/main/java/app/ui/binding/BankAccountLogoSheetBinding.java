/*
 * Holds the views of the bank-account logo bottom sheet and an accent string that a concrete
 * subclass turns into the logo image. The static inflate hands the layout to the data-binding
 * library, which builds the subclass and passes it every view in the layout. Only the logo image
 * and the list are stored; the text views and barriers given to the constructor are dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class BankAccountLogoSheetBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final RecyclerView recyclerView;
    /**
     * Public and read by the subclass on each rebind; the subclass's setter stores the value here
     * before marking it dirty.
     */
    public String currentAccent;

    public BankAccountLogoSheetBinding(Object bindingComponent, View root, int localFieldCount, TextView currentText, ImageView logoView, TextView titleText, Barrier barrierCurrent, Barrier barrierTitle, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component, so the returned object is whatever binding the library
     * has registered for this layout.
     */
    public static BankAccountLogoSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_bank_account_logo, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCurrentAccent(String currentAccent);
}
