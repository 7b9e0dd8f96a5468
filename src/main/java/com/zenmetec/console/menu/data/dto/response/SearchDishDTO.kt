/*
 * Holds one dish from a search response as an immutable value, with a Moshi name for each JSON
 * key. Every property except skus has a default, so skus is the only key required when a JSON
 * object is read into this class.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDishDTO(
    @Json(name = "hasStock") val hasStock: Boolean = false,
    @Json(name = "image") val image: String? = null,

    @Json(name = "sequence") val sequence: Int? = null,

    @Json(name = "maxQtyOrderDay") val maxQtyOrderDay: Int? = null,

    @Json(name = "skus") val skus: List<SkuDTO>,

    @Json(name = "name") val name: String = "",

    @Json(name = "description") val description: String? = "",

    @Json(name = "combo") val combo: Boolean = false,

    @Json(name = "id") val id: Int = 0,

    @Json(name = "isMaxOrder") val isMaxOrder: Boolean? = null,
)
