/*
 * Pairs an optional ItemSection with an optional OrderItemSku; both default to null, and Moshi
 * handles it through OrderItemJsonAdapter.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    @Json(name = "item")
    val item: ItemSection? = null,
    @Json(name = "sku")
    val sku: OrderItemSku? = null,
)
