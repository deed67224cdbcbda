/*
 * Item and content checks are the same string comparison, so a changed colour shows as one swatch
 * removed and another added.
 */
package app.logo

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the swatches of [LogoAccentAdapter]: each item is a hex colour, the same item when the
 * text is the same.
 */
class AccentDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
