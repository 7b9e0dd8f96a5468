/*
 * Pickup time with a flag for whether its date was updated.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawSmartConnectInfo(
  val isPickupDateUpdated: Boolean,
  val pickupTime: Long
)
