package app.account;

import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

import androidx.lifecycle.Observer;

/**
 * Observer which shows every non-null message
 * and then clears it in the ViewModel.
 *
 * @param <T> Type class.
 */
public final class AccountMessageObserver<T> implements Observer {

    public final AddAccountViewModel viewModel;

    public final AddAccountFragment fragment;

    public AccountMessageObserver(AddAccountViewModel viewModel, AddAccountFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String it = (String) o;
        // A null value does nothing, including the null written below.
        if (it != null) {
            FragmentUtils.showMessage(fragment, it);
            // The message is cleared only after it has been shown.
            viewModel.message.setValue(null);
        }
    }
}
