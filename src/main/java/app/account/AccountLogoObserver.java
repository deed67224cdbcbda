package app.account;

import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

import androidx.lifecycle.Observer;

/**
 * Observer which passes every non-null
 * name it receives on to the fragment.
 *
 * @param <T> Type class.
 */
public final class AccountNameObserver<T> implements Observer {

    public final AddAccountFragment fragment;

    public AccountNameObserver(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a String throws ClassCastException; null never reaches the
        // fragment.
        String it = (String) o;
        if (it != null) AddAccountFragment.onNameChanged(fragment, it);
    }
}
