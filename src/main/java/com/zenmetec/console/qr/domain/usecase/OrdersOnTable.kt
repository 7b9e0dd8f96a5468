/*
 * Loads the orders on a table for a POS session, choosing between two repository endpoints by a
 * LaunchDarkly feature flag.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.request.GetOrdersRequest
import com.zenmetec.console.qr.domain.repository.PostPayRepository
import javax.inject.Inject

class OrdersOnTable @Inject constructor(
    private val repository: PostPayRepository,
    private val launchDarklyInstance: LaunchDarklyInstance
) : SuspensionUseCase<GetOrdersRequest, OrderListDetails?>() {

    override suspend fun build(param: GetOrdersRequest): DataResult<OrderListDetails?> {
        // When the postpay-api-v4 flag is on, the V4 result is returned directly. Otherwise the
        // older call is used, with the same table number and session id.
        if(launchDarklyInstance.isFeatureEnabled("postpay-api-v4")) {
            return repository.getOrdersOnTableV4(param.tableNumber, param.posSessionId)
        }
        return repository.getOrdersOnTable(param.tableNumber, param.posSessionId)
    }
}
