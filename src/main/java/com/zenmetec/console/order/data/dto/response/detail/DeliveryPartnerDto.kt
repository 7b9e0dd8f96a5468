/*
 * Delivery partner details for an order, with all three fields nullable.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryPartnerDto(
    val driverDetail: String?,
    val id: Int?,
    val vehicleType: String?
)
