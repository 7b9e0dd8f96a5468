package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Turns each incoming pending order into a print job in the printing queue, then passes the order
 * on.
 */
class ListenNewPendingOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val logErrorToDataDog: LogErrorToDataDog,
) {

    /**
     * runCatching covers only obtaining the flow; errors thrown later during collection, including
     * inside onEach, reach the collector instead.
     */
    suspend fun execute(): Flow<RawTransaction> = runCatching {
        // Null emissions are dropped. Receipts keep the transaction's own timestamp; other print
        // types are stamped with the current time.
        repository.listenNewPendingOrder()
            .filterNotNull()
            .onEach { rawTransaction ->
                val result = addToPrintingQueue.execute(
                    PrintingQueueModel(
                        id = if (rawTransaction.printType == PrintType.Receipt) rawTransaction.info.timeStamp else System.currentTimeMillis(),
                        orderId = rawTransaction.orderId,
                        status = PrintStatus.Pending.code,
                        message = rawTransaction.message.orEmpty(),
                        receiptType = getReceiptType(rawTransaction),
                        tableNo = rawTransaction.number.table,
                        vehicleType = rawTransaction.info.serviceType,
                        cutlery = rawTransaction.info.isCutlery,
                        orderStatus = rawTransaction.info.status.label,
                        customerName = rawTransaction.customer.name,
                        customerEmail = rawTransaction.customer.email,
                        customerPhone = rawTransaction.customer.phone,
                        paymentOption = rawTransaction.payment.type,
                        data = rawTransaction.dataInString.orEmpty(),
                        queueAddTime = System.currentTimeMillis(),
                        orderUpdateDate = rawTransaction.info.changedDate?.time ?: 0L,
                        receiptSource = getReceiptSource(rawTransaction)
                    )
                )
                // a result of -1 marks the transaction's print as failed
                if (result == -1L) {
                    // The transaction is still emitted downstream after this status update.
                    repository.newUpdatePrintStatusOnTransaction(
                        rawTransaction.orderId,
                        OrderPrintStatus.Failed
                    )
                }
            }
    }.getOrElse {
        Timber.tag("NewListenPendingOrder").e(it.stackTraceToString())
        logErrorToDataDog.execute(
            LoggerErrorData(
                tag = "listen_new_pending_order",
                func = "checking_result",
                message = "Got error on new pending order",
                throwable = Exception(it),
            )
        )
        // An empty flow lets the caller complete normally instead of rethrowing.
        emptyFlow()
    }

    /**
     * Any print type other than Receipt is recorded as a manual reprint.
     */
    private fun getReceiptSource(rawTransaction: RawTransaction) = if (rawTransaction.printType == PrintType.Receipt)
        ReceiptSource.AUTOMATIC.value
    else
        ReceiptSource.MANUAL_REPRINT.value

    /**
     * Receipts take the configured default receipt type; other print types supply their own code.
     */
    private suspend fun getReceiptType(rawTransaction: RawTransaction): Int = if (rawTransaction.printType == PrintType.Receipt)
        configRepository.getDefaultReceiptType()
    else
        rawTransaction.printType.code
}
