/*
 * Holds a vehicle's number, color and brand plus notes, all non-null strings.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawCurbsideInfo (
    val vehicleNumber: String,
    val vehicleColor: String,
    val vehicleBrand: String,
    val notes: String,
)
