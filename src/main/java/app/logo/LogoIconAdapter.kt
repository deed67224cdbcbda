/*
 * Shows a list of strings as service icon rows, each bound to its string and the shared presenter.
 * Lists go in through ListAdapter.submitList, which compares old and new lists with
 * IconDiffCallback before RecyclerView calls onCreateViewHolder for new rows and onBindViewHolder
 * for the rows shown.
 */
package app.logo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomViewLogoIconBinding

/**
 * A [ListAdapter] for the list of service logo icons.
 *
 * @property clickListener A reference to an instance of [IconPresenter] that handles interactions
 * from the UI.
 */
class LogoIconAdapter(private val clickListener: IconPresenter) :
    ListAdapter<String, LogoIconAdapter.ViewHolder>(IconDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = getItem(position)
        holder.binding.icon = icon
        holder.binding.presenter = clickListener
        // Applies the bindings at once, so a recycled row never shows the previous icon for a
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: CustomViewLogoIconBinding)
        : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CustomViewLogoIconBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
