/*
 * Supplies live orders to callers. Suspending functions return Flows of incoming pending,
 * direct-print and downloaded transactions, and saveAllNewTransaction stores a batch of them.
 * Single orders can be fetched remotely as a DataResult or read from local storage. The observe
 * functions filter locally stored new orders by a caller-supplied list of order ids and stream
 * either the transactions or a count. The remaining members update print status, clear or prune
 * stored transactions, and stream the latest one.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.flow.Flow

interface LiveOrderRepository {
    suspend fun listenNewPendingOrder(): Flow<RawTransaction?>
    suspend fun listenDirectPrintOrder(): Flow<RawTransaction?>
    suspend fun listenNewDownloadedOrder(): Flow<RawTransaction?>
    /**
     * Both flags default to false, so a call with only the list saves the batch as new,
     * non-backfill transactions. The outcome comes back as a Boolean.
     */
    suspend fun saveAllNewTransaction(
        transactions: List<RawTransaction>,
        isExistingOrders: Boolean = false,
        isForBackFill: Boolean = false
    ): Boolean

    suspend fun getLiveOrders(): DataResult<List<Order>>

    /**
     * The caller passes isFromBackFill to mark a backfill lookup. Even when the DataResult carries
     * a value, that RawTransaction may be null.
     */
    suspend fun getOrderDetailFor(orderId: String, isFromBackFill: Boolean): DataResult<RawTransaction?>

    suspend fun getNewOrder(orderId: String): RawTransaction?
    suspend fun getNewLocalOrders(orderIds: List<String>): List<RawTransaction>
    suspend fun getNewLocalOrder(orderId: String): RawTransaction?

    suspend fun observeLocallyNewUnConfirmedLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>>
    /**
     * This function and the other observe functions take the same ordersToDisplay id list. The
     * confirmed and unconfirmed variants emit either the matching transactions or only a count.
     */
    suspend fun observeLocallyNewConfirmedLiveOrderCount(ordersToDisplay: List<String>): Flow<Int>
    suspend fun observeLocallyNewLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>>
    suspend fun observeLocallyNewUnConfirmedLiveOrderCount(ordersToDisplay: List<String>): Flow<Int>
    suspend fun observeLocallyNewConfirmedLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>>
    /**
     * Sets the OrderPrintStatus of the transaction stored under orderId and returns nothing.
     */
    suspend fun newUpdatePrintStatusOnTransaction(orderId: String, status: OrderPrintStatus)
    suspend fun clearAllTransaction()
    suspend fun deleteOldTransactions()
    suspend fun getLatestTransaction(): Flow<RawTransaction?>
}
