/*
 * Classifies one printer library response for a queued print job and writes the outcome into
 * shared `Ref` boxes: the printer response, the step durations, the retry flag and the attempt
 * counter. The command supplies the state and response pair, the receipt text and a printer name.
 * A `when` then chooses one of four branches: an error name, a blank completed receipt, a
 * non-blank Sunmi cloud printer, or the default. Most branches time the step from
 * `command.lastStepTime` and reset it. After the branch, a first-attempt error can add the item
 * once to `command.retryPrintList`.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Every `Ref` constructor argument is a mutable box. Writes to its `element` are therefore seen by
 * any code holding the same box after `invoke` returns, and this is how results leave the handler.
 * The `command` is shared state too: its `lastStepTime`, `rebuild*` fields and `retryPrintList`
 * are read and changed here.
 */
class PrintReceiptResponseHandler(
    private val command: PrinterLibraryCommand,
    private val printerTarget: PrinterTarget,
    private val printerResponse: Ref.ObjectRef<PrinterStateResponse?>,
    private val template: CoreTemplate,
    private val stepDuration: Ref.DoubleRef,
    private val formattedStepDuration: Ref.DoubleRef,
    private val decimalFormat: DecimalFormat,
    private val queue: PrintingQueueModel,
    private val isRetry: Boolean,
    private val retryAttempt: Ref.IntRef,
    private val maxRetries: Int,
    private val shouldRetry: Ref.BooleanRef,
    private val templateName: String,
    private val prefix: String,
    private val item: LibraryQueueData
) {

    /**
     * The operator form lets the instance be called like a function with the response. Two paths
     * `return` early and skip the retry-list check at the end: a scheduled connection retry and
     * the Sunmi branch.
     */
    suspend operator fun invoke(it: PrinterResponse, ) {
        // `first` is the state string used for classification and logs. `second` is the response
        // object published through `printerResponse`, which later branches may overwrite.
        val pair = command.getPrinterResponse(it, printerTarget)
        val printerState = pair.first
        printerResponse.element = pair.second
        // The receipt text is used in every log payload and in the blank and Sunmi checks.
        val receipt = command.toReceipt(template)
        val printerName = command.simpleName(it)

        when {
            // This branch is tested first, so an error name wins even when the receipt would also
            // count as blank.
            printerName.uppercase().contains("ERROR") -> {
                try {
                    // Elapsed seconds since the previous step, for example 2,345 ms becomes 2.345.
                    // This is then rounded by `decimalFormat`'s pattern and parsed back to a
                    // Double.
                    stepDuration.element = (System.currentTimeMillis() - command.lastStepTime) / 1000.0
                    formattedStepDuration.element =
                        decimalFormat.format(stepDuration.element).toDouble()
                    // Resetting the marker makes the next timed step measure from here, not from
                    // the job's start.
                    command.lastStepTime = System.currentTimeMillis()

                    val errorMessage = printerName
                    command.createErrorLog(
                        queue.orderId,
                        errorMessage,
                        printerState,
                        printerTarget,
                        receipt,
                        isRetry,
                        formattedStepDuration.element
                    )

                    // Only connection failures are retried
                    if (!setOf("ERROR_NO_RESPONSE", "ERROR_CONNECT").contains(printerState)) {
                        // The counter is pushed above the limit so that any later `>= maxRetries`
                        // check treats this job as exhausted.
                        shouldRetry.element = false
                        retryAttempt.element = maxRetries + 1
                    } else if (retryAttempt.element >= maxRetries) {
                        shouldRetry.element = false
                        // The message names the limit and the printer address, so the log shows
                        // which target gave up.
                        val trackMessage =
                            "${queue.orderId} | $templateName | Max retries ($maxRetries) reached for PrinterTarget: ${command.getPrinterAddress(
                                printerTarget
                            )}"
                        val trackData = mapOf(
                            "orderIds" to queue.orderId,
                            "printerTarget" to printerTarget,
                            "receipt" to "\n\n$receipt",
                            "duration" to formattedStepDuration.element
                        )
                        command.createDataDogLog(
                            "MAX_RETRIES_REACHED",
                            trackMessage,
                            trackData,
                        )
                    } else {
                        // The reachability check runs only when it is enabled and only for the two
                        // Epson TCP types. Its result is logged but does not change the retry
                        // decision below.
                        if (command.isIpPingCheckerEnabled() &&
                            setOf(PrinterType.EPSON_TM_M30_TCP, PrinterType.EPSON_TM_T82_TCP)
                                .contains(printerTarget.printerType)
                        ) {
                            val isReachable = command.isPrinterReachable(command.getPrinterAddress(printerTarget))
                            if (!isReachable) {
                                val trackMessage =
                                    "${queue.orderId} | Printer not reachable at ${command.getPrinterAddress(printerTarget)}"
                                val error =
                                    Exception("Printer not reachable at ${command.getPrinterAddress(printerTarget)}")
                                val trackData = mapOf(
                                    "orderId" to queue.orderId,
                                    "printerTarget" to printerTarget,
                                    "retryAttempt" to retryAttempt.element,
                                    "duration" to formattedStepDuration.element
                                )
                                // An unreachable printer is logged as an error with a synthetic
                                // exception. Control still falls through to schedule a retry.
                                command.createSimpleErrorLog(
                                    "PRINTER_UNREACHABLE",
                                    trackMessage,
                                    error,
                                    trackData,
                                )
                            } else {
                                val trackMessage =
                                    "${queue.orderId} | Printer is reachable at ${command.getPrinterAddress(printerTarget)}"
                                val trackData = mapOf(
                                    "orderId" to queue.orderId,
                                    "printerTarget" to printerTarget,
                                    "retryAttempt" to retryAttempt.element,
                                    "duration" to formattedStepDuration.element
                                )
                                command.createDataDogLog(
                                    "PRINTER_REACHABLE",
                                    trackMessage,
                                    trackData,
                                )
                            }
                        }

                        // This schedules the retry. The message shows a delay of `retryAttempt *
                        // 2` seconds, for example attempt 2 shows "4s". The delay itself is not
                        // applied in this handler.
                        shouldRetry.element = true
                        retryAttempt.element++
                        val trackTrigger = "SCHEDULING_RETRY_${retryAttempt.element}"
                        val trackMessage =
                            "${queue.orderId} | $templateName | Will retry in ${retryAttempt.element * 2}s | PrinterTarget: ${command.getPrinterAddress(
                                printerTarget
                            )}"
                        val trackData = mapOf(
                            "orderIds" to queue.orderId,
                            "printerTarget" to printerTarget,
                            "receipt" to "\n\n$receipt",
                            "duration" to formattedStepDuration.element,
                            "retryAttempt" to retryAttempt.element
                        )
                        command.createDataDogLog(
                            trackTrigger,
                            trackMessage,
                            trackData,
                        )

                        // The reconnect gets the response currently held in the box, which is the
                        // one taken from `pair.second` above.
                        command.reconnectPrinterIfNeeded(
                            printerResponse.element,
                            queue.orderId,
                            printerTarget
                        )

                        // If the increment reached the limit, the flag is cleared again. With
                        // `maxRetries` 3, going from 0 to 1 and from 1 to 2 keeps retrying, but
                        // going from 2 to 3 stops. That final stop skips the MAX_RETRIES log at
                        // 77.
                        if (retryAttempt.element >= maxRetries) {
                            shouldRetry.element = false
                        }
                        // Returning here keeps a pending connection retry out of `retryPrintList`.
                        return
                    }
                } catch (e: Exception) {
                    stepDuration.element = (System.currentTimeMillis() - command.lastStepTime) / 1000.0
                    formattedStepDuration.element =
                        decimalFormat.format(stepDuration.element).toDouble()
                    command.lastStepTime = System.currentTimeMillis()

                    command.errorToDataDog.execute(
                        LoggerErrorData(
                            event = "printing_order",
                            action = "${prefix}print receipt",
                            message = "${queue.orderId} | error printing command | took ${formattedStepDuration.element}s",
                            data = mapOf(
                                "orderIds" to queue.orderId,
                                "duration" to formattedStepDuration.element
                            ),
                            exception = e
                        )
                    )
                    // The state response is replaced with one built from the exception, so the
                    // holder of the box sees the failure rather than the original response.
                    printerResponse.element = command.errorResponse(e)
                    shouldRetry.element = false
                }
            }

            // This branch is reached only when the name lacks "ERROR".
            command.isBlankCompletedReceipt(
                receipt,
                printerState
            ) -> {
                try {
                    stepDuration.element = (System.currentTimeMillis() - command.lastStepTime) / 1000.0
                    formattedStepDuration.element = decimalFormat.format(stepDuration.element).toDouble()
                    command.lastStepTime = System.currentTimeMillis()

                    // `rebuildTime` is read before the increment at 204, so the message shows the
                    // count from before this occurrence.
                    val trackMessage = "ERROR | blank_receipt | REBUILD TIME : ${command.rebuildTime}"
                    command.createErrorLog(
                        queue.orderId,
                        trackMessage,
                        printerState,
                        printerTarget,
                        receipt,
                        isRetry,
                        formattedStepDuration.element,
                    )

                    // A blank receipt is reported as a failed response with the fixed values 502
                    // and "blank_receipt", whatever state the printer reported.
                    printerResponse.element = PrinterStateResponse(
                        PrintStatus.Failed.code,
                        502,
                        "blank_receipt",
                        printerTarget
                    )
                    // The target, the template and an incremented counter are left on `command`
                    // for whatever reads the rebuild fields later.
                    command.rebuildPrinterTarget = printerTarget
                    command.rebuildTemplateName = templateName
                    command.rebuildTime++
                    shouldRetry.element = false
                } catch (e: Exception) {
                    // Failures in this branch are only printed, and retrying still stops.
                    e.printStackTrace()
                    shouldRetry.element = false
                }
            }

            // Unlike the other branches, this one does not recompute the step duration. The logs
            // reuse whatever value `formattedStepDuration` already holds.
            command.isNotBlankSunmiCloudPrinter(
                receipt,
                printerState,
                printerTarget
            ) -> {
                val trackTrigger =
                    "${prefix}printer_state_response $printerName | skip SUCCESS PRINTING state"
                val trackMessage =
                    "${queue.orderId} | $printerState | PrinterTarget: ${command.getPrinterAddress(
                        printerTarget
                    )} | took ${formattedStepDuration.element}s"
                val trackData = mapOf(
                    "orderIds" to queue.orderId,
                    "printerTarget" to printerTarget,
                    "receipt" to "\n\n$receipt",
                    "stateInfo" to mapOf(
                        "printerState" to printerName,
                        "stateStatus" to printerState
                    ),
                    "duration" to formattedStepDuration.element
                )
                command.createDataDogLog(
                    trackTrigger,
                    trackMessage,
                    trackData,
                )

                // The printer's reported state is replaced with a success response using the fixed
                // values 10 and this message.
                printerResponse.element = PrinterStateResponse(
                    PrintStatus.Success.code,
                    10,
                    "Printing completed successfully and skipping success printing state ",
                    printerTarget
                )
                shouldRetry.element = false
                // Returning here skips the retry-list check.
                return
            }

            else -> {
                // The default branch covers every state not matched above. It times the step and
                // logs the printer state.
                stepDuration.element = (System.currentTimeMillis() - command.lastStepTime) / 1000.0
                formattedStepDuration.element =
                    decimalFormat.format(stepDuration.element).toDouble()
                command.lastStepTime = System.currentTimeMillis()

                // For a printing status, the finish time is stamped on the queue model. The log
                // and the field each read the clock separately.
                if (command.isPrintingStatus(printerState)) {
                    Timber.tag("PrinterLibraryCommand").wtf("printingFinishTime : ${System.currentTimeMillis()} | on $printerState")
                    queue.printingFinishTime = System.currentTimeMillis()
                }

                val trackTrigger =
                    "${prefix}printer_state_response $printerName"

                val trackMessage =
                    "${queue.orderId} | $printerState | PrinterTarget: ${command.getPrinterAddress(
                        printerTarget
                    )} | took ${formattedStepDuration.element}s"
                val trackData = mapOf(
                    "orderIds" to queue.orderId,
                    "printerTarget" to printerTarget,
                    "receipt" to "\n\n$receipt",
                    "stateInfo" to mapOf(
                        "printerState" to printerName,
                        "stateStatus" to printerState
                    ),
                    "duration" to formattedStepDuration.element
                )
                command.createDataDogLog(
                    trackTrigger,
                    trackMessage,
                    trackData,
                )

                // A non-error outcome never asks for a retry.
                shouldRetry.element = false
            }
        }

        // An item is added only on a first attempt, only for an error state, only once (the
        // `contains` check prevents duplicates), and never for ERROR_NO_RESPONSE in any letter
        // case. It is reached after a non-connection error, after hitting the retry limit, after a
        // blank receipt, or after the default branch.
        if (!isRetry && command.isErrorState(it, printerTarget) &&
            !command.retryPrintList.contains(item) &&
            !printerState.equals(
                "ERROR_NO_RESPONSE",
                true
            )
        ) {
            // The item is registered before timing and logging, so an exception in those steps
            // still leaves it in the list.
            command.retryPrintList.add(item)
            stepDuration.element = (System.currentTimeMillis() - command.lastStepTime) / 1000.0
            formattedStepDuration.element =
                decimalFormat.format(stepDuration.element).toDouble()
            command.lastStepTime = System.currentTimeMillis()

            // The step is logged with its own trigger name, giving a separate record of the time
            // taken to queue the item for retry.
            val trackTrigger = "add_to_retry"
            val trackMessage =
                "${queue.orderId} | $templateName | PrinterTarget: ${command.getPrinterAddress(
                    printerTarget
                )} | took ${formattedStepDuration.element}s"
            val trackData = mapOf(
                "orderIds" to queue.orderId,
                "printerTarget" to printerTarget,
                "receipt" to "\n\n$receipt",
                "duration" to formattedStepDuration.element,
            )
            command.createDataDogLog(
                trackTrigger,
                trackMessage,
                trackData,
            )
        }
    }
}
