/*
 * Holds one subcategory entry. Every field except stockOut has a default, so stockOut is the only
 * key a generated adapter requires. image and sectionLayout are nullable, so they also accept JSON
 * null.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryDTO(
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "sequence")
    val sequence: Int = 0,
    @Json(name = "sectionLayout")
    val sectionLayout: String? = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "viewType")
    val viewType: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "sliderLayout")
    val sliderLayout: Boolean = false,
    @Json(name = "firstItem")
    val firstItem: Boolean = false,
    @Json(name = "categoryId")
    val categoryId: Int = 0,
    @Json(name = "stockOut")
    val stockOut: Int
)
