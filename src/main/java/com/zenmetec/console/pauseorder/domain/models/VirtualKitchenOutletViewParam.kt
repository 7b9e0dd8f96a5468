/*
 * Holds one virtual kitchen outlet's display data as plain strings, including coordinates, phone
 * and currency type.
 */
package com.zenmetec.console.pauseorder.domain.models

data class VirtualKitchenOutletViewParam(
    val merchantKey: String,
    val name: String,
    val description: String,
    val address: String,
    val lat: String,
    val lon: String,
    val countryCode: String,
    val phone: String,
    val currencyType: String,
    val restaurantImage: String,
)
