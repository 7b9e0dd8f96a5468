/*
 * Carries the address and contact details needed to deliver an order.
 */
package com.zenmetec.console.domain.model

data class DeliveryInfo(
    val address: String,
    val postalCode: String,
    val customerName: String,
    val driverNotes: String,
    val phone: String
)
