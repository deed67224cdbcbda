package app.account;

import androidx.recyclerview.widget.DiffUtil;

import com.rendalix.locky_offline.repository.network.WebsiteLogo;

import kotlin.jvm.internal.Intrinsics;

public final class LogoDiffCallback extends DiffUtil.ItemCallback {

    /**
     * areContentsTheSame compares whole logos and areItemsTheSame only their domains, so logos
     * sharing a domain but differing elsewhere match in areItemsTheSame only.
     */
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
		WebsiteLogo oldItem = (WebsiteLogo) o;
		WebsiteLogo newItem = (WebsiteLogo) o1;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        WebsiteLogo oldItem = (WebsiteLogo) o;
        WebsiteLogo newItem = (WebsiteLogo) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getDomain(), newItem.getDomain());
    }
}
