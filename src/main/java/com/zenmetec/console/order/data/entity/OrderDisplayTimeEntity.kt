/*
 * Pairs an order id with its creation and display times as Long values.
 */
package com.zenmetec.console.order.data.entity

data class OrderDisplayTimeEntity(
    val orderId: String,
    val createdTime: Long,
    val displayTime: Long
)
