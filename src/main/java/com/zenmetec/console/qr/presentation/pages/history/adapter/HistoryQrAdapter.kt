/*
 * Shows a paged history list made of two kinds of rows: header rows drawn by a timeline holder and
 * QR content rows drawn by a content holder. For each position, getItemViewType maps the item's
 * subtype to HEADER or CONTENT. onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder casts the item back to the subtype its holder expects. The companion object
 * also acts as the diff callback for paging updates.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewHistoryHeaderTimelineBinding
import com.zenmetec.console.qr.presentation.databinding.ViewHistoryQrBinding
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import java.util.UnknownFormatConversionException

internal class HistoryQrAdapter : PagingDataAdapter<HistoryQr, RecyclerView.ViewHolder>(Companion) {

    /**
     * Both checks compare whole items with ==, so an item whose contents change counts as a
     * different item and is replaced rather than rebound in place.
     */
    companion object : DiffUtil.ItemCallback<HistoryQr>() {
        /**
         * These codes must stay in sync between getItemViewType and onCreateViewHolder.
         */
        const val HEADER = 1
        const val CONTENT = 2

        override fun areItemsTheSame(oldItem: HistoryQr, newItem: HistoryQr): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistoryQr, newItem: HistoryQr): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The casts hold because the holder class was chosen from this same item's subtype in
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryTimelineViewHolder) {
            holder.bind(getItem(position) as HistoryQr.Header)
        } else if (holder is HistoryQrContentViewHolder) {
            holder.bind(getItem(position) as HistoryQr.Content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches each row to the parent itself.
            HEADER -> HistoryTimelineViewHolder(ViewHistoryHeaderTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CONTENT -> HistoryQrContentViewHolder(ViewHistoryQrBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw UnknownFormatConversionException("Unhandled view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is HistoryQr.Header -> HEADER
            is HistoryQr.Content -> CONTENT
            else -> throw UnknownFormatConversionException("Unhandled Type")
        }
    }
}
