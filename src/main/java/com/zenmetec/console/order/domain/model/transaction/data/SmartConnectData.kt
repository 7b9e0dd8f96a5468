/*
 * Holds an order's money amounts, each defaulting to 0.0; grandTotal, subTotal and serviceFee map
 * to differently named JSON keys.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartConnectData(
    val deliveryFee: Double = 0.0,
    val discount: Double = 0.0,
    val tax: Double = 0.0,
    @Json(name = "eaterPayment")
    var grandTotal: Double = 0.0,
    @Json(name = "subtotal")
    var subTotal: Double = 0.0,
    @Json(name = "charge_fee")
    var serviceFee: Double = 0.0,
)
