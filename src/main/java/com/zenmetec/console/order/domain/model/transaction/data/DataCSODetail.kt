/*
 * Describes the vehicle for a curbside order, as read from the bill's csoDetails object.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only note may be missing or null; vehicleColor is read from vehicleColour.
 */
@JsonClass(generateAdapter = true)
data class DataCSODetail(
    val vehicleNumber: String,
    val vehicleBrand: String,
    val note: String? = "",
    @Json(name = "vehicleColour")
    val vehicleColor: String,
)
