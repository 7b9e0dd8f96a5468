/*
 * Suspend accessors for a food-court id and whether food-court mode is enabled.
 */
package com.zenmetec.console.core.config

interface FoodCourtConfig {
    suspend fun getFoodCourtId(): Long
    suspend fun setFoodCourtId(foodCourtId: Long)

    suspend fun isFoodCourtModeEnabled(): Boolean
    suspend fun setFoodCourtModeEnabled(isEnabled: Boolean)
}
