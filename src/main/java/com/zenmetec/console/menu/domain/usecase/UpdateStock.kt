/*
 * Wraps MenuRepository.updateStock as a suspending use case: build unpacks an UpdateStockReq into
 * six positional arguments and returns the repository's DataResult as is.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.menu.domain.model.request.UpdateStockReq
import com.zenmetec.console.menu.domain.repository.MenuRepository

import javax.inject.Inject

class UpdateStock @Inject constructor(
    private val menuRepository: MenuRepository
) : SuspensionUseCase<UpdateStockReq, Unit>() {

    /**
     * Arguments are positional, so they must stay in the repository's parameter order.
     */
    override suspend fun build(param: UpdateStockReq): DataResult<Unit> =
        menuRepository.updateStock(
            param.status,
            param.itemId,
            param.itemType,
            param.stockOutType,
            param.snoozeTimeFrame,
            param.untilDate
        )
}
