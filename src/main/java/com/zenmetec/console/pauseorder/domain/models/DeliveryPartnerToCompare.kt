/*
 * Snapshot of a delivery partner's ids, partner type and pause flag.
 */
package com.zenmetec.console.pauseorder.domain.models

data class DeliveryPartnerToCompare(
    val id: Int,
    val partnerId: Int,
    val partner: PartnerEnum,
    val isPaused: Boolean
)
