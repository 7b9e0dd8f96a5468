package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json

/**
 * One order type of the merchant and whether SmartWeb ordering is paused for it.
 */
data class OrderTypeData(
    @Json(name = "orderTypes")
    val orderType: OrderType?,
    @Json(name = "pause_smartweb_ordering")
    val pauseSmartwebStatus: Boolean?
) {
    data class OrderType(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String?
    )
}
