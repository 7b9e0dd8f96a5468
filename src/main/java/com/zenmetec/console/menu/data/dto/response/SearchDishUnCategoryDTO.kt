/*
 * Holds one dish from a search result that has no category, read from snake_case JSON keys; every
 * field except skus has a default when its key is absent.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDishUnCategoryDTO(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "sequence")
    val sequence: Int? = null,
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
