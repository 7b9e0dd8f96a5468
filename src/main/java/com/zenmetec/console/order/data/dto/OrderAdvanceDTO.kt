package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

/**
 *  Order Advance
 */
@JsonClass(generateAdapter = true)
class OrderAdvanceDTO(
    val id: Int?,
    val orderDateTime: String?,
    val slotStartTime: String?,
    val slotEndTime: String?,
    val advanceOrderDate: String?,
    val slotDuration: Int?,
    val isMovedLiveOrders: Boolean?,
    val createdBy: Int?,
    val createdDate: String?,
    val changedDate: String?,
    val posOrder: Boolean?,
)
