/*
 * Holds an order's advance scheduling data. Every property is nullable, so keys missing from the
 * JSON leave them null; OrderAdvanceJsonAdapter reads and writes it.
 */
package com.zenmetec.console.order.domain.model.order.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAdvance(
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
    val isPosOrder: Boolean?
)
