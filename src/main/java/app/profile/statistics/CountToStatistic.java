/*
 * Maps a Room count to a labelled Statistic for one profile section. The section code is fixed at
 * construction, and the label is resolved from a string resource through the stored Application on
 * every call.
 */
package app.profile.statistics;

import android.app.Application;

import androidx.arch.core.util.Function;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.others.Statistic;

/**
 * Turns an entry count into a {@link Statistic} named after its section:
 * 0 accounts, 1 bank accounts, 2 cards, 3 devices.
 */
public final class CountToStatistic<I, O> implements Function<Integer, Statistic> {

    public final int section;
    /**
     * Typed as Object but cast to Application in apply, so any other object fails there with
     * ClassCastException.
     */
    public final Object application;

    public CountToStatistic(int section, Object application) {
        this.section = section;
        this.application = application;
    }

    @Override
    public final Statistic apply(Integer it) {

        // Example: section 2 with a count of 5 yields Statistic(5, card section label). Any code
        // outside 0 to 3 reaches throw null, which raises NullPointerException.
        switch (this.section) {
            case 0:
                // Unboxing the Integer throws NullPointerException if the count arrives as null.
                int count_0 = it;
                String name_0 =
                        ((Application) this.application).getString(R.string.locky_section_main_account);
                return new Statistic(count_0, name_0);
            case 1:
                int count_1 = it;
                String name_1 =
                        ((Application) this.application)
                                .getString(R.string.locky_section_main_bank_account);
                return new Statistic(count_1, name_1);
            case 2:
                int count_2 = it;
                String name_2 =
                        ((Application) this.application).getString(R.string.locky_section_main_card);
                return new Statistic(count_2, name_2);
            case 3:
                int count_3 = it;
                String name_3 =
                        ((Application) this.application).getString(R.string.locky_section_main_device);
                return new Statistic(count_3, name_3);
            default:
                throw null;
        }
    }
}
