/*
 * Groups the dishes found under one sub-category in a search result; dish is required, and the
 * other fields default when absent.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSubCategoryDTO(
    @Json(name = "dish")
    val dish: List<SearchDishDTO>,
    @Json(name = "subCategoryId")
    val subCategoryId: Int = 0,
    @Json(name = "subCategoryName")
    val subCategoryName: String = "",
    @Json(name = "stockOut")
    val stockOut: Int = 0
)
