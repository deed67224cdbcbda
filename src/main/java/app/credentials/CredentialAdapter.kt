/*
 * Shows CredentialItem rows in a RecyclerView. onCreateViewHolder inflates one field layout per
 * row, onBindViewHolder hands each row its item and the shared actions, and each submitted list is
 * diffed with DIFF so only changed rows rebind.
 */
package app.credentials

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomViewCredentialsFieldBinding

/**
 * The field rows of a credential screen; the rows' taps go to [actions].
 */
class CredentialAdapter(private val actions: CredentialActions) :
    ListAdapter<CredentialItem, CredentialAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: CustomViewCredentialsFieldBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CustomViewCredentialsFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setCredentials(getItem(position))
        holder.binding.setCredentialsField(actions)
        /**
         * Applies both variables at once, so the row has its new item's text before RecyclerView
         * lays it out rather than one frame later.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CredentialItem>() {
            // Rows match by label, so a row whose value changed keeps its place and is rebound,
            // because data-class equality then compares all six fields.
            override fun areItemsTheSame(oldItem: CredentialItem, newItem: CredentialItem) = oldItem.label == newItem.label
            override fun areContentsTheSame(oldItem: CredentialItem, newItem: CredentialItem) = oldItem == newItem
        }
    }
}
