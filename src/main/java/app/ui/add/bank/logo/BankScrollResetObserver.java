/*
 * Watches the bank-account view model's scroll request. A true value scrolls the form's
 * NestedScrollView to the top, then resets renewScroll to false so each request fires once.
 */
package app.ui.add.bank.logo;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.AddBankAccountBinding;

import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer which scrolls the form back to
 * the top when requested by the ViewModel
 * instance, then clears the request.
 */
public final class BankScrollResetObserver<T> implements Observer {

    public final AddBankAccountFragment fragment;

    public BankScrollResetObserver(AddBankAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // A null value throws NullPointerException, so the source must only ever hold true or
        // false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            AddBankAccountBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            NestedScrollView scrollVertical = binding.scrollView;
            scrollVertical.fling(0);
            scrollVertical.smoothScrollTo(0, 0);
            AddBankAccountViewModel viewModel = fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            // The reset notifies this observer again with false, which takes no branch and so ends
            // the cycle.
            viewModel.renewScroll.setValue(false);
        }
    }
}
