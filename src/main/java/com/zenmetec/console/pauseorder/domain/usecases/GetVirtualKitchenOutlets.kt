/*
 * Passes the repository's virtual-kitchen outlet lookup through as a use case taking no input.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository

import javax.inject.Inject

class GetVirtualKitchenOutlets @Inject constructor(
    private val repository: PauseOrdersRepository
) : SuspensionUseCase<Unit, List<VirtualKitchenOutletViewParam>>() {

    override suspend fun build(param: Unit): DataResult<List<VirtualKitchenOutletViewParam>> {
        // The repository's DataResult is returned unchanged, so its error results reach callers as
        // they are rather than being wrapped in Success.
        return repository.getVirtualKitchenOutlets()
    }
}
