/*
 * Handles a failure by first logging it, with the queued print model, through the command's
 * logErrorDataConverter, then forwarding it to onError.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

class PrinterLibraryCommandGetReceiptTemplateErrorLogger(
    private val command: PrinterLibraryCommand,
    private val model: PrintingQueueModel,
    private val onError: (suspend (exception: Exception) -> Unit)
) {
    suspend operator fun invoke(it: Exception) {
        command.logErrorDataConverter(model, it)
        onError.invoke(it)
    }
}
