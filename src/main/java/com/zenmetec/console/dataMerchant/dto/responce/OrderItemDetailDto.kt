/*
 * Holds one order item's id and order_id; Moshi finds OrderItemDetailDtoJsonAdapter by name.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemDetailDto(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "order_id")
    val orderId: Int?,
)
