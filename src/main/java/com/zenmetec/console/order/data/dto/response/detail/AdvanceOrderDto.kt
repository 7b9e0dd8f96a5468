/*
 * Holds one advance order's slot timing and audit details as read from JSON. Every field is
 * nullable, so a missing key or a JSON null simply leaves that property null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvanceOrderDto(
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
    val isPosOrder: Boolean?,
)
