/*
 * Bill-level figures for an order: balance, total amount, taxes, discount and service charges as
 * nullable Doubles, plus merchant details, bill contents and payments, each mapped from a
 * snake_case JSON key.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListDetailsDto(
    @Json(name = "balance_amount")
    val balanceAmount: Double?,
    @Json(name = "merchant_details")
    val merchantDetails: MerchantDetailsDto?,
    @Json(name = "bill")
    val orderDetails: OrderDetailsDto?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "service_tax")
    val serviceTax: Double?,
    @Json(name = "total_tax")
    val totalTax: Double?,
    @Json(name = "total_discount")
    val totalDiscount: Double?,
    @Json(name = "total_service_charges")
    val totalServiceCharges: Double?,
    val payments: List<PcBillPaymentsDto>?
)
