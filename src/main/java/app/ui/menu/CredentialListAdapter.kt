/*
 * Binds paged credentials to rows: each row's binding gets the item, the shared listener and the
 * selected flag, and DIFF decides which rows change when a new paged list arrives.
 */
package app.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomViewCredentialsBinding
import com.rendalix.locky_offline.core.credentials.Credentials

/**
 * The rows of a credential list (accounts, bank accounts, cards, devices, search results): each
 * row shows one credential and hands its taps to [listener]; [selected] shows the secrets.
 */
class CredentialListAdapter(private val listener: CredentialActionListener, private val selected: Boolean) :
    PagedListAdapter<Credentials, CredentialListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: CustomViewCredentialsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CustomViewCredentialsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for an unloaded placeholder, so the binding must accept null.
        holder.binding.setCredentials(getItem(position))
        holder.binding.setListener(listener)
        holder.binding.setSelected(selected)
        // Binding now, not on the next frame, lets the recycled row be measured with its new
        // content.
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Credentials>() {
            // Class and id together: an Account and a Card both with id 3 come from account_table
            // and card_table, so they stay different rows.
            override fun areItemsTheSame(oldItem: Credentials, newItem: Credentials) =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Credentials, newItem: Credentials) = oldItem == newItem
        }
    }
}
