/*
 * Request body for assigning a driver to an order; timeout defaults to 3, source defaults to "PC",
 * and isEcms travels as is_ecms.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverAllocationRequest(
    val orderId: String,
    val timeout: Int = 3,
    val source: String = "PC",
    @Json(name = "is_ecms")
    val isEcms: Int
)
