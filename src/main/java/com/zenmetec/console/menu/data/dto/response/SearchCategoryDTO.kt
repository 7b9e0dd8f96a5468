/*
 * Holds one category of a menu search result; subCategory is the only property without a default,
 * so it must be supplied.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryDTO(

	@field:Json(name = "subCategory")
	val subCategory: List<SearchSubCategoryDTO>,

	@field:Json(name = "categoryName")
	val categoryName: String = "",

	@field:Json(name = "categoryId")
	val categoryId: Int = 0,

	@field:Json(name = "stockOut")
	val stockOut: Int = 0
)
