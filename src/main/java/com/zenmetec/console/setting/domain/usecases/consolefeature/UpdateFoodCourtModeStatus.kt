package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

/**
 * UseCase for updating the status of food court mode.
 * Accepts a boolean parameter indicating the new status of the food court mode.
 */
class UpdateFoodCourtModeStatus @Inject constructor(
    private val repository: FoodCourtRepository
) : SuspensionUseCase<Boolean, Unit>() {

    /**
     * Executes the use case to update the food court mode status.
     *
     * @param param The new status of the food court mode (true for enabled, false for disabled).
     */
    override suspend fun build(param: Boolean): DataResult<Unit> {
        // True and false both go to the same setter, and the Unit result does not say whether the
        // stored value changed.
        repository.setFoodCourtModeEnabled(param)
        return DataResult.Success(Unit)
    }
}
