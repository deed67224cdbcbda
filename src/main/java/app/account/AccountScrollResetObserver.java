package app.account;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.AddAccountFragmentBinding;

import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

import p.q.x;

/**
 * Observer which scrolls the form back to
 * the top when requested by the AddAccountViewModel
 * instance, then clears the request.
 */
public final class AccountScrollResetObserver<T> implements x {

    public final AddAccountFragment fragment;

    public AccountScrollResetObserver(AddAccountFragment fragment) {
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
            AddAccountFragmentBinding binding = fragment.binding;
            m.w.c.i.c(binding);
            NestedScrollView verticalScrollView = binding.scrollView;
            verticalScrollView.p(0);
            verticalScrollView.C(0, 0);
            AddAccountViewModel viewModel = fragment.viewModel;
            m.w.c.i.c(viewModel);
            viewModel.renewScroll.k(false);
        }
    }
}
