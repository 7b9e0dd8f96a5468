/*
 * Holds a nullable integer code and nested order list details.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDataDto(
    val code: Int?,
    val data: OrderListDetailsDto?
)
