/*
 * Pickup details from JSON; absent or null keys become null fields.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionInfoDto(
    val customerName: String?,
    val contactNo: String?,
    val pickupAt: String?
)
