/*
 * Lists the customization items under one order row, building each row from the shared
 * order-detail layout. The currency and the parent order's quantity are fixed at construction and
 * handed to every view holder, which uses that quantity to scale each item's count and price.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.qr.domain.model.CustomizationItems
import com.zenmetec.console.qr.presentation.databinding.OrderDetailLayoutBinding

class ChildListAdapter(private val currency: String?, private val parentQuantity: Int?) :
    ListAdapter<CustomizationItems, ChildListViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildListViewHolder {
        val itemBinding = OrderDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChildListViewHolder(itemBinding, currency, parentQuantity)
    }

    override fun onBindViewHolder(holder: ChildListViewHolder, position: Int) {
        val product = getItem(position)
        if (product != null) {
            holder.bind(product)
        }
    }

    /**
     * Rows with matching quantity are treated as the same item, and DiffUtil then uses full
     * equality to decide whether such a row needs rebinding.
     */
    companion object : DiffUtil.ItemCallback<CustomizationItems>() {
        override fun areItemsTheSame(
            oldItem: CustomizationItems,
            newItem: CustomizationItems
        ): Boolean {
            return oldItem.quantity == newItem.quantity
        }

        override fun areContentsTheSame(
            oldItem: CustomizationItems,
            newItem: CustomizationItems
        ): Boolean {
            return oldItem == newItem
        }
    }
}
