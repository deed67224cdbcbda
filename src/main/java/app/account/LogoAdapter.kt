/*
 * A ListAdapter for the logo sheet's suggestions. Each row inflates its own binding and receives
 * one WebsiteLogo and the shared presenter, which takes the tap.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomViewLogoBinding
import com.rendalix.locky_offline.repository.network.WebsiteLogo

/**
 * The rows of the logo sheet: each shows one suggested logo and hands its address to [presenter]
 * when tapped.
 */
class LogoAdapter(private val presenter: LogoClickHolder) : ListAdapter<WebsiteLogo, LogoAdapter.ViewHolder>(LogoDiffCallback() as DiffUtil.ItemCallback<WebsiteLogo>) {

    class ViewHolder(val binding: CustomViewLogoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CustomViewLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setLogo(getItem(position))
        holder.binding.setPresenter(presenter)
        /**
         * Binds at once, so a recycled row shows its new logo before it is measured rather than on
         * the next frame.
         */
        holder.binding.executePendingBindings()
    }
}
