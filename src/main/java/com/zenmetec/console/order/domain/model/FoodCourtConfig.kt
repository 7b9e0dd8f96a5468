/*
 * Holds a food-court on/off flag together with a store id.
 */
package com.zenmetec.console.order.domain.model

data class FoodCourtConfig(
    val isEnabled: Boolean,
    val storeId: Long
)
