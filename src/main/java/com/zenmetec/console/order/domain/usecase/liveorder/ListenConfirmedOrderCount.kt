/*
 * Maps each value emitted by the display repository to one confirmed-order count read from the
 * live-order repository.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ListenConfirmedOrderCount @Inject constructor(
    private val repository: LiveOrderRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
) {
    /**
     * withContext covers only building the flow; the map body runs later in whichever context
     * collects it, not necessarily on IO.
     */
    suspend fun listen(): Flow<Int> = withContext(Dispatchers.IO) {
       orderDisplayRepository.fetchOrderToDisplay().map {
           // first() reads one count for each upstream emission, so later count changes appear
           // only when the display value emits again.
           repository.observeLocallyNewConfirmedLiveOrderCount(it).first()
       }
    }
}
