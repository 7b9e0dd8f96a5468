/*
 * Holds one restaurant's profile as immutable values; only restaurantId must be supplied, and
 * every text field is nullable but defaults to an empty string.
 */
package com.zenmetec.tabsquareprinterconsole.db

data class Restaurant(
    val id: Long = 0L,
    val restaurantId: Long,
    val name: String? = "",
    val address: String? = "",
    val countryCode: String? = "",
    val countryPhoneCode: String? = "",
    val countryCurrency: String? = "",
    val description: String? = "",
    val phone: String? = "",
    val restaurantImage: String? = "",
    val timeZone: String? = "",
    val customerKey: String? = ""
)
