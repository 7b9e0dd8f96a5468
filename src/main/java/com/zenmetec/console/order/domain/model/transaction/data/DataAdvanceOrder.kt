/*
 * Moshi model of an advance order's time slot, read from snake_case keys, with the moved flag
 * required and the slot times falling back to empty strings.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataAdvanceOrder(
    @Json(name = "moved_live_orders")
    val isMovedToLiveOrder: Boolean,
    @Json(name = "slot_start_time")
    var slotStartTime: String = "",
    @Json(name = "slot_end_time")
    var slotEndTime: String = "",
    @Json(name = "advance_order_date_string")
    val pickupTime: String?
)
