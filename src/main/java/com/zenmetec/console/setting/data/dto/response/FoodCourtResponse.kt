/*
 * Response flag and list of restaurant details, both required and non-null.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCourtResponse(
    val hasFoodCourt: Boolean,
    val listFoodCourt: List<RestaurantDetail>
)
