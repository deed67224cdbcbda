package app.ui.add.bank.logo;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.AddBankAccountBinding;

import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment;

import p.q.x;

/**
 * Observer which scrolls the form back to
 * the top when requested by the ViewModel
 * instance, then clears the request.
 */
public final class BankScrollResetObserver<T> implements x {

    public final AddBankAccountFragment fragment;

    public BankScrollResetObserver(AddBankAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        Boolean it = (Boolean) o;
        m.w.c.i.d(it, "it");
        // Only true acts, and false is written back after the view work, so one request is handled
        // once.
        if (it) {
            // Binding and view model are read from the fragment on every call.
            AddBankAccountBinding binding = fragment.binding;
            m.w.c.i.c(binding);
            NestedScrollView scrollVertical = binding.scrollView;
            scrollVertical.p(0);
            scrollVertical.C(0, 0);
            AccountViewModel viewModel = fragment.viewModel;
            m.w.c.i.c(viewModel);
            viewModel.renewScroll.k(false);
        }
    }
}
