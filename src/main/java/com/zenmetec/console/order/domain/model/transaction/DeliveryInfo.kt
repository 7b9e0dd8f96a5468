/*
 * Holds driver name, drivePhone, pickup time, address and notes as strings.
 */
package com.zenmetec.console.order.domain.model.transaction

data class DeliveryInfo(
    val driverName: String,
    val drivePhone: String,
    val pickupTime: String,
    val address: String,
    val notes: String
)
