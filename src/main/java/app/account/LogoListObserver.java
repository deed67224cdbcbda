package app.account;

import app.data.LoadState;

import com.rendalix.locky_offline.ui.main.add.account.LogoBottomSheetFragment;

import java.util.List;

import p.q.x;

/**
 * Observer for the list of logos. An empty list
 * marks the load as failed in AccountLogoViewModel,
 * any other list is handed to the adapter.
 *
 * @param <T> Type class.
 */
public final class LogoListObserver<T> implements x {

    public final LogoBottomSheetFragment fragment;

    public LogoListObserver(LogoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o1) {
        List it = (List) o1;
        // A null list does nothing, so the load state stays as it was.
        if (it != null) {
            // An empty list counts as a failure and is never passed to the adapter.
            if (it.isEmpty()) {
                AccountLogoViewModel viewModel = fragment.viewModel;
                m.w.c.i.c(viewModel);
				viewModel.loadState.k(LoadState.ERROR);
            }
            else LogoBottomSheetFragment.getLogoAdapter(fragment).h(it);
        }
    }
}
