/*
 * Paged list that mixes day header rows and transaction rows, both drawn from
 * TransactionOrdersItems. getItemViewType maps each item's subtype to a layout id.
 * onCreateViewHolder uses that id to build the matching TransactionOrderViewHolder subtype.
 * onBindViewHolder then casts the item to the type its holder expects. Currency and the click
 * handler are handed to each transaction holder when it is created.
 */
package com.zenmetec.console.presentationMerchant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.adapter.TransactionOrdersItems.Title
import com.zenmetec.console.presentationMerchant.adapter.TransactionOrdersItems.Transactions
import com.zenmetec.console.presentationMerchant.databinding.DayTitleItemBinding
import com.zenmetec.console.presentationMerchant.databinding.ItemDetailsLayoutBinding
import java.util.UnknownFormatConversionException

class TransactionDetailsAdapter(private val onItemClick: (orderId: Int, item: Transactions) -> Unit) :
    PagingDataAdapter<TransactionOrdersItems, TransactionOrderViewHolder>(DiffCallback) {
    /**
     * The value is copied into each TransactionViewHolder at creation, so a later getCurrency call
     * only affects holders created afterwards.
     */
    private var currency = ""

    fun getCurrency(value: String) {
        currency = value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionOrderViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so those ids double as
        // type keys. Any other value throws.
        return when (viewType) {
            R.layout.day_title_item -> TransactionOrderViewHolder.TitleViewHolder(
                DayTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_details_layout -> TransactionOrderViewHolder.TransactionViewHolder(
                ItemDetailsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                currency,
                onItemClick
            )


            else -> {
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }

    override fun onBindViewHolder(holder: TransactionOrderViewHolder, position: Int) {
        // The casts hold because getItemViewType picked the holder type from the same item's class
        // at this position.
        if (holder is TransactionOrderViewHolder.TitleViewHolder) {
            holder.bind(getItem(position) as Title)
        }
        if (holder is TransactionOrderViewHolder.TransactionViewHolder) {
            holder.bind(getItem(position) as Transactions)

        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Title -> R.layout.day_title_item
            is Transactions -> R.layout.item_details_layout
            else -> throw UnknownFormatConversionException("Unhandled Type")
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<TransactionOrdersItems>() {
        override fun areItemsTheSame(
            oldItem: TransactionOrdersItems,
            newItem: TransactionOrdersItems
        ): Boolean {
            // Identity uses full equality, so an item whose content changes is seen as a different
            // item rather than as an updated one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransactionOrdersItems,
            newItem: TransactionOrdersItems
        ): Boolean {
            return oldItem == newItem
        }
    }
}
