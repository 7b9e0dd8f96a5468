/*
 * Saves the given kitchen station as the selected station through the kitchen repository, then
 * reports success.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.KitchenStation
import com.zenmetec.console.order.domain.repository.KitchenRepository
import javax.inject.Inject

class UpdateSelectedKitchenStation @Inject constructor(
    private val repository: KitchenRepository
) : SuspensionUseCase<KitchenStation, Unit>() {
    override suspend fun build(p: KitchenStation): DataResult<Unit> {
        repository.updateSelectedKitchen(p)
        // No error result is built here, so success is reported whenever the repository call
        // returns.
        return DataResult.Success(Unit)
    }
}
