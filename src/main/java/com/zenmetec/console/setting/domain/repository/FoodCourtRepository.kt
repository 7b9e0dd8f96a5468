/*
 * Declares suspending reads and writes for food court settings: the selected food court id and
 * name, the app mode, a food court mode flag, and a stored list of food court categories.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory

/**
 * Food Court related repository operations for setting.
 */
interface FoodCourtRepository {

    suspend fun getFoodCourtId(): Long

    suspend fun setFoodCourtId(foodCourtId: Long)

    suspend fun getFoodCourtName(): String

    suspend fun getAppMode(): AppMode

    suspend fun isFoodCourtModeEnabled(): Boolean

    suspend fun setFoodCourtModeEnabled(isEnabled: Boolean)

    suspend fun saveCategoriesToDB(values: List<SettingsFoodCourtCategory>)

    suspend fun getAllFoodCourtCategories(): List<SettingsFoodCourtCategory>

    /**
     * Returns a Boolean, unlike the other writes in this interface, which return nothing.
     */
    suspend fun removeAllFoodCourtCategories(): Boolean
}
