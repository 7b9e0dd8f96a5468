/*
 * Carries a search response's categorised dishes and uncategorised dishes as two required lists,
 * neither of which has a default.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDataDTO(

    @field:Json(name = "dishCategory")
    val dishCategory: List<SearchCategoryDTO>,

    @field:Json(name = "dishUnCategory")
    val dishUnCategory: List<SearchDishUnCategoryDTO>

)
