/*
 * Saves the given kitchen station as the selected one through the repository, then reports success
 * with no payload.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.KitchenStation
import com.zenmetec.console.domain.repository.KitchenRepository
import javax.inject.Inject

class UpdateSelectedKitchenStation @Inject constructor(
    private val repository: KitchenRepository
): SuspensionUseCase<KitchenStation, Unit>() {

    override suspend fun build(param: KitchenStation): DataResult<Unit> {
        // Success is returned only after this call returns; if it throws, no DataResult is
        // produced.
        repository.updateSelectedKitchen(param)
        return DataResult.Success(Unit)
    }
}
