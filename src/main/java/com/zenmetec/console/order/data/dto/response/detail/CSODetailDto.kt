/*
 * Holds an optional note plus vehicle brand, colour, number and contact number, parsed from JSON
 * by a Moshi-generated adapter; any field may be null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CSODetailDto(
    val note: String?,
    val vehicleBrand: String?,
    val vehicleColour: String?,
    val vehicleNumber: String?,
    val contactNumber: String?
)
