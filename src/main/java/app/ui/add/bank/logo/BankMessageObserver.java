package app.ui.add.bank.logo;

import app.account.FragmentUtils;

import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment;

import androidx.lifecycle.Observer;

/**
 * Observer which shows every non-null message
 * and then clears it in the ViewModel.
 *
 * @param <T> Type class.
 */
public final class BankMessageObserver<T> implements Observer {

	public final AddBankAccountFragment fragment;

	public BankMessageObserver(AddBankAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object o) {
		String it = (String) o;
		// A null value does nothing, including the null written below.
		if (it != null) {
			FragmentUtils.showMessage(fragment, it);
			// The message is cleared only after it has been shown.
			fragment.viewModel.message.setValue(null);
		}
	}
}
