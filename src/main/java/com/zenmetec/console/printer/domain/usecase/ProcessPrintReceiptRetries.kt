package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Prints the receipt, waiting longer before each retry, until the collector stops retrying
 * or the attempt count exceeds the limit.
 */
private suspend fun PrinterLibraryCommand.processPrintReceiptRetries(
    queue: PrintingQueueModel,
    printerTarget: PrinterTarget,
    request: PrinterRequest,
    template: CoreTemplate,
    isSunmiNewLibEnabled: Boolean,
    printerResponse: Ref.ObjectRef<PrinterStateResponse?>,
    stepDuration: Ref.DoubleRef,
    formattedStepDuration: Ref.DoubleRef,
    decimalFormat: DecimalFormat,
    isRetry: Boolean,
    templateName: String,
    prefix: String,
    libraryQueueData: LibraryQueueData
) {
    var shouldRetry = true
    var attempt = 0

    // Attempt 0 is the first print and attempts 1 to 3 are retries. attempt changes only through
    // onRetry. The loop stops when the collector calls shouldRetry or attempt passes 3.
    while (shouldRetry && attempt <= 3) {

        if (attempt > 0) {
            // The wait grows by 2 s for each attempt: 2000, 4000 and then 6000 ms.
            val delayTime = attempt * 2000L
            createDataDogLog(
                logAlias = "RETRY_ATTEMPT_${attempt}",
                message = "${queue.orderId} | Waiting ${delayTime}ms before retry...",
                payloadMap = mapOf(
                    "orderIds" to queue.orderId,
                    "printerTarget" to printerTarget,
                    "attempt" to attempt,
                    "delayTime" to delayTime
                )
            )
            delay(delayTime)
        }

        printerManager.printReceipt(
            contextProvider = contextProvider.context,
            request = request,
            printerTarget = printerTarget,
            template = template,
            useHardwareFlow = isSunmiNewLibEnabled
        ).removeUnnecessaryState()
            .collectLatest { response ->
                processPrintReceiptCollector(
                    contextProvider = this,
                    printerTarget = printerTarget,
                    printerResponse = printerResponse,
                    template = template,
                    stepDuration = stepDuration,
                    formattedStepDuration = formattedStepDuration,
                    decimalFormat = decimalFormat,
                    queue = queue,
                    isRetry = isRetry,
                    attempt = attempt,
                    maxAttempts = 3,
                    onRetry = { attempt++ },
                    shouldRetry = { shouldRetry = false },
                    templateName = templateName,
                    prefix = prefix,
                    libraryQueueData = libraryQueueData
                )
            }

        // This ends the loop once the collector has counted past the last allowed retry.
        if (shouldRetry && attempt > 3) {
            shouldRetry = false
        }
    }
}
