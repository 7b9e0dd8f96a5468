/*
 * Holds one order transaction as an immutable value that groups its payment, customer, restaurant
 * and items with optional summary, delivery, curbside and voucher details.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.zenmetec.console.order.domain.model.OrderNumberMode

/**
 * Defaults let callers omit the number mode, raw string, message and vouchers, so a transaction is
 * not void and has a zero voucher total unless these are given.
 */
data class Transaction(
    val orderId: String,
    val orderNo: String,
    val orderNumberMode: OrderNumberMode? = null,
    val payment: Payment,
    val info: TransactionInfo?,
    val number: Number,
    val customer: Customer,
    val restaurant: Restaurant,
    val deliveryInfo: DeliveryInfo?,
    val smartConnectInfo: SmartConnectInfo?,
    val items: List<Item>,
    val curbsideInfo: CurbsideInfo?,
    val dataInString: String? = null,
    val message: String? = null,
    val isVoid: Boolean = false,
    val totalVoucher: Double = 0.0,
    val vouchers: List<Vouchers>? = null
)
