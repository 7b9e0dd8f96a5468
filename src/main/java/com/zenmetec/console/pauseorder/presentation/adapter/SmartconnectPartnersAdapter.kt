/*
 * Lists partners with their pause status through a ListAdapter. Each view holder receives both
 * constructor callbacks: one for pause-status updates and one that opens a confirmation sheet for
 * an Int. Each bind passes the holder both the item and its position. DifferCallback matches
 * partners by id and compares their full contents. A partner whose status changed therefore keeps
 * its row and is rebound rather than replaced.
 */
package com.zenmetec.console.pauseorder.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.presentation.adapter.viewholder.PartnerViewHolder
import com.zenmetec.console.pauseorder.presentation.databinding.LayoutSmartconnectPartnerBinding

class SmartconnectPartnersAdapter(
    private val updatePartnerPauseStatus: (PartnerWithPauseStatus) -> Unit,
    private val showConfirmationSheet: (Int) -> Unit
) : ListAdapter<PartnerWithPauseStatus, PartnerViewHolder>(DifferCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        val view = LayoutSmartconnectPartnerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PartnerViewHolder(view, updatePartnerPauseStatus, showConfirmationSheet)
    }

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        // The position is the adapter position at bind time; the holder keeps it alongside the
        // item.
        holder.bind(getItem(position), position)
    }

    /**
     * Identity is the id, and content is full equality. For example, the same id with a different
     * pause status means same item, changed contents, so only that row is rebound.
     */
    class DifferCallback : DiffUtil.ItemCallback<PartnerWithPauseStatus>() {

        override fun areItemsTheSame(
            oldItem: PartnerWithPauseStatus,
            newItem: PartnerWithPauseStatus
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PartnerWithPauseStatus,
            newItem: PartnerWithPauseStatus
        ): Boolean {
            return oldItem == newItem
        }
    }
}
