/*
 * Turns a stored print job into a new pending manual reprint. It looks up the entry by id and
 * order id, copies its receipt, order and customer fields into a fresh queue model, and adds that
 * model to the printing queue. It does nothing when no usable entry is found.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetryErrorQueue @Inject constructor(
    private val printerRepository: PrintingQueueRepository,
) {
    /**
     * The lookup and the insert run on the IO dispatcher. The block ends in an if with no else, so
     * it returns Unit in both branches, and callers cannot tell whether a job was queued.
     */
    suspend fun execute(id: Long, orderId: String) = withContext(Dispatchers.IO) {

        val queue = printerRepository.getPrinterQueueById(id, orderId)

        // Nothing is queued when the lookup returns null or when the stored order id is null,
        // empty or only whitespace.
        if (queue != null && queue.orderId.isNullOrBlank().not()) {
            // The status is reset to pending, the source is set to manual reprint, the add time is
            // set to the current clock, and isReprint is set to true. Every other listed field is
            // copied unchanged from the stored entry.
            val newIncomingQueue = PrintingQueueModel(
                orderId = queue.orderId,
                status = PrintStatus.Pending.code,
                receiptType = queue.receiptType,
                receiptSource = ReceiptSource.MANUAL_REPRINT.value,
                message = queue.message,
                tableNo = queue.tableNo,
                vehicleType = queue.vehicleType,
                cutlery = queue.cutlery,
                orderStatus = queue.orderStatus,
                customerName = queue.customerName,
                customerEmail = queue.customerEmail,
                data = queue.data,
                customerPhone = queue.customerPhone,
                paymentOption = queue.paymentOption,
                queueAddTime = System.currentTimeMillis(),
                isReprint = true
            )
            printerRepository.addToPrintingQueue(newIncomingQueue)
        }
    }
}
