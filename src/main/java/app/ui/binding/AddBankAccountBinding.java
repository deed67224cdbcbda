/*
 * Abstract data-binding base for the fragment_add_bank_account layout. It keeps typed references
 * to the views that code uses, plus the AddBankAccountViewModel variable. The constructor receives
 * every view resolved by the concrete binding and stores nine of them. inflate builds the concrete
 * binding from the layout id, and setViewModel is left to that subclass to implement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalix.locky_offline.R;

import app.ui.add.bank.logo.AddBankAccountViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class AddBankAccountBinding extends ViewDataBinding  {

    // views
    public final MaterialButton saveButton;
    public final TextInputLayout nameLayout;
    public final ImageButton logoClearButton;
    public final TextInputLayout bankLayout;
    public final ImageButton logoEditButton;
    public final ImageView logoImage;
    public final NestedScrollView scrollView;
    public final TextInputLayout accountNumberLayout;
    public final TextInputLayout accountOwnerLayout;
    // variables
    public AddBankAccountViewModel viewModel;

    public AddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextInputLayout bankLayout
    , TextInputLayout commentsLayout
    , TextInputLayout ibanLayout
    , ImageView logoImage
    , ImageButton logoEditButton
    , ImageButton logoClearButton
    , TextInputLayout nameLayout
    , TextInputLayout accountNumberLayout
    , TextInputLayout accountOwnerLayout
    , TextInputLayout swiftCodeLayout
    , Barrier logoBarrier
    , Barrier optionalBarrier
    , Barrier requiredBarrier
    , MaterialButton saveButton
    , TextView optionalLabel
    , TextView requiredLabel
    , NestedScrollView scrollView) {
        // Passes the observed-field count through to ViewDataBinding, which sizes its listener
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount);

        this.bankLayout = bankLayout;
        this.logoImage = logoImage;
        this.logoEditButton = logoEditButton;
        this.logoClearButton = logoClearButton;
        this.nameLayout = nameLayout;
        this.accountNumberLayout = accountNumberLayout;
        this.accountOwnerLayout = accountOwnerLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }


    /**
     * Inflates the layout through ViewDataBinding.inflateInternal with the default
     * DataBindingComponent. The concrete binding class is selected from the layout id.
     */
    public static AddBankAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(AddBankAccountViewModel viewModel);

}
