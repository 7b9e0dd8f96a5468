/*
 * Turns each value from the display-order repository into a count of locally new unconfirmed live
 * orders, giving callers a flow of counts.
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

class ListenUnConfirmedOrderCount
@Inject
constructor(
    private val repository: LiveOrderRepository,
    private val orderDisplayRepository: OrderDisplayRepository
) {

    suspend fun listen(): Flow<Int> =
        withContext(Dispatchers.IO) {
            // Each display emission yields exactly one count, because first() takes a single value
            // from the count flow for that list; count changes alone emit nothing until the
            // display flow emits again.
            orderDisplayRepository.fetchOrderToDisplay()
                .map { flowList ->
                    repository.observeLocallyNewUnConfirmedLiveOrderCount(flowList).first()
                }
        }
}
