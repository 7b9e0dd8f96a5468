/*
 * Lists virtual kitchen outlets through a ListAdapter. The currently selected outlet is kept as a
 * String in selectedOutlet, which is public and writable. Each view holder receives this adapter
 * and the outletSelected callback, so holders can reach the adapter's state. Every bind passes the
 * item together with its position. DifferCallback treats rows with the same merchantKey as one
 * outlet and compares their full contents.
 */
package com.zenmetec.console.pauseorder.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.presentation.adapter.viewholder.OutletViewHolder
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutVirtualKitchenOutletBinding

class VirtualKitchenOutletsAdapter(
    var selectedOutlet: String,
    val outletSelected: (VirtualKitchenOutletViewParam, Int) -> Unit
) : ListAdapter<VirtualKitchenOutletViewParam, OutletViewHolder>(DifferCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val view = LayoutVirtualKitchenOutletBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutletViewHolder(view, this, outletSelected)
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Identity is merchantKey. Two outlets with the same key but other fields changed are rebound
     * in place, not removed and reinserted.
     */
    class DifferCallback : DiffUtil.ItemCallback<VirtualKitchenOutletViewParam>() {

        override fun areItemsTheSame(
            oldItem: VirtualKitchenOutletViewParam,
            newItem: VirtualKitchenOutletViewParam
        ): Boolean {
            return oldItem.merchantKey == newItem.merchantKey
        }

        override fun areContentsTheSame(
            oldItem: VirtualKitchenOutletViewParam,
            newItem: VirtualKitchenOutletViewParam
        ): Boolean {
            return oldItem == newItem
        }
    }
}
