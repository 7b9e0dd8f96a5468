/*
 * Shows the order lines of a bill, one order-detail row each, and forwards taps on orders that
 * have customisations to onActionClicked. The currency set through getCurrency is read only when a
 * view holder is created. It must therefore be set before the list first lays out its rows, and
 * holders that already exist keep the earlier value.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.presentation.databinding.OrderDetailLayoutBinding

class OrdersListAdapter(
    private val onActionClicked: (data: Orders) -> Unit
) : ListAdapter<Orders, OrdersListViewHolder>(Companion) {

    private var currency = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListViewHolder {
        val itemBinding = OrderDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OrdersListViewHolder(itemBinding, currency, onActionClicked)
    }

    override fun onBindViewHolder(holder: OrdersListViewHolder, position: Int) {
        val product = getItem(position)
        if (product != null) {
            holder.bind(product)
        }
    }

    /**
     * Orders with equal quantity count as the same item, and full equality then decides whether
     * the row is rebound.
     */
    companion object : DiffUtil.ItemCallback<Orders>() {
        override fun areItemsTheSame(
            oldItem: Orders,
            newItem: Orders
        ): Boolean {
            return oldItem.quantity == newItem.quantity
        }

        override fun areContentsTheSame(
            oldItem: Orders,
            newItem: Orders
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun getCurrency(data: String) {
        this.currency = data
    }
}
