/*
 * Carries the record's id, linked order, customer and restaurant ids, a type code, contact and
 * note text, vehicle details and date strings.
 */
package com.zenmetec.console.domain.model

data class CsoDetail(
    val changedDate: String,
    val contactNumber: String,
    val createdDate: String,
    val csoType: Int,
    val customerId: Int,
    val id: Int,
    val note: String,
    val orderId: Int,
    val restaurantId: Int,
    val vehicleBrand: String,
    val vehicleColour: String,
    val vehicleNumber: String
)
