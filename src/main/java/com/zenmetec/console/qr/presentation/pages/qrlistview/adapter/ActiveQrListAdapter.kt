/*
 * Feeds paged ActiveQrData items into ActiveQrViewHolder rows and passes each row's button taps to
 * the onActionClicked callback. The buffet flag is handed to a holder only when that holder is
 * created. Set it before the list first lays out rows, because holders made earlier keep the value
 * they were built with.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.console.qr.presentation.databinding.ViewActiveQrBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData

class ActiveQrListAdapter(
    private val onActionClicked: (ActiveQrData, ActionType) -> Unit
) : PagingDataAdapter<ActiveQrData, ActiveQrViewHolder>(Companion) {
    private var isBuffetEnable: Boolean? = null
    fun isBuffetEnable(data: Boolean){
        this.isBuffetEnable = data
    }
    companion object : DiffUtil.ItemCallback<ActiveQrData>() {
        override fun areItemsTheSame(oldItem: ActiveQrData, newItem: ActiveQrData): Boolean {
            // Two items count as the same row only when their tokens match ignoring case and their
            // expiration times are equal, so a token reissued with a new expiry is treated as a
            // new row.
            return oldItem.token.equals(newItem.token, ignoreCase = true) && oldItem.expirationTime == newItem.expirationTime
        }

        override fun areContentsTheSame(oldItem: ActiveQrData, newItem: ActiveQrData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveQrViewHolder {
        val binding =
            ViewActiveQrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveQrViewHolder(binding, isBuffetEnable, onActionClicked)
    }

    override fun onBindViewHolder(
        holder: ActiveQrViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // getItem can return null for a placeholder that has not loaded yet, and the holder is
        // then left without a bind.
        if (item != null) {
            holder.bind(item)
        }
    }

    fun getItemData(position: Int): ActiveQrData? {
        return getItem(position)
    }
}
