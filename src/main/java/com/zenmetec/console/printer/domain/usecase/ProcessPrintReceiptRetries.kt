/*
 * Prints the receipt through printerManager in a loop and feeds each emitted response to
 * PrintReceiptResponseHandler. The handler shares the shouldRetry flag and the attempt counter by
 * reference, so it decides whether another round runs. Every round after the first waits longer
 * than the one before and writes a retry log first. The loop ends when shouldRetry is cleared or
 * the counter goes past 3.
 */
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
internal suspend fun PrinterLibraryCommand.processPrintReceiptRetries(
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
    // It starts as true so that the first print always runs.
    val shouldRetry = Ref.BooleanRef().apply { element = true }
    // It starts at 0. This function never changes it; the reference goes to the handler as
    // retryAttempt, so the handler's updates move the loop forward.
    val attempt = Ref.IntRef()

    // Attempt values 0 to 3 are allowed, which gives at most four prints if the counter rises by
    // one each round.
    while (shouldRetry.element && attempt.element <= 3) {

        if (attempt.element > 0) {
            // The wait grows linearly: attempt 1 waits 2000 ms, attempt 2 waits 4000 ms and
            // attempt 3 waits 6000 ms.
            val delayTime = attempt.element * 2000L
            createDataDogLog(
                action = "RETRY_ATTEMPT_${attempt.element}",
                message = "${queue.orderId} | Waiting ${delayTime}ms before retry...",
                value = mapOf(
                    "orderIds" to queue.orderId,
                    "printerTarget" to printerTarget,
                    "attempt" to attempt.element,
                    "delayTime" to delayTime
                )
            )
            delay(delayTime)
        }

        // collectLatest cancels a handler call that has not finished when a newer response
        // arrives, so only the handling of the latest response is sure to finish.
        printerManager.printReceipt(
            context = contextProvider.getContext(),
            request = request,
            printerTarget = printerTarget,
            template = template,
            isSunmiNewLibEnabled = isSunmiNewLibEnabled
        ).removeUnnecessaryState()
            .collectLatest { response ->
                PrintReceiptResponseHandler(
                    command = this,
                    printerTarget = printerTarget,
                    printerResponse = printerResponse,
                    template = template,
                    stepDuration = stepDuration,
                    formattedStepDuration = formattedStepDuration,
                    decimalFormat = decimalFormat,
                    queue = queue,
                    isRetry = isRetry,
                    retryAttempt = attempt,
                    maxRetries = 3,
                    shouldRetry = shouldRetry,
                    templateName = templateName,
                    prefix = prefix,
                    item = libraryQueueData
                )(response)
            }

        // If the counter went past 3 while a retry was still wanted, this clears the flag so the
        // loop stops.
        if (shouldRetry.element && attempt.element > 3) {
            shouldRetry.element = false
        }
    }
}
