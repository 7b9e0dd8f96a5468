/*
 * Moshi-mapped shape of a dish category: five properties have defaults used when their key is
 * absent, while subCategories has none and must be present.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishCategoryDTO(
    @Json(name = "sequence")
    val sequence: Int = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "thumbnailImage")
    val thumbnailImage: String? = "",
    @Json(name = "subCategories")
    val subCategories: List<SubCategoryDTO>
)
