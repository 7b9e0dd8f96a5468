/*
 * Saves a food court id through FoodCourtRepository and reports completion.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

class SetFoodCourtId @Inject constructor(
    private val repository: FoodCourtRepository,
) : SuspensionUseCase<Long, Unit>() {

    /**
     * The Long is passed to the repository unchanged, with no range or zero check here, so
     * whatever the caller supplies is exactly what the repository receives.
     */
    override suspend fun build(param: Long): DataResult<Unit> {
        repository.setFoodCourtId(param)
        return DataResult.Success(Unit)
    }
}
