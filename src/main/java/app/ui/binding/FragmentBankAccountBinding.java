/*
 * Holds the views of the bank account list screen and offers inflate, which builds the layout's
 * binding through inflateInternal with the default component. The constructor stores the given
 * views and links the included loading layout's binding as a child of this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.locky_offline.R;

import app.bank.work.BankAccountListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of R.layout.fragment_bank_account. Subclasses implement setViewModel and keep
 * the model in mViewModel.
 */
public abstract class FragmentBankAccountBinding extends ViewDataBinding {
    public final RecyclerView accountList;
    public final ConstraintLayout constraintRoot;
    public final ListLoadingBinding loadingView;
    public final Group group;
    protected BankAccountListViewModel mViewModel;

    public FragmentBankAccountBinding(Object bindingComponent, View root, int localFieldCount, Group group, ImageView emptyViewIllustration, TextView emptyViewSubtitle, TextView emptyViewTitle, ConstraintLayout constraintLayout, ListLoadingBinding listLoadingBinding, RecyclerView recyclerView) {
        // localFieldCount is passed to ViewDataBinding, which sizes this binding's observer slots
        // by it.
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.constraintRoot = constraintLayout;
        // loadingView may be null and is stored either way.
        this.loadingView = listLoadingBinding;
        // registers this binding as the containing binding of the included layout
        if (listLoadingBinding != null) {
            setContainedBinding(listLoadingBinding);
        }
        this.accountList = recyclerView;
    }

    public static FragmentBankAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The result of inflateInternal is cast, so the layout must resolve to a binding of this
        // type. attachToRoot has the same meaning as in LayoutInflater.inflate.
        return (FragmentBankAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bank_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(BankAccountListViewModel bankAccountListViewModel);

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public BankAccountListViewModel getViewModel() {
        return mViewModel;
    }
}
