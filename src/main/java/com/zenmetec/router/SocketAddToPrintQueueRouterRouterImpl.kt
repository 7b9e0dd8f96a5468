/*
 * Turns order transactions flagged for direct printing into print-queue entries.
 * directToPrintQueue keeps only DirectPrint transactions and orders them by timestamp. For each
 * one it builds a PrintingQueueModel, taking the receipt type and source from the two private
 * helpers, and passes it to AddToPrintingQueue. One instance serves both router interfaces, and
 * any exception during the pass is logged and turned into an empty result.
 */
package com.zenmetec.router

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.router.ManualAddToPrintQueueRouter
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.terminalsocket.router.SocketAddToPrintQueueRouter
import timber.log.Timber
import javax.inject.Inject

class SocketAddToPrintQueueRouterRouterImpl @Inject constructor(
    private val configRepository: OrderConfigRepository,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val logErrorToDataDog: LogErrorToDataDog,
) : SocketAddToPrintQueueRouter, ManualAddToPrintQueueRouter {
    /**
     * On success this returns the input list unchanged, including entries it skipped; on failure
     * it returns an empty list, which is also what an empty input gives. Example: DirectPrint
     * transactions with timestamps 200 and 100 plus one with another status are queued 100 first,
     * then 200, and all three are returned.
     */
    override suspend fun directToPrintQueue(
        transactions: List<RawTransaction>,
    ): List<RawTransaction> = runCatching {
        transactions
            .filter { raw -> raw.printStatus == OrderPrintStatus.DirectPrint }
            .sortedBy { raw -> raw.info.timeStamp }
            .forEach { raw ->
                val receiptType = getReceiptType(raw)
                val receiptSource = getReceiptSource(raw)
                // A missing message or missing data becomes an empty string, and a missing changed
                // date becomes 0.
                PrintingQueueModel(
                    id = if (raw.printType == PrintType.Receipt) raw.info.timeStamp else System.currentTimeMillis(),
                    orderId = raw.orderId,
                    status = PrintStatus.Pending.code,
                    receiptType = receiptType,
                    receiptSource = receiptSource,
                    message = raw.message ?: "",
                    tableNo = raw.number.table,
                    vehicleType = raw.info.serviceType,
                    cutlery = raw.info.isCutlery,
                    orderStatus = raw.info.status.label,
                    customerName = raw.customer.name,
                    customerEmail = raw.customer.email,
                    customerPhone = raw.customer.phone,
                    paymentOption = raw.payment.type,
                    data = raw.dataInString ?: "",
                    queueAddTime = System.currentTimeMillis(),
                    orderUpdateDate = raw.info.changedDate?.time ?: 0
                ).also {
                    addToPrintingQueue.execute(it)
                }
            }
        transactions
    }.getOrElse {
        // This catches any throwable from filtering, building or queueing; it is written to the
        // log under this tag and sent to Datadog wrapped in a new Exception.
        Timber.tag("NewListenPendingOrder").e(it.stackTraceToString())
        logErrorToDataDog.execute(
            LoggerErrorData(
                event = "listen_new_pending_order",
                action = "checking_result",
                message = "Got error on new pending order",
                exception = Exception(it)
            )
        )
        emptyList()
    }

    /**
     * The Receipt print type counts as an automatic print; every other type is recorded as a
     * manual reprint.
     */
    private fun getReceiptSource(transaction: RawTransaction): Int {
        return if (transaction.printType == PrintType.Receipt) {
            ReceiptSource.AUTOMATIC.value
        } else {
            ReceiptSource.MANUAL_REPRINT.value
        }
    }

    //if its manual print, then get the type from its transaction print type
    //otherwise get the type from setting
    private suspend fun getReceiptType(transaction: RawTransaction): Int {
        return if (transaction.printType == PrintType.Receipt) {
            configRepository.getDefaultReceiptType()
        } else {
            transaction.printType.code
        }
    }

}
