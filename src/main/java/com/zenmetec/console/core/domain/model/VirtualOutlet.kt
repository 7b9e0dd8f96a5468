/*
 * Describes a virtual outlet: merchant key and name must be passed but may be null, and every
 * other field defaults to null.
 */
package com.zenmetec.console.core.domain.model

data class VirtualOutlet(
    val merchantKey: String?,
    val name: String?,
    val description: String? = null,
    val address: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val currencyType: String? = null,
    val restaurantImage: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null
)
