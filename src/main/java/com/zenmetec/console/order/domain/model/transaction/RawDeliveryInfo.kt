/*
 * Plain holder for delivery details, every field a non-null String.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawDeliveryInfo(
	val driverName: String,
	val drivePhone: String,
	val pickupTime: String,
	val address: String,
	val notes: String
)
