/*
 * Shows a history list header row by copying the header's timeline value into the layout's text
 * view each time the RecyclerView binds it.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewHistoryHeaderTimelineBinding
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr

class HistoryTimelineViewHolder(
    private val binding: ViewHistoryHeaderTimelineBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: HistoryQr.Header) {
        binding.apply {
            // Only this text view is set, so a recycled row gets the new header's text in place of
            // the previous one's.
            timelineText.text = header.timeline
        }
    }
}
