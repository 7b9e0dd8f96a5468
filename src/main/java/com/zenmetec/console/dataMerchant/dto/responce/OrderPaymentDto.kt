/*
 * Holds an order payment's payment_type string and status integer, both nullable and JSON-mapped.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPaymentDto(
    @Json(name = "payment_type")
    val paymentType: String?,
    @Json(name = "status")
    val status: Int?,
)
