package app.logo

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares accent colours, which are hex strings: the same text is the same swatch.
 */
class LogoDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
