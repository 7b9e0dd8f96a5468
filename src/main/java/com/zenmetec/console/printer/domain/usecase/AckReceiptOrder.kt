/*
 * Collects the printer state, receipt type, print method, connection type and printer address for
 * a queued order and passes them to ackPrintingOrder.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.core.request.PrinterTarget
import kotlin.jvm.internal.Ref

internal suspend fun PrinterLibraryCommand.ackReceiptOrder(
    queue: PrintingQueueModel,
    printerResponse: Ref.ObjectRef<PrinterStateResponse?>,
    templateName: String,
    printerTarget: PrinterTarget
) {
    // The state is whatever the caller last stored in the shared reference, and it may still be
    // null.
    val printerState = printerResponse.element
    val receiptType = getReceiptTypeByTemplate(queue.receiptType, templateName)
    val printMethod = printerTarget.printerType.displayName
    val connectionType = printerTarget.printerType.connectionType.displayName
    // An empty address is reported as "-"; any other address is passed on unchanged.
    val printerAddress = printerTarget.printerAddress.ifEmpty { "-" }
    ackPrintingOrder(
        queue, printerState, receiptType, printMethod, connectionType, printerAddress
    )
}
