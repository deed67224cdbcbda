/*
 * Shows a list of strings as accent-logo rows, each bound to its string and the shared listener.
 * Lists go in through ListAdapter.submitList, which compares old and new lists with
 * AccentDiffCallback before RecyclerView calls onCreateViewHolder for new rows and
 * onBindViewHolder for the rows shown.
 */
package app.logo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LogoItemBinding

/**
 * A [ListAdapter] for the list of accent logos.
 *
 * @property clickListener A reference to an instance of [AccentLogo] that handles interactions
 * from the UI.
 */
class LogoAccentAdapter(private val clickListener: AccentLogo) :
    ListAdapter<String, LogoAccentAdapter.ViewHolder>(AccentDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hex = getItem(position)
        holder.binding.logoName = hex
        holder.binding.logo = clickListener
        // Applies the bindings at once, so a recycled row never shows the previous item's values
        // for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: LogoItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LogoItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
