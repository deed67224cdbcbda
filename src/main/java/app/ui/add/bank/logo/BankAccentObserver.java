/*
 * Uses the raw Observer type, so onChanged receives an Object and casts it. Each non-null String
 * goes to the static AddBankAccountFragment.onAccentPicked together with the fragment given at
 * construction.
 */
package app.ui.add.bank.logo;

import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment;

import androidx.lifecycle.Observer;

/**
 * Observer which passes every non-null
 * picked accent colour it receives on to the fragment.
 *
 * @param <T> Type class.
 */
public final class BankAccentObserver<T> implements Observer {

	public final AddBankAccountFragment fragment;

	public BankAccentObserver(AddBankAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object o) {
		// Any value that is not a String throws ClassCastException; null never reaches the
		// fragment.
		String it = (String) o;
		if (it != null) AddBankAccountFragment.onAccentPicked(fragment, it);
	}
}
