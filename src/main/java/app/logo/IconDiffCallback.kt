/*
 * Both checks compare the name, so a renamed icon is a removal plus an insertion, never a content
 * change.
 */
package app.logo

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares icons, which are drawable names: the same name is the same icon.
 */
class IconDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
