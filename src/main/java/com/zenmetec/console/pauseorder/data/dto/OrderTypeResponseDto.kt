/*
 * Models a response body whose status, message and OrderTypeData list must all be present and
 * non-null.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTypeResponseDto(
    @Json(name = "status")
    val status: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "data")
    val data: List<OrderTypeData>
)
