/*
 * Holds a dish read from JSON through Moshi's generated adapter; every property except skus has a
 * default, so absent keys fall back to it.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * description defaults to an empty string but stays null when the JSON holds an explicit null.
 */
@JsonClass(generateAdapter = true)
data class DishUnCategoryDTO(
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "sequence")
        val sequence: Int = 0,
        @Json(name = "is_combo")
        val isCombo: Boolean = false,
        @Json(name = "has_stock")
        val hasStock: Boolean = false,
        @Json(name = "skus")
        val skus: List<SkuDTO>,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "description")
        val description: String? = "",
        @Json(name = "id")
        val id: Int = 0
)
