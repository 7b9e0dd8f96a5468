/*
 * Holds a pickup time as a Long plus a pickup-date-updated flag, with no logic.
 */
package com.zenmetec.console.order.domain.model.transaction

data class SmartConnectInfo(
    val isPickupDateUpdated: Boolean,
    val pickupTime: Long
)
