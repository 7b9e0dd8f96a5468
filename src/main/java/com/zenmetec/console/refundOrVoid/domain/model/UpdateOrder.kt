/*
 * Order status change that pairs an integer status with an order ID and order number.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class UpdateOrder(
    var orderId: String,
    val status: Int,
    val orderNo: String
)
