/*
 * Holds a delivery partner option string and whether the setting is active.
 */
package com.zenmetec.console.domain.model

data class OrderTypeSetting(
    val deliveryPartnerOption: String,
    val isActive: Boolean,
)
