/*
 * Carries the table number from an order's point-of-sale details; it may be absent or null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class POSInformationDto(
    val tableNo: String?
)
