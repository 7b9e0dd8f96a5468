/*
 * Implements PrintManagement by passing each call's arguments to the injected PendingPrintQueue.
 * It holds no state of its own, and any queuing or printing happens in that queue.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer

import com.zenmetec.console.printer.core.PrintManagement
import javax.inject.Inject

class PrintManagementImpl @Inject constructor(
    private val pendingPrintQueue: PendingPrintQueue,
) : PrintManagement {
    override fun printQr(
        id: String,
        header: String?,
        subHeader: String?,
        qrString: String,
        instruction: String?,
        footer: String?,
        table: String?,
        pax: String?,
    ) {
        pendingPrintQueue.printQr(id, header, subHeader, qrString, instruction, footer, pax, table)
    }

    override fun addToPendingQueue(
        orderNo: String,
        orderId: String,
        receiptType: Int,
        orderStatus: String,
        data: String,
    ) {
        // The order payload is passed through as given, with no checks made here.
        pendingPrintQueue.addToPendingQueue(orderNo, orderId, receiptType, orderStatus, data)
    }
}
