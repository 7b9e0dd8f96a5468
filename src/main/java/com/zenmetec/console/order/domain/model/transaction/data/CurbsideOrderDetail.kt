/*
 * Holds the contact, vehicle and order identifiers of a curbside order for Moshi; every field is
 * nullable, and an omitted JSON key leaves the field at its empty-string or zero default.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurbsideOrderDetail(
        val changedDate: String? = "",
        val contactNumber: String? = "",
        val createdDate: String? = "",
        val csoType: Int? = 0,
        val customerId: Int? = 0,
        val id: Int? = 0,
        val note: String? = "",
        val orderId: Int? = 0,
        val restaurantId: Int? = 0,
        val vehicleBrand: String? = "",
        val vehicleColour: String? = "",
        val vehicleNumber: String? = ""

)
