/*
 * Observes a Statistic LiveData and hands each non-null value to ProfileFragment.addStatistic for
 * the fragment given at construction. A null emission is dropped without touching the fragment.
 */
package app.profile.statistics;

import androidx.lifecycle.Observer;

import com.rendalix.locky_offline.core.others.Statistic;
import com.rendalix.locky_offline.ui.main.main.profile.ProfileFragment;

public final class StatisticBindObserver<T> implements Observer<Statistic> {

    public final ProfileFragment profileFragment;

    public StatisticBindObserver(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onChanged(Statistic it) {
        if (it != null) {
            ProfileFragment.addStatistic(this.profileFragment, it);
        }
    }
}
