/*
 * Returns the food court id straight from the food court repository, with no extra processing.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

class GetFoodCourtId @Inject constructor(
    private val repository: FoodCourtRepository
){
    suspend operator fun invoke(): Long{
        return repository.getFoodCourtId()

    }
}
