/*
 * Generic response envelope where status is required and every other field has a default.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDTO<Rezult>(
    val timestamp: Long? = 0,
    val status: Int,
    val message: String? = "",
    val data: Rezult? = null,
    val total: Int? = 0
)
