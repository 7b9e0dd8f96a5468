/*
 * Holds one customization line; the JSON key item_description fills the name property.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationItemsDto(
    val amount: Double?,
    val id: Int?,
    @field:Json(name = "item_description")
    val name: String?,
    val price: Double?,
    val quantity: Int?
)
