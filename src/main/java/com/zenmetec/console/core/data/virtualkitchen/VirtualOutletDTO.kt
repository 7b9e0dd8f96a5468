/*
 * Holds one outlet as the server sends it, with every field nullable so that missing or null JSON
 * values decode to null; the JSON keys lon and lat map to longitude and latitude.
 */
package com.zenmetec.console.core.data.virtualkitchen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualOutletDTO(
    val merchantKey: String?,
    val name: String?,
    val description: String?,
    val address: String?,
    val countryCode: String?,
    val phone: String?,
    val currencyType: String?,
    val restaurantImage: String?,
    @field:Json(name = "lon") val longitude: Double?,
    @field:Json(name = "lat") val latitude: Double?,
)
