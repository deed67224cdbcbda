package app.about;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contributors are identified by url, so a changed name or icon updates the same row.
 */
public final class ContributorDiffCallback extends DiffUtil.ItemCallback<Contributor> {

    @Override
    public boolean areContentsTheSame(Contributor oldItem, Contributor newItem) {
        Contributor oldContributor = oldItem;
        Contributor newContributor = newItem;
        return Intrinsics.areEqual(oldContributor, newContributor);
    }

    @Override
    public boolean areItemsTheSame(Contributor oldItem, Contributor newItem) {
        Contributor oldContributor = oldItem;
        Contributor newContributor = newItem;
        // Two contributors with equal urls, including both null, count as the same item.
        return Intrinsics.areEqual(oldContributor.url, newContributor.url);
    }
}
