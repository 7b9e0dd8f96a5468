package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

/**
 * DTO for driver information.
 */
@JsonClass(generateAdapter = true)
data class DriverDto(
    val id: Int?,

    val name: String?,

    val phone: String?,

    val photo: String?,

    val plateNumber: String?
)
