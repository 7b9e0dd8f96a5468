/*
 * Forwards a printing-queue update to updatePrintStatusOnTransaction and discards its result.
 */
package com.zenmetec.service

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

suspend fun ZenmeTecOrderService.observePrintingQueueUpdate(queue: PrintingQueueModel) {
    updatePrintStatusOnTransaction.execute(queue)
}
