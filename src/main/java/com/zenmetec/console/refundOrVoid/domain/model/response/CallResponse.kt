/*
 * Moshi-mapped reply holding a message, numeric status, timestamp and an optional list of void
 * results.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only "data" has a default, so a reply without that key still builds, with data set to null.
 */
@JsonClass(generateAdapter = true)
data class CallResponse(

    @Json(name = "message")
    val message: String?,

    @Json(name = "status")
    val status: Int?,

    @Json(name = "timestamp")
    val timestamp: Long?,

    @Json(name = "data")
    val data: List<VoidResponse>? = null,

)
