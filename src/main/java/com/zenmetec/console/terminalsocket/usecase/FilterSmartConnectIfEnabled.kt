/*
 * Delegates to the same-named extension on the list, not to itself, and returns its result.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.filterSmartConnectIfEnabled(
    transactions: List<RawTransaction>
) = transactions.filterSmartConnectIfEnabled()
