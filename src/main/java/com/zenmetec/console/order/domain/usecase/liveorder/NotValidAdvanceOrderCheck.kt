/*
 * Decides whether a raw transaction is an advance order not yet moved to live orders, and returns
 * true in that case. It parses the transaction's string data into order details. Start, error and
 * result logs are launched on the given scope and are not awaited.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotValidAdvanceOrderCheck(
    private val status: NewEvaluatingPrintStatus,
    private val transaction: RawTransaction
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        scope.launch { status.logAdvanceOrderCheck(transaction) }
        // Starts as true, so missing string data or details that never reach the block below leave
        // the order reported as not valid.
        var isNotValid = true
        // Once details are parsed, an order with orderAdvance set and isMovedToLiveOrder false
        // gives true; an order already moved, or with no orderAdvance, gives false.
        transaction.dataInString?.let { keyData ->
            orderDetailsConverter(keyData) {
                // This is the error callback given to the converter; it logs the exception and the
                // raw string in its own coroutine.
                scope.launch {
                    status.logErrorToDataDog.execute(LoggerErrorData(
                        event = "TransactionDataConverter ERROR",
                        message = "${transaction.orderId} | ${it.message}",
                        data = mapOf(
                            "orderIds" to transaction.orderId,
                            "exception" to it,
                            "dataInString" to transaction.dataInString
                        ),
                        exception = it
                    ))
                }
            }?.let { orderDetails ->
                isNotValid = orderDetails.orderAdvance != null && !transaction.info.isMovedToLiveOrder
            }
        }

        val note = if (isNotValid) "NOT" else ""
        scope.launch {
            status.logToDataDog.execute(
                LoggerData(
                    event = "incoming_order",
                    action = "checking_result",
                    message = "Checking Result: Order #${transaction.orderId} is $note eligible to print because isMovedToLiveOrder value is ${transaction.info.isMovedToLiveOrder}  ",
                    data = mapOf(
                        "orderIds" to transaction.orderId,
                        "isMovedToLiveOrder" to transaction.info.isMovedToLiveOrder
                    )
                )
            )
        }

        // The result is returned without waiting for the launched logs, so they may still be
        // pending when the caller gets it.
        return isNotValid
    }
}
