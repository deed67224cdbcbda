/*
 * Tells DiffUtil how to diff statistics: the name identifies a row, so a changed count under the
 * same name is rebound in place through full equality.
 */
package app.profile.statistics;

import androidx.recyclerview.widget.DiffUtil;

import com.rendalix.locky_offline.core.others.Statistic;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticDiffCallback extends DiffUtil.ItemCallback<Statistic> {

    @Override
    public boolean areContentsTheSame(Statistic oldItem, Statistic newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Statistic oldItem, Statistic newItem) {
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
