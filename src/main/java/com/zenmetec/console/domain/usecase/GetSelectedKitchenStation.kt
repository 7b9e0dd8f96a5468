/*
 * Reads the currently selected kitchen station from the repository and always reports it as
 * DataResult.Success.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.KitchenStation
import com.zenmetec.console.domain.repository.KitchenRepository
import javax.inject.Inject

class GetSelectedKitchenStation @Inject constructor(
    private val repository: KitchenRepository
): SuspensionUseCase<Unit, KitchenStation?>() {

    override suspend fun build(param: Unit): DataResult<KitchenStation?> {
        // There is no failure branch, so a null station is still reported as a success.
        return DataResult.Success(repository.getSelectedKitchen())
    }
}
