/*
 * Turns one socket order payload into a transaction and routes it. Payloads for another merchant,
 * failed conversions and orders not ready for live are only logged. Unseen live orders go to the
 * new-transaction path, and stored orders whose serialized data changed go to the
 * existing-transaction path. Logging runs in coroutines launched on the given scope, so it does
 * not hold up the routing.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto
import com.zenmetec.console.order.data.mapper.toRawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Processes an incoming order detail, checks its merchant key and compares
 * it with the stored new order. Then dispatches proper handling.
 */
internal suspend fun ConnectOrdersSocket.processNewOrder(
    scope: CoroutineScope,
    newOrderDetail: OrderDetailDto?
) {
    val currentMerchantKey = dataStore.getMerchantKey()
    val timezone = configRepository.getTimezone()

    Timber.tag("OrdersSocket").d(
        "current MK : $currentMerchantKey || data : ${newOrderDetail?.merchantKey}"
    )

    val transaction = try {
        // A null payload or a null merchant key never matches, so such a payload is logged as
        // ignored with an empty key.
        if (newOrderDetail?.merchantKey != null &&
            newOrderDetail?.merchantKey == currentMerchantKey
        ) {
            newOrderDetail?.toRawTransaction(false, timezone)
        } else {
            scope.launch { logIgnoredEvent(newOrderDetail, newOrderDetail?.merchantKey.orEmpty()) }
            null
        }
    } catch (error: Exception) {
        scope.launch { logTransactionConversionError(error) }
        null
    }

    Timber.tag("OrdersSocket").d("Order received is $transaction")

    if (transaction == null) return

    val orderId = transaction.orderId
    val existingNewOrder = liveOrderRepository.getNewOrder(orderId)
    if (existingNewOrder == null) {
        // Temp orders, and orders not yet moved to live, are logged and dropped instead of being
        // stored.
        if (
            transaction.info.status != OrderStatus.TempOrder &&
            transaction.info.isMovedToLiveOrder
        ) {
            scope.launch { logIncomingTransaction(transaction) }
            proceedForNewTransaction(listOf(transaction))
            return
        } else {
            scope.launch { logNotProceedTransaction(transaction) }
            return
        }
    } else {
        val existingOrderData = liveOrderRepository.getNewOrder(orderId)
        // Comparing dataInString means an identical resend of a stored order is skipped without
        // any log.
        if (existingOrderData?.dataInString != transaction.dataInString) {
            scope.launch { logModifiedTransaction(transaction) }
            proceedForExistingTransaction(listOf(transaction))
        }
    }
}
