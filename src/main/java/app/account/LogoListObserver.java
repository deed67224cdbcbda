package app.account;

import app.state.LoadState;

import com.rendalix.locky_offline.ui.main.add.account.LogoBottomSheetFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the list of logos. An empty list
 * marks the load as failed in AccountLogoViewModel,
 * any other list is handed to the adapter.
 *
 * @param <T> Type class.
 */
public final class LogoListObserver<T> implements Observer {

    public final LogoBottomSheetFragment fragment;

    public LogoListObserver(LogoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o1) {
        List it = (List) o1;
        // A null list does nothing, so the load state stays as it was.
        if (it != null) {
            // An empty list counts as a failure and is never passed to the adapter.
            if (it.isEmpty()) {
                AccountLogoViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
				viewModel.loadState.setValue(LoadState.ERROR);
            }
            else LogoBottomSheetFragment.getLogoAdapter(fragment).submitList(it);
        }
    }
}
