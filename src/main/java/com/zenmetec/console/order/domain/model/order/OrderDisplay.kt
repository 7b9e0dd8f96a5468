/*
 * Pairs an order id with its creation time, stored as a Long.
 */
package com.zenmetec.console.order.domain.model.order

data class OrderDisplay(
    val orderId: String,
    val createdTime: Long,
)
