/*
 * Response category with id, name and sequence, each possibly null.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCourtCategoryDto(
    val id: Long?,
    val name: String?,
    val sequence: Int?
)
