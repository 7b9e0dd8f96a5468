/*
 * Delivery details for an order; every field is nullable, so absent JSON keys map to null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryInfoDto(
    val address: String?,
    val id: Int?,
    val notes: String?,
    val customerName: String?,
    val contactNo: String?,
    val postalCode: String?
)
