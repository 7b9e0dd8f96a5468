/*
 * Holds a payment bill, order data and a source string, each defaulted.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
    val bill: PaymentBill = PaymentBill(),
    val data: OrderData = OrderData(),
    val source: String = ""
)
