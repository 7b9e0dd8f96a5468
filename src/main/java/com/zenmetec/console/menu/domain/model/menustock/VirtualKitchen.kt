/*
 * Holds a virtual kitchen's details; only merchantKey and name must be non-null, and every other
 * field may be null.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class VirtualKitchen(
    val merchantKey: String,
    val name: String,
    val description: String?,
    val address: String?,
    val lat: String?,
    val lon: String?,
    val countryCode: String?,
    val phone: String?,
    val currencyType: String?,
    val restaurantImage: String?
)
