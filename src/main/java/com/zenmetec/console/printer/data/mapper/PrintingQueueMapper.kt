/*
 * Converts print jobs between the domain PrintingQueueModel and the PrintingQueue database entity,
 * copying most fields by name. The two directions are not exact inverses: writing stamps a fresh
 * timestamp, and reading replaces a missing refund amount or payment code with a default.
 */
package com.zenmetec.console.printer.data.mapper

import com.zenmetec.console.printer.data.db.entity.PrintingQueue
import com.zenmetec.console.printer.domain.model.PrintingQueueModel

object PrintingQueueMapper {

    /**
     * The model's queueAddTime is never copied. Instead, timestamp is set to the wall-clock time
     * of this call, so remapping an existing job records when it was remapped, not when it was
     * first queued.
     */
    fun mapPrintingQueueDTO(model: PrintingQueueModel): PrintingQueue {
        return PrintingQueue(
            id = model.id,
            orderId = model.orderId,
            status = model.status,
            receiptType = model.receiptType,
            receiptSource = model.receiptSource,
            printerResponseCode = model.printerResponseCode,
            printerResponseMessage = model.printerResponseMessage,
            printerName = model.printerName,
            printerTarget = model.printerTarget,
            message = model.message,
            tableNo = model.tableNo,
            vehicleType = model.vehicleType,
            cutlery = model.cutlery,
            orderStatus = model.orderStatus,
            customerName = model.customerName,
            customerEmail = model.customerEmail,
            paymentOption = model.paymentOption,
            data = model.data,
            isReprint = model.isReprint,
            timestamp = System.currentTimeMillis(),
            customerPhone = model.customerPhone,
            orderUpdateDate = model.orderUpdateDate,
            paymentCode = model.paymentCode,
            refundAmount = model.refundedAmount
        )
    }

    fun mapPrintingQueueModel(printingQueue: PrintingQueue): PrintingQueueModel {
        return PrintingQueueModel(
            id = printingQueue.id,
            orderId = printingQueue.orderId,
            status = printingQueue.status,
            receiptType = printingQueue.receiptType,
            receiptSource = printingQueue.receiptSource,
            printerResponseCode = printingQueue.printerResponseCode,
            printerResponseMessage = printingQueue.printerResponseMessage,
            printerName = printingQueue.printerName,
            printerTarget = printingQueue.printerTarget,
            message = printingQueue.message,
            tableNo = printingQueue.tableNo,
            vehicleType = printingQueue.vehicleType,
            cutlery = printingQueue.cutlery,
            orderStatus = printingQueue.orderStatus,
            customerName = printingQueue.customerName,
            customerEmail = printingQueue.customerEmail,
            customerPhone = printingQueue.customerPhone,
            paymentOption = printingQueue.paymentOption,
            data = printingQueue.data,
            isReprint = printingQueue.isReprint,
            queueAddTime = printingQueue.timestamp,
            orderUpdateDate = printingQueue.orderUpdateDate,
            refundedAmount = printingQueue.refundAmount?.toDouble() ?: 0.0,
            paymentCode = printingQueue.paymentCode ?: ""
        )
    }
}
