/*
 * Request body for changing an item's stock state; all six fields are non-null and have no
 * defaults.
 */
package com.zenmetec.console.menu.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStockRequest(
    val merchantKey: String,
    val itemId: Int,
    val itemType: String,
    val stockOutType: String,
    val snoozeTimeFrame: Int,
    val untilDate: String,
)
