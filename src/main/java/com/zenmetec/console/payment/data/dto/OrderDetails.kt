/*
 * Holds an order's grand total, subtotal, service charge and tax as strings, defaulting to empty.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetails(
    val grandTotal: String = "",
    val subTotal: String = "",
    val totalServiceCharge: String = "",
    val totalTax: String = ""
)
