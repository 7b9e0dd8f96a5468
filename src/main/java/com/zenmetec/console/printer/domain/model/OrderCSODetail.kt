/*
 * Holds an order's optional note, vehicle and contact details; any field may be null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCSODetail(
    val note: String?,
    val vehicleBrand: String?,
    val vehicleColour: String?,
    val vehicleNumber: String?,
    val contactNumber: String?
)
