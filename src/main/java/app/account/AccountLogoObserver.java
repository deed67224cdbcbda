/*
 * A LiveData observer for the picked logo address. Each change is cast to String and, when
 * present, handed together with the held fragment to the static AddAccountFragment.onLogoPicked.
 */
package app.account;

import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

import androidx.lifecycle.Observer;

/**
 * Observer which passes every non-null
 * picked logo address it receives on to the fragment.
 *
 * @param <T> Type class.
 */
public final class AccountLogoObserver<T> implements Observer {

    public final AddAccountFragment fragment;

    public AccountLogoObserver(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a String throws ClassCastException; null never reaches the
        // fragment.
        String it = (String) o;
        if (it != null) AddAccountFragment.onLogoPicked(fragment, it);
    }
}
