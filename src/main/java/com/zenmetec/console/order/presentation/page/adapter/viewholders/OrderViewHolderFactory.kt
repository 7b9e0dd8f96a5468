/*
 * Chooses the row layout and view holder for each transaction type. Both delivery types share one
 * delivery layout and holder, and both take-away types share the take-away layout and holder. Each
 * layout is inflated with the parent so its layout params resolve, but without attaching it,
 * because the RecyclerView adds the view itself. Every holder receives the same listener for
 * clicks and status updates.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryItemBinding
import com.zenmetec.console.order.presentation.databinding.OrderDeliveryLaterItemBinding
import com.zenmetec.console.order.presentation.databinding.OrderItemDineInBinding
import com.zenmetec.console.order.presentation.databinding.OrderPickUpLaterItemBinding
import com.zenmetec.console.order.presentation.databinding.OrderTakeAwayItemBinding
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter

object OrderViewHolderFactory {
    fun create(
        type: TransactionType,
        parent: ViewGroup,
        listener: NonLiveOrderAdapter.OnItemListener
    ):  BaseOrderViewHolder<*> {
        // The when has no else branch and its value is returned, so it must cover every
        // TransactionType value. Adding a value breaks compilation until a branch is added here.
        return when (type) {

            TransactionType.DELIVERY_NOW -> {
                val binding = OrderDeliveryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeliveryViewHolder(binding, listener)
            }

            TransactionType.DINE_IN -> {
                val binding = OrderItemDineInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DineInViewHolder(binding, listener)
            }

            TransactionType.TAKE_AWAY -> {
                val binding = OrderTakeAwayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TakeAwayViewHolder(binding, listener)
            }

            TransactionType.DELIVERY -> {
                val binding = OrderDeliveryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeliveryViewHolder(binding, listener)
            }

            TransactionType.DELIVERY_LATER -> {
                val binding = OrderDeliveryLaterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeliveryLaterViewHolder(binding, listener)
            }

            // TAKE_AWAY_LATER reuses the immediate take-away layout and holder; only delivery and
            // pickup have separate "later" layouts.
            TransactionType.TAKE_AWAY_LATER -> {
                val binding = OrderTakeAwayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TakeAwayViewHolder(binding, listener)
            }

            TransactionType.PICKUP_LATER -> {
                val binding = OrderPickUpLaterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickupLaterViewHolder(binding, listener)
            }
        }
    }
}
