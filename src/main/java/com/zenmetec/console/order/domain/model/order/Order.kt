/*
 * Describes one order as a flat, immutable value. It carries identifiers, customer and table
 * details, status and type, queue and buzzer numbers, payment details, totals and a void flag.
 */
package com.zenmetec.console.order.domain.model.order

import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.order.domain.model.order.detail.BaseOrderPayment
import com.zenmetec.console.order.domain.model.order.detail.OrderAdvance
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

data class Order(
    val customerName: String,
    val tableNumber: String,
    val orderNo: String,
    val orderStatus: OrderStatus,
    val orderType: OrderType,
    val appType: String,
    val buzzerNo: String,
    val queueNo: String,
    val orderItemsCount: Int,
    val paymentType: String,
    val cashPaid: Boolean,
    val orderAdvance: OrderAdvance?,
    val orderId: String,
    val total: Double,
    val date: String,
    val isCsoOrder: Boolean,
    val currency: String,
    val baseOrderPayment: BaseOrderPayment,
    val isVoid: Boolean
)
