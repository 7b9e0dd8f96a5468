/*
 * Supplies food court categories as a cold flow that reads the stored categories first. When none
 * are stored, it loads the merchant configuration and reads them again. Each collection emits one
 * list unless a call throws.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.SettingsFoodCourtCategory
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFoodCourtCategories @Inject constructor(
    private val repository: FoodCourtRepository,
    private val getMerchantConfiguration: GetMerchantConfiguration
) {
    operator fun invoke(): Flow<List<SettingsFoodCourtCategory>> = flow {
        val categories = repository.getAllFoodCourtCategories()
        // A non-empty stored list ends the flow early, so the configuration is loaded only when
        // the store is empty.
        if(categories.isNotEmpty()){
            emit(categories)
            return@flow
        }

        // Load the merchant configuration when no categories are stored, then read them again
        getMerchantConfiguration.execute().get()

        val updatedCategories = repository.getAllFoodCourtCategories()

        // The second read may still be empty; it is emitted as it is, with no further retry.
        emit(updatedCategories)
    }
}
