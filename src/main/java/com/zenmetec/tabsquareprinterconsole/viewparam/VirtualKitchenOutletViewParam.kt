/*
 * An immutable holder for a virtual kitchen outlet's identity, location, contact and currency
 * details, all kept as strings.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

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
    val restaurantImage: String
)
