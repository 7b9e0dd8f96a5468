/*
 * Recovers live orders: it fetches the live order list, then fetches each order's detail and keeps
 * those flagged as moved to live order. The kept details are saved as new transactions, and one
 * order display row is inserted for each. Each successful detail fetch is logged to Datadog,
 * followed by a summary log. Any exception thrown by any step is caught and logged, so execute
 * never throws it to the caller.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.order.OrderDisplay
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository

import javax.inject.Inject

import timber.log.Timber

class BackFillExistingLiveOrder @Inject constructor(
    private val repository: LiveOrderRepository,

    private val orderDisplayRepository: OrderDisplayRepository,

    private val logToDataDog: LogToDataDog,

    private val logErrorToDataDog: LogErrorToDataDog
){
    suspend fun execute(){
        try {
            val backFillResult = repository.getLiveOrders()
            // If the list fetch fails, the method returns silently, with no log and no saves.
            if(!backFillResult.isSuccess) {
                 return
            }

            Timber.tag("BackFill").d("Got new live orders successfully")

            // A null result becomes an empty list, so the loop is skipped but the save and insert
            // below still run with empty lists.
            val orders = backFillResult.get() ?: emptyList()
            val recoveredTransactions = mutableListOf<RawTransaction>()
            for (order in orders) {
                val orderDetailRes = repository.getOrderDetailFor(order.orderId, true)
                // An order whose detail fetch fails or yields null is skipped without logging, and
                // the loop goes on to the next order.
                if(!orderDetailRes.isSuccess || orderDetailRes.get() == null) continue

                val orderDetail = orderDetailRes.get() ?: continue
                logToDataDog.execute(LoggerData(
                    event = "backfill_order",
                    message = "Success getting order detail for ${orderDetail.orderId} for backfill process",
                    data = mapOf(
                        "orderIds" to orderDetail.orderId,
                        "orderDetailResponse" to orderDetail
                    )
                ))
                // Details without this flag are logged above but neither saved nor given a display
                // row.
                if(orderDetail.info.isMovedToLiveOrder){
                    recoveredTransactions.add(orderDetail)
                }
            }
            Timber.tag("BackFill").d("Order detail transactions are $recoveredTransactions")

            // This runs even when nothing was recovered, receiving an empty list.
            repository.saveAllNewTransaction(recoveredTransactions, true)

            // The display rows match the recovered transactions one for one, each taking that
            // transaction's order id and timestamp.
            val orderDisplays = recoveredTransactions.map { transaction ->
                OrderDisplay(transaction.orderId, transaction.info.timeStamp)
            }

            orderDisplayRepository.insertOrderDisplay(orderDisplays)

            logToDataDog.execute(LoggerData(
                event = "backfill_order",
                message = "Success getting order detail for ${recoveredTransactions.size} orders",
                data = mapOf("transactions" to recoveredTransactions)
            ))
        }catch (e: Exception){
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "backfill go exception",
                    action = "backfill_order",
                    message = "exception reached when backfilling order",
                    exception = e
                )
            )
        }
    }
}
