/*
 * A ListAdapter diffs each submitted list off the main thread and rebinds only changed rows; every
 * row's binding gets its item and the shared purchaser as click handler.
 */
package com.locker.app.ui.main.screens.about.donate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.about.donation.DonationPurchaser
import app.billing.model.AugmentedSkuDetails
import app.ui.binding.DonationItemBinding

/** The Donate screen's rows, one per donation item; a tap goes to [purchaser]. */
class DonateAdapter(private val purchaser: DonationPurchaser) :
    ListAdapter<AugmentedSkuDetails, DonateAdapter.ViewHolder>(SkuDetailsDiffCallback) {

    class ViewHolder(val binding: DonationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DonationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setSkuDetails(getItem(position))
        holder.binding.setClickHandler(purchaser)
        /**
         * Binding at once lets the recycled row be measured with its new item.
         */
        holder.binding.executePendingBindings()
    }
}

private object SkuDetailsDiffCallback : DiffUtil.ItemCallback<AugmentedSkuDetails>() {
    /**
     * The sku is the identity: a new list holding the same sku with a changed purchased flag
     * updates that row in place, provided equals reports the change.
     */
    override fun areItemsTheSame(oldItem: AugmentedSkuDetails, newItem: AugmentedSkuDetails) = oldItem.sku == newItem.sku

    override fun areContentsTheSame(oldItem: AugmentedSkuDetails, newItem: AugmentedSkuDetails) = oldItem == newItem
}
