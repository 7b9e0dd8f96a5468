/*
 * Holds one outlet record as parsed from JSON. All ten fields, including the coordinates, are
 * nullable strings, so an absent or null key gives null rather than a failure.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualKitchenOutletData (
    @Json(name = "merchantKey") val merchantKey: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "lat") val lat: String?,
    @Json(name = "lon") val lon: String?,
    @Json(name = "countryCode") val countryCode: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "currencyType") val currencyType: String?,
    @Json(name = "restaurantImage") val restaurantImage: String?
)
