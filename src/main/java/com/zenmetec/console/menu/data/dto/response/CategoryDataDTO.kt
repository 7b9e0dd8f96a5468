/*
 * Category listing response; both lists must be present, while merchantName defaults to an empty
 * string and total to 0.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDataDTO(
    @Json(name = "dishCategory")
    val dishCategory: List<DishCategoryDTO>,
    @Json(name = "dishUnCategory")
    val dishUnCategory: List<DishUnCategoryDTO>,
    @Json(name = "merchantName")
    val merchantName: String = "",
    val total: Int = 0
)
