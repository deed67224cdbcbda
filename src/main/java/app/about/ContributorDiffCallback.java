/*
 * Tells DiffUtil how to diff contributor lists: the url identifies a row, and full field equality
 * decides whether that row must be rebound.
 */
package app.about;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ContributorDiffCallback extends DiffUtil.ItemCallback<Contributor> {

    @Override
    public boolean areContentsTheSame(Contributor oldItem, Contributor newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Contributor oldItem, Contributor newItem) {
        return Intrinsics.areEqual(oldItem.url, newItem.url);
    }
}
