/*
 * Returns the list that ackNewOrders on ManualFetchLiveOrders gives back for the input.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.ackNewOrdersResult(list: List<RawTransaction>): List<RawTransaction> {
    return ackNewOrders(list)
}
