/*
 * Describes one report row decoded from a JSON response: seventeen nullable fields, each bound to
 * its JSON key by Moshi's @Json, with the generated adapter doing the reading and writing.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key that is missing or null in the JSON gives null instead of a
 * parse failure. The keys mix snake_case and camelCase names, and each field's key is set by its
 * annotation, not by the property name.
 */
@JsonClass(generateAdapter = true)
data class DataDto(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "include_gst")
    val includeGst: Double?,
    @Json(name = "order_amount")
    val orderAmount: Double?,
    @Json(name = "order_type_id")
    val orderTypeId: String?,
    @Json(name = "payment_type")
    val paymentType: String?,
    @Json(name = "terminal")
    val terminal: String?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "total_cashback_redeem")
    val totalCashbackRedeem: Double?,
    @Json(name = "total_charge")
    val totalCharge: Double?,
    @Json(name = "total_discount")
    val totalDiscount: Double?,
    @Json(name = "total_order")
    val totalOrder: Int?,
    @Json(name = "total_refund")
    val totalRefund: Double?,
    @Json(name = "total_rounding")
    val totalRounding: Double?,
    @param:Json(name = "total_tax")
    val totalTax: Double?,
    @param:Json(name = "orderSource")
    val orderSource: String?,
    @param:Json(name = "appType")
    val appType: String?,
    @param:Json(name = "orderType")
    val orderType: String?
)
