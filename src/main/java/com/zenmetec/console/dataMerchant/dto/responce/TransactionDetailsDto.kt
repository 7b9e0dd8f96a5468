/*
 * Models a response envelope holding a list of OrderDetailDto plus message, status and timestamp,
 * all nullable.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetailsDto(
    @Json(name = "data") val data: List<OrderDetailDto>?,
    @Json(name = "message") val message: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "timestamp") val timestamp: Long?
)
