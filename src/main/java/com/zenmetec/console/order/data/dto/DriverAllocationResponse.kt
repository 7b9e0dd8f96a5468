/*
 * Result of a driver allocation call: a success flag, a required numeric code under response_code
 * and an optional message under response_msg.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverAllocationResponse(
    val status: Boolean,
    @Json(name = "response_code")
    val responseCode: Int,
    @Json(name = "response_msg")
    val responseMessage: String?
)
