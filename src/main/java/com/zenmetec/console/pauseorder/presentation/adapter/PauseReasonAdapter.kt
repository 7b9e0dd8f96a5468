/*
 * Shows a list of pause reasons as RecyclerView rows, one inflated item binding per row. Row taps
 * are not handled here: each view holder is given the constructor's selectPauseReason callback
 * directly. DifferObject lets ListAdapter work out row changes when a new list is submitted.
 */
package com.zenmetec.console.pauseorder.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.pauseorder.domain.models.PausePartnerReason
import com.zenmetec.console.pauseorder.presentation.adapter.viewholder.PauseReasonViewHolder
import com.zenmetec.console.pauseorder.presentation.databinding.PauseReasonItemBinding

class PauseReasonAdapter(private val selectPauseReason: (PausePartnerReason) -> Unit) : ListAdapter<PausePartnerReason, PauseReasonViewHolder>(DifferObject) {

    /**
     * Starts as BusyKitchen. Nothing in this adapter reads or changes it, and it is not given to
     * the view holders.
     */
    var selectedReason: PausePartnerReason = PausePartnerReason.BusyKitchen

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseReasonViewHolder {
        val binding = PauseReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PauseReasonViewHolder(binding, selectPauseReason)
    }

    override fun onBindViewHolder(holder: PauseReasonViewHolder, position: Int) {
        val pausePartnerReason = getItem(position)
        holder.bind(pausePartnerReason)
    }

    companion object {
        /**
         * Both checks use plain equality, so a reason that differs from the old one counts as a
         * different item. DiffUtil then reports a removal and an insertion rather than a content
         * change for that row.
         */
        val DifferObject = object : DiffUtil.ItemCallback<PausePartnerReason>() {
            override fun areItemsTheSame(oldItem: PausePartnerReason, newItem: PausePartnerReason): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PausePartnerReason, newItem: PausePartnerReason): Boolean {
                return oldItem == newItem
            }
        }
    }
}
