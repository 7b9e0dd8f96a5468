/*
 * Immutable record of a vehicle's number, color and brand, with notes.
 */
package com.zenmetec.console.order.domain.model.transaction

data class CurbsideInfo(
    val vehicleNumber: String,
    val vehicleColor: String,
    val vehicleBrand: String,
    val notes: String
)
