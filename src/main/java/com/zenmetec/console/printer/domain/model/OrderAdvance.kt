/*
 * Holds an advance order's slot times, date and moved flag, each nullable.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAdvance(
    val slotStartTime: String?,
    val slotEndTime: String?,
    val advanceOrderDate: String?,
    val isMovedLiveOrders : Boolean?
)
