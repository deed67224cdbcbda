/*
 * Watches a Boolean scroll request for the add-account form. On true it scrolls the fragment's
 * NestedScrollView back to the top, then writes false to the view model's renewScroll, so each
 * request is handled once.
 */
package app.account;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.AddAccountFragmentBinding;

import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer which scrolls the form back to
 * the top when requested by the AddAccountViewModel
 * instance, then clears the request.
 */
public final class AccountScrollResetObserver<T> implements Observer {

    public final AddAccountFragment fragment;

    public AccountScrollResetObserver(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // A null value throws here, so the observed source must only ever hold true or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            AddAccountFragmentBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            NestedScrollView verticalScrollView = binding.scrollView;
            verticalScrollView.fling(0);
            verticalScrollView.smoothScrollTo(0, 0);
            AddAccountViewModel viewModel = fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            // Writing false notifies this observer again, but the false branch does nothing, which
            // ends the cycle.
            viewModel.renewScroll.setValue(false);
        }
    }
}
