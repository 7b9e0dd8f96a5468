/*
 * Use case with no input that returns the repository's kitchen-station list unchanged, so callers
 * get the repository's DataResult as is, whether it holds success or failure.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.KitchenStation
import com.zenmetec.console.domain.repository.KitchenRepository
import javax.inject.Inject

class GetKitchenStationList @Inject constructor(
    private val repository: KitchenRepository,
) : SuspensionUseCase<Unit, List<KitchenStation>>() {
    override suspend fun build(param: Unit): DataResult<List<KitchenStation>> =
        repository.getKitchenStations()
}
