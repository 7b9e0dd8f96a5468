/*
 * Shows transaction history as day titles and payment rows. Rows come from the items list, and its
 * setter redraws every row. getItemViewType maps each item to a layout id, onCreateViewHolder
 * turns that id into a holder, and onBindViewHolder casts the item at that position back to its
 * class. Each transaction holder takes the currency string when it is created, so getCurrency must
 * run before those rows are inflated.
 */
package com.zenmetec.console.qr.presentation.pages.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.DayTitleItemBinding
import com.zenmetec.console.qr.presentation.databinding.TransactionHistoryItemBinding

import java.util.UnknownFormatConversionException

class TransactionQrAdapter(
    private val callback: (TransactionQRViewItem.Transactions) -> Unit = {}
) : PagingDataAdapter<TransactionQRViewItem, TransactionQrViewHolder>(DiffCallback) {

    // Both checks use ==, which for these plain classes compares object identity.
    companion object DiffCallback : DiffUtil.ItemCallback<TransactionQRViewItem>() {
        override fun areItemsTheSame(
            oldItem: TransactionQRViewItem,
            newItem: TransactionQRViewItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransactionQRViewItem,
            newItem: TransactionQRViewItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    private var currency: String = ""
    var items: List<TransactionQRViewItem> = emptyList()
        set(value) {
            field = value
            // No diff is computed for this list, so every row is rebound after any change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionQrViewHolder {
        return when (viewType) {
            R.layout.day_title_item -> {
                val binding =
                    DayTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TransactionQrViewHolder.TitleViewHolder(binding)
            }

            R.layout.transaction_history_item -> {
                val binding = TransactionHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionQrViewHolder.TransactionViewHolder(binding, currency, callback)
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    override fun onBindViewHolder(holder: TransactionQrViewHolder, position: Int) {
        // The cast works only because getItemViewType chose the holder from the item at this
        // position. If the two do not match, it throws ClassCastException.
        when (holder) {
            is TransactionQrViewHolder.TitleViewHolder -> {
                val data = items[position] as TransactionQRViewItem.Title
                holder.bind(data)
            }

            is TransactionQrViewHolder.TransactionViewHolder -> {
                val data = items[position] as TransactionQRViewItem.Transactions
                holder.bind(data)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // HistoryQr items reach the else branch and throw, so this list may hold only Title and
        // Transactions items.
        return when (items[position]) {
            is TransactionQRViewItem.Title -> R.layout.day_title_item
            is TransactionQRViewItem.Transactions -> R.layout.transaction_history_item
            else -> throw UnknownFormatConversionException("Unhandled Type")
        }
    }

    // Sets the currency passed to transaction rows created afterwards.
    fun getCurrency(str: String) {
        currency = str
    }

}
