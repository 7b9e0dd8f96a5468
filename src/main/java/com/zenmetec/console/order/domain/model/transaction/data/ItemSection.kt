/*
 * Represents an order line item read from JSON. The @Json annotations map the keys name,
 * costPerUnit and customizationOptions onto dishName, price and customisations. Absent numeric
 * keys become 0, and an absent remarks key becomes an empty string.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemSection(
    val categoryId: Long? = null,
    @Json(name = "dishId")
    val dishId : Long = 0,
    @Json(name = "name")
    val dishName: String? = null,
    @Json(name = "skuId")
    val skuId : Long = 0,
    @Json(name = "quantity")
    val quantity: Long = 0,
    @Json(name = "remarks")
    val remarks: String = "",
    @Json(name = "costPerUnit")
    val price: Double = 0.0,
    @Json(name = "customizationOptions")
    val customisations: List<Customisation> = listOf()
)
