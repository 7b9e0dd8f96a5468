/*
 * Holds a table's bill; every field has a default, so absent JSON keys get empty values.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentBill(

    val currency: String = "",

    val tableNumber: String = "",

    val sessionId: String = "",

    val orderDetails: OrderDetails = OrderDetails(),

    val pax: String = ""
)
