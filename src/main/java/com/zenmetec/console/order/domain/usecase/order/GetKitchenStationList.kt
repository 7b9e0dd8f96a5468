/*
 * Fetches the kitchen station list from the kitchen repository, taking no input and returning its
 * DataResult unchanged, so the repository alone decides success or failure.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.KitchenStation
import com.zenmetec.console.order.domain.repository.KitchenRepository

import javax.inject.Inject

class GetKitchenStationList @Inject constructor(
    private val repository: KitchenRepository
): SuspensionUseCase<Unit, List<KitchenStation>>() {

    override suspend fun build(param: Unit): DataResult<List<KitchenStation>> = repository.getKitchenStations()
}
