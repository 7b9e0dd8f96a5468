/*
 * Keeps food court settings in two stores: category rows in a local database through the DAO, and
 * the mode flag, selected category id and app mode in ConfigDataStore. Reads and writes convert
 * between the domain SettingsFoodCourtCategory and the database entity field by field. The enabled
 * flag and the selected id are linked: disabling the mode resets the id to 0. A non-positive id
 * reads as no selection.
 */
package com.zenmetec.console.setting.data.repository

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao
import com.zenmetec.console.setting.data.db.FoodCourtCategoryEntity
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoodCourtRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val dao: FoodCourtCategoryDao
) : FoodCourtRepository {

    override suspend fun getAllFoodCourtCategories(): List<SettingsFoodCourtCategory> {
        // The DAO read runs on the IO dispatcher, and the mapping to domain objects happens there
        // too.
        return withContext(Dispatchers.IO) {
            val data = dao.getAllFoodCourtCategories()
            data.map {
                SettingsFoodCourtCategory(
                    name = it.name,
                    categoryId = it.categoryId,
                    sequence = it.sequence,
                    total = it.total
                )
            }
        }
    }

    override suspend fun saveCategoriesToDB(values: List<SettingsFoodCourtCategory>) {
        val categories = values.map {
            FoodCourtCategoryEntity(
                categoryId = it.categoryId,
                name = it.name,
                sequence = it.sequence,
                total = it.total
            )
        }
        // The whole converted list goes to the DAO in one call.
        dao.addFoodCourtCategories(categories)
    }

    /**
     * True only when at least one row was deleted, so clearing an already empty table returns
     * false.
     */
    override suspend fun removeAllFoodCourtCategories(): Boolean =
        dao.removeAllCategories() > 0

    override suspend fun isFoodCourtModeEnabled(): Boolean =
        dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)

    override suspend fun setFoodCourtModeEnabled(isEnabled: Boolean) {
        dataStore.setValue(PrefKey.Merchant.keyIsFoodCourtEnabled, isEnabled)
        // Resetting the id to 0 makes getFoodCourtName return "-" afterwards instead of the name
        // of the last chosen category.
        if (!isEnabled) setFoodCourtId(0L)
    }

    override suspend fun getFoodCourtId(): Long =
        dataStore.getValue(PrefKey.Merchant.keyFoodCourtId, 0L)

    override suspend fun getFoodCourtName(): String =
        withContext(Dispatchers.IO) {
            getFoodCourtId().let {
                // An id of 0 or below, such as the 0L default when none is stored, means nothing
                // is selected and yields "-".
                if (it > 0L) {
                    // Falls back to an empty name when the category can't be loaded
                    try {
                        // The !! makes a missing row throw, so an id with no stored category also
                        // ends in the fallback below.
                        dao.getByCategoryId(it)!!.name
                    } catch (e: Exception) {
                        ""
                    }
                } else "-"
            }
        }

    override suspend fun setFoodCourtId(foodCourtId: Long) {
        dataStore.setValue(PrefKey.Merchant.keyFoodCourtId, foodCourtId)
    }

    override suspend fun getAppMode(): AppMode {
        // The mode is stored as its alias string, with Normal's alias used when nothing is stored.
        val appMode = dataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
        return AppMode.getModeFromAlias(appMode)
    }
}
