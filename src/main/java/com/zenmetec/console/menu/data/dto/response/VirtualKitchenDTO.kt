/*
 * Describes a virtual kitchen record read from JSON: merchantKey and name are required and
 * non-null, and the other eight strings default to null when absent.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualKitchenDTO(
    @Json(name = "merchantKey") val merchantKey: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "lat") val lat: String? = null,
    @Json(name = "lon") val lon: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "currencyType") val currencyType: String? = null,
    @Json(name = "restaurantImage") val restaurantImage: String? = null,
)
