/*
 * Holds an advance order's slot start and end times, an optional date and a moved flag.
 */
package com.zenmetec.console.domain.model

data class AdvanceOrderData(
    val isMovedToLivedOrder: Boolean,
    val date: String? = null,
    val slotStartTime: String,
    val slotEndTime: String
)
