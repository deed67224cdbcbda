/*
 * Turns each Statistic into a row whose layout is bound to it. StatisticDiffCallback decides which
 * rows changed when a new list is submitted.
 */
package com.rendalix.locky_offline.ui.main.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile.statistics.StatisticDiffCallback
import app.ui.binding.StatisticItemBinding
import com.rendalix.locky_offline.core.others.Statistic

/**
 * The profile's statistics rows: a section name and how many entries the user keeps in it.
 */
class StatisticAdapter : ListAdapter<Statistic, StatisticAdapter.ViewHolder>(StatisticDiffCallback()) {

    class ViewHolder(val binding: StatisticItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(StatisticItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setStatistic(getItem(position))
        /**
         * Binds now rather than on the next frame, so the row is measured with the new statistic's
         * text and not a recycled row's text.
         */
        holder.binding.executePendingBindings()
    }
}
