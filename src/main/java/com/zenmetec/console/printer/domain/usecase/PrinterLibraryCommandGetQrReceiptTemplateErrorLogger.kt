/*
 * Handles a QR conversion failure by timing it against the command's last step time, resetting
 * that clock, sending a tagged log with order id and duration, then forwarding the exception to
 * onError.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

class PrinterLibraryCommandGetQrReceiptTemplateErrorLogger(
    private val command: PrinterLibraryCommand,
    private val model: PrintingQueueModel,
    private val onError: (suspend (exception: Exception) -> Unit)
) {
    suspend operator fun invoke(it: Exception) {
        // Seconds since the previous step, so 2500 ms elapsed gives 2.5 before formatting.
        val processTime =
            (System.currentTimeMillis() - command.lastStepTime) / 1000.0
        val formatted = command.decimalFormat.format(processTime)
        val parsedProcessTime = formatted.toDouble()
        // Resets the shared clock so the next step is timed from here.
        command.lastStepTime = System.currentTimeMillis()

        val takeTime = "took ${parsedProcessTime}s"
        val dataDogTag = "QrDataConverter ERROR"
        val message = "${model.orderId} | ${it.message} | $takeTime"
        val extraData = mapOf(
            "orderIds" to model.orderId,
            "printingQueueModel" to model,
            "exception" to it,
            "duration" to parsedProcessTime,
        )
        command.createDataDogLog(dataDogTag, message, extraData);
        onError.invoke(it)
    }
}
