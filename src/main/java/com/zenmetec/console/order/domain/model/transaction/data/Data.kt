/*
 * Moshi model of an order's transaction data, where the JSON keys driverDetails and
 * deliveryAddress fill driver and delivery, and pickupTime, driver and delivery may be null.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val orderNo: String,
    val queueNo: String,
    val buzzerNo: String,
    val pickupTime: String?,
    val billInfo: DataBillInfo,
    @Json(name = "driverDetails")
    val driver: DataDriver?,
    @Json(name = "deliveryAddress")
    val delivery: DataDelivery?,
)
