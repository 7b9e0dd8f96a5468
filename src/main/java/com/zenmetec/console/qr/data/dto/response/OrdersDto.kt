/*
 * Models one ordered line item read from snake_case JSON keys; every field is nullable, and only
 * customisations has a default, null, used when its key is absent.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersDto(
    @Json(name = "customisations")
    val customisations: List<CustomizationItemsDto>? = null,
    @Json(name = "item_description")
    val itemDescription: String?,
    @Json(name = "sku_name")
    val skuName: String?,
    val price: Double?,
    val quantity: Int?,
    @Json(name = "total_item_price")
    val totalItemPrice: Double?
)
