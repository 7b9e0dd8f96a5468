/*
 * Passes the request straight to VirtualKitchenRepository and returns the repository's DataResult
 * unchanged, so success, failure and empty-list cases are all decided by the repository.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.data.virtualkitchen.VirtualKitchenRepository
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.model.VirtualOutlet
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class GetVirtualOutlets @Inject constructor(
    private val repository: VirtualKitchenRepository
): SuspensionUseCase<Unit, List<VirtualOutlet>>() {

    override suspend fun build(params: Unit): DataResult<List<VirtualOutlet>> {
        return repository.getVirtualOutlets()
    }
}
