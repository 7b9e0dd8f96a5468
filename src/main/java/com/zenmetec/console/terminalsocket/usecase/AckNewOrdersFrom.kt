/*
 * Runs ackNewOrders on a list that is already available and returns whatever that call returns.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.ackNewOrdersFrom(
    list: List<RawTransaction>
) =
    list.ackNewOrders()
