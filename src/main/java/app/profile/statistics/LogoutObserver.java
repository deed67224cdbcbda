/*
 * Passes a logout signal to the fragment given at construction. Every true value it receives calls
 * the static ProfileFragment.onLoggedOut with that fragment, so a true delivered twice calls it
 * twice.
 */
package app.profile.statistics;

import androidx.lifecycle.Observer;

import com.rendalix.locky_offline.ui.main.main.profile.ProfileFragment;

public final class LogoutObserver<T> implements Observer<Boolean> {

    public final ProfileFragment profileFragment;

    public LogoutObserver(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onChanged(Boolean it) {
        // A false value does nothing. A null value throws a NullPointerException when it is
        // unboxed.
        if (it) {
            ProfileFragment.onLoggedOut(this.profileFragment);
        }
    }
}
