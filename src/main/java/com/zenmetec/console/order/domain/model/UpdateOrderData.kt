/*
 * Bundles an order's id, order number and order status into one immutable value.
 */
package com.zenmetec.console.order.domain.model

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

data class UpdateOrderData(
    val orderId: String,
    val orderNo: String,
    val status: OrderStatus,
)
