/*
 * Stores the food-court mode switch and a food-court id in two ConfigDataStore keys. Each suspend
 * method reads or writes one key with a fixed default.
 */
package com.zenmetec.console.core.config.impl

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey

import com.zenmetec.console.core.config.FoodCourtConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore

import javax.inject.Inject

class FoodCourtConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
): FoodCourtConfig {
    /**
     * These keys are instance fields, not companion constants, but they keep the same names across
     * instances.
     */
    private val KEY_FOODCOURT_ENABLE = booleanKey("foodcourt_mode")
    private val KEY_FOODCOURT_ID = longKey("foodcourt_category_id")

    override suspend fun isFoodCourtModeEnabled(): Boolean {
        return configDataStore.getValue(
            key = KEY_FOODCOURT_ENABLE,
            defaultValue = false
        )
    }

    override suspend fun setFoodCourtModeEnabled(isEnabled: Boolean) {
        configDataStore.setValue(
            key = KEY_FOODCOURT_ENABLE,
            value = isEnabled
        )
    }

    /**
     * -1L is the default passed, standing apart from ordinary ids.
     */
    override suspend fun getFoodCourtId(): Long {
        return configDataStore.getValue(
            key = KEY_FOODCOURT_ID,
            defaultValue = -1L
        )
    }

    override suspend fun setFoodCourtId(foodCourtId: Long) {
        configDataStore.setValue(
            key = KEY_FOODCOURT_ID,
            value = foodCourtId
        )
    }
}
