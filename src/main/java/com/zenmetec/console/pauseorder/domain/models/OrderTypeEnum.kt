/*
 * Maps order type display labels to enum values, where one type can own several labels.
 */
package com.zenmetec.console.pauseorder.domain.models

enum class OrderTypeEnum(val labelList: List<String>) {
    DINE_IN(listOf("Dine In")),
    DELIVERY(listOf("Delivery", "Delivery Now")),
    TAKE_AWAY(listOf("Take Away", "Take Away Later"));

    companion object {
        fun getTypeFromLabel(label: String): OrderTypeEnum {
            // Labels must match exactly, including case, so "delivery" is unmatched and any
            // unmatched label falls back to DINE_IN.
            return entries.firstOrNull { label in it.labelList } ?: DINE_IN
        }
    }
}
