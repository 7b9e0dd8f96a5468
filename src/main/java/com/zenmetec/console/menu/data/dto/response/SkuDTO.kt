/*
 * Holds one SKU entry; every field has a default, so a JSON object missing any of these keys still
 * yields an instance.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuDTO(
    @Json(name = "is_available_in_tier")
    val isAvailableInTier: Boolean = false,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0
)
