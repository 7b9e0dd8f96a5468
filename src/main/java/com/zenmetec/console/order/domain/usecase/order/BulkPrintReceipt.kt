/*
 * Queues a manual reprint for a set of orders. It loads the matching local orders on the IO
 * dispatcher, builds a pending print-queue entry from each one and hands it to the printing queue
 * use case. The receipt type comes from the order config repository and is looked up again for
 * each order.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BulkPrintReceipt @Inject constructor(
    private val repository: LiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val addToPrintingQueue: AddToPrintingQueue,
) {
    suspend fun execute(orderIds: List<String>) {
        withContext(Dispatchers.IO) {
            val transactions = repository.getNewLocalOrders(orderIds)
            // Each order becomes a Pending entry marked as a manual reprint. A null message or
            // data becomes an empty string, and queueAddTime records when that entry was built.
            transactions.forEach { transaction ->
                val model = PrintingQueueModel(
                    orderId = transaction.orderId,
                    status = PrintStatus.Pending.code,
                    receiptType = configRepository.getDefaultReceiptType(),
                    receiptSource = ReceiptSource.MANUAL_REPRINT.value,
                    message = transaction.message ?: "",
                    tableNo = transaction.number.table,
                    vehicleType = transaction.info.serviceType,
                    cutlery = transaction.info.isCutlery,
                    orderStatus = transaction.info.status.label,
                    customerName = transaction.customer.name,
                    customerEmail = transaction.customer.email,
                    paymentOption = transaction.payment.type,
                    data = transaction.dataInString ?: "",
                    customerPhone = transaction.customer.phone,
                    queueAddTime = System.currentTimeMillis()
                )
                // Entries are queued one at a time in the order the repository returns them, so an
                // exception here stops the remaining orders.
                addToPrintingQueue.execute(model)
            }
        }
    }
}
