/*
 * Reads the kitchen station stored as selected in the kitchen repository and returns it as a
 * successful result.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.KitchenStation
import com.zenmetec.console.order.domain.repository.KitchenRepository
import javax.inject.Inject

class GetSelectedKitchenStation @Inject constructor(
    private val repository: KitchenRepository
) : SuspensionUseCase<Unit, KitchenStation?>() {
    override suspend fun build(p: Unit): DataResult<KitchenStation?> {
        // If nothing is selected, the result is Success(null) rather than an error result.
        return DataResult.Success(repository.getSelectedKitchen())
    }
}
