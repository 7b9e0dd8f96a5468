/*
 * Saves the given food court categories through the repository and returns Success; the save
 * call's result is not examined, so Success follows whenever the call finishes.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

class CacheFoodCourtCategories @Inject constructor(private val repository: FoodCourtRepository) {

    suspend fun execute(values: List<SettingsFoodCourtCategory>): DataResult<Unit> {
        // An empty list is passed on unchanged; nothing here filters or checks the values.
        repository.saveCategoriesToDB(values)
        return DataResult.Success(Unit)
    }
}
