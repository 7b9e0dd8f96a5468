/*
 * Restaurant name with its food court categories, both required.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantDetail(
  val name: String,
  val categories: List<FoodCourtCategoryDto>
)
