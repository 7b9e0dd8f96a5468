/*
 * Turns the kitchen stations held by KitchenRepository into a yes/no answer on whether any station
 * exists.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.repository.KitchenRepository
import javax.inject.Inject

class IsKitchenStationAvailable @Inject constructor(private val repository: KitchenRepository) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        val stations = repository.getKitchenStations()
        // The stations result is mapped rather than unwrapped. A null or empty value gives false,
        // and a value with one station gives true.
        return stations.map { it != null && it.isNotEmpty() }
    }
}
