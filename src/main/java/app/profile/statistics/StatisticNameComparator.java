package app.profile.statistics;

import kotlin.comparisons.ComparisonsKt;

import com.rendalix.locky_offline.core.others.Statistic;

import java.util.Comparator;

public final class StatisticNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // Both arguments must be Statistic, or the cast throws a ClassCastException.
        String firstName = ((Statistic) a).getName();
        String secondName = ((Statistic) b).getName();
        // The order depends only on the names, and it comes from kotlin's compareValues.
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
