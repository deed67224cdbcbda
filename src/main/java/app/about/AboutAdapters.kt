/*
 * Two RecyclerView adapters for the About screen, each inflating one data-binding layout per row
 * and binding the row's model together with a shared click holder. ListAdapter compares submitted
 * lists with the given diff callbacks, so only the rows whose items changed are rebound. The
 * section adapter also sets a long-click listener in code, which captures the section bound at
 * that moment.
 */
package app.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AboutContributorsBinding
import app.ui.binding.AboutSectionBinding

/** Rows of the About screen's contributor list; a tap opens the contributor's link. */
class ContributorAdapter(private val handler: UrlClickHolder) :
    ListAdapter<Contributor, ContributorAdapter.ViewHolder>(ContributorDiffCallback()) {

    class ViewHolder(val binding: AboutContributorsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AboutContributorsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setContributor(getItem(position))
        holder.binding.setHandler(handler)
        /**
         * Applies the bindings now instead of on the next frame, so a recycled row never shows its
         * previous item's values while it is measured.
         */
        holder.binding.executePendingBindings()
    }
}

/** Rows of an About section; a tap hands the row's item to the click holder, a long tap to [longClick]. */
class AboutSectionAdapter(
    private val click: LibraryClickHolder,
    private val longClick: (AboutSectionModel.Item) -> Unit
) : ListAdapter<AboutSectionModel, AboutSectionAdapter.ViewHolder>(LibraryDiffCallback()) {

    class ViewHolder(val binding: AboutSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AboutSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = getItem(position)
        holder.binding.setAboutModel(section)
        holder.binding.setAboutSettings(click)
        /**
         * Set again on every bind, so the lambda holds this position's section. Returning true
         * consumes the long press, so no ordinary click follows it.
         */
        holder.binding.root.setOnLongClickListener {
            longClick(section.item)
            true
        }
        holder.binding.executePendingBindings()
    }
}
