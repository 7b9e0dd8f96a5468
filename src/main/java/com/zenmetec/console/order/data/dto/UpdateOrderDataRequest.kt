/*
 * A request with three required fields, where categoryId may be null and defaults to 0L.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOrderDataRequest(
    val merchantKey: String,
    val status: Int,
    val orderId: String,
    val categoryId: Long? = 0L,
)
