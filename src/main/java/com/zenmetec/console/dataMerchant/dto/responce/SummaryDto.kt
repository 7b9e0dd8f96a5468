/*
 * Describes the JSON summary of order and money totals as a Moshi data class. Every property is
 * nullable, so a missing or null key yields null instead of a parse failure.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi find SummaryDtoJsonAdapter by name for this type.
 */
@JsonClass(generateAdapter = true)
data class SummaryDto(
    @Json(name = "averageOrderAmount") val averageOrderAmount: Double?,
    @Json(name = "orderAmount") val orderAmount: Double?,
    @Json(name = "totalAmount") val totalAmount: Double?,
    @Json(name = "totalCashbackRedeem") val totalCashbackRedeem: Double?,
    @Json(name = "totalCharge") val totalCharge: Double?,
    @Json(name = "totalDiscount") val totalDiscount: Double?,
    @Json(name = "totalOrder") val totalOrder: Int?,
    @Json(name = "totalRefund") val totalRefund: Double?,
    @Json(name = "totalRounding") val totalRounding: Double?,
    @Json(name = "totalTax") val totalTax: Double?,
    @Json(name = "totalTaxInclusive") val totalTaxInclusive: Double?,
    @Json(name = "totalTaxExclusive") val totalTaxExclusive: Double?
)
