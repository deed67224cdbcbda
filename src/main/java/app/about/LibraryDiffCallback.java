/*
 * Tells DiffUtil how to diff AboutSectionModel lists: rows with an equal name are the same item,
 * and equals on the whole model decides whether its contents changed.
 */
package app.about;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryDiffCallback extends DiffUtil.ItemCallback<AboutSectionModel> {

    @Override
    public boolean areContentsTheSame(AboutSectionModel oldItem, AboutSectionModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AboutSectionModel oldItem, AboutSectionModel newItem) {
        return Intrinsics.areEqual(oldItem.name, newItem.name);
    }
}
