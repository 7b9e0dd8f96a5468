/*
 * Handles each printer response from one print job and reports back through Ref holders that the
 * caller shares. Each emission is mapped to a status and a state name. The time since the last
 * state is added to a running total, and the start mark is then reset. Error states are logged and
 * counted; a no-response error may also check reachability, then suspends for a delay that grows
 * with each attempt. Other states either mark a blank finished receipt as a failure, or log the
 * state, stamp the finish time and, on completion, use up the attempt counter.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.utils.toSeconds
import com.zenmetec.console.printer.domain.utils.transformDecimal
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Ref parameters are mutable holders owned by the caller. Writing to them is the only way
 * results leave this collector, so the caller must read the same instances after collection.
 */
internal class PrintSequentiallyCollector(
    private val command: MultiPrinterCommand,
    private val printerTarget: PrinterTarget,
    private val printerResponse: Ref.ObjectRef<PrinterStateResponse>,
    private val coreTemplate: CoreTemplate,
    private val stateStartTime: Ref.LongRef,
    private val totalPrintingTime: Ref.DoubleRef,
    private val queue: PrintingQueueModel,
    private val rebuildAttempt: Ref.IntRef,
    private val templateName: String,
    private val maxRebuildAttempts: Int,
) : FlowCollector<PrinterResponse> {
    override suspend fun emit(value: PrinterResponse) {
        val (status, response) = command.getPrinterResponse(value, printerTarget)
        // Publishes a copy of the mapped response through the shared ref; the blank-receipt branch
        // below may overwrite it later in this same call.
        printerResponse.element = response.copy(printerStatus = response.printerStatus)
        val receipt = command.toReceipt(coreTemplate, status)

        val printerState = command.simpleName(value)
        // Covers the gap since the previous emission, or since the caller's first mark for the
        // first emission. The mark is reset right after this, so the next state measures only its
        // own gap.
        val stateDuration = toSeconds(System.nanoTime() - stateStartTime.element)
        totalPrintingTime.element = totalPrintingTime.element + stateDuration
        stateStartTime.element = System.nanoTime()

        // The branch is chosen from the state name, not the mapped status: it matches ERROR
        // anywhere in the name, in any case.
        when (printerState.uppercase().contains("ERROR")) {
            true -> {
                command.createErrorLog(
                    template = queue.orderId,
                    errorState = printerState,
                    status = status,
                    printerTarget = printerTarget,
                    receipt = receipt,
                )
                // Counted for every error state, including those that return early below without
                // any delay.
                rebuildAttempt.element += 1

                // Only ERROR_NO_RESPONSE, in any case, goes on to the reachability check and the
                // retry delay; other errors are just logged and counted.
                if (!status.equals("ERROR_NO_RESPONSE", ignoreCase = true)) return

                // The probe runs only when the checker is enabled and the target is one of the two
                // Epson TCP types. Its result is only logged, and the retry delay follows either
                // way.
                val isEnablePingAndPortSocket = command.isIpPingCheckerEnabled()
                // also check if its exist on printer type
                if (isEnablePingAndPortSocket && printerTarget.printerType in setOf(
                        PrinterType.EPSON_TM_M30_TCP,
                        PrinterType.EPSON_TM_T82_TCP,
                    )
                ) {
                    val isReachable = command.isPrinterReachable(command.getPrinterAddress(printerTarget))
                    // if not pingable create simple error log
                    if (isReachable.not()) {
                        val message = "${queue.orderId} | Printer not reachable at ${command.getPrinterAddress(printerTarget)}"
                        val exception = Exception("Printer not reachable at ${command.getPrinterAddress(printerTarget)}")
                        val metaData = mapOf<String, Any>("orderId" to queue.orderId, "printerTarget" to printerTarget)
                        command.createSimpleErrorLog("PRINTER_UNREACHABLE", message, exception, metaData)
                    } else {
                        val message = "${queue.orderId} | Printer is reachable at ${command.getPrinterAddress(printerTarget)}"
                        val metaData = mapOf<String, Any>("orderId" to queue.orderId, "printerTarget" to printerTarget)
                        command.createDataDogLog("PRINTER_REACHABLE", message, metaData)
                    }
                }
                // The delay grows linearly with the shared attempt count: the first counted
                // attempt waits 5,000 ms and the third waits 15,000 ms. retrySeconds repeats the
                // same value for the log text.
                val retryDelay = rebuildAttempt.element * 5_000L
                val schedulingRetryMessage = "SCHEDULING_RETRY_${rebuildAttempt.element}"
                val retrySeconds = rebuildAttempt.element * 5
                val retryAddress = command.getPrinterAddress(printerTarget)
                val message = "${queue.orderId} | $templateName | Will retry in ${retrySeconds}s | PrinterTarget: $retryAddress"
                val metaData = mapOf<String, Any>("orderIds" to queue.orderId, "printerTarget" to printerTarget, "receipt" to "\n\n$receipt")
                command.createDataDogLog(schedulingRetryMessage, message, metaData)
                // Suspends this emit call, so the next response is not handled until the delay has
                // passed.
                delay(retryDelay)
            }

            else -> {
                // When the receipt and status are judged blank and completed, this counts as
                // another attempt. The shared response is replaced with a Failed result carrying
                // 502.
                if (command.isBlankCompletedReceipt(receipt, status)) {
                    val errorAttempt = "ERROR | blank_receipt | REBUILD ATTEMPT: ${rebuildAttempt.element}"
                    command.createErrorLog(
                        template = queue.orderId,
                        errorState = errorAttempt,
                        status = status,
                        printerTarget = printerTarget,
                        receipt = receipt,
                    )

                    // to enforce to retry
                    rebuildAttempt.element += 1
                    // for not to trigger any further logic
                    printerResponse.element = PrinterStateResponse(
                        PrintStatus.Failed.code,
                        502,
                        "blank_receipt",
                        printerTarget,
                    )
                } else {
                    val message = "printer_state_response $printerState"
                    val metadata =
                        "${queue.orderId} | $status | PrinterTarget: ${command.getPrinterAddress(printerTarget)} | took ${stateDuration}s"
                    // Running total of every state duration collected so far, passed to
                    // transformDecimal with 3 before the s suffix is added.
                    val totalTime = "${transformDecimal(totalPrintingTime.element.toBigDecimal(), 3)}s"
                    val metaData = mapOf<String, Any>(
                        "orderIds" to queue.orderId,
                        "printerTarget" to printerTarget,
                        "receipt" to "\n\n$receipt",
                        "stateInfo" to mapOf<String, Any>(
                            "printerState" to printerState,
                            "stateStatus" to status,
                            "stateDuration" to "${stateDuration}s",
                            "totalPrintingTime" to totalTime,
                        ),
                    )
                    command.createDataDogLog(message, metadata, metaData)
                    // update required finishing timestamp
                    if (command.isPrintingStatus(status)) {
                        // Overwritten on each printing status, so it holds the time of the last
                        // one seen. A completed status then sets the shared counter to
                        // maxRebuildAttempts, which marks the attempt budget as spent.
                        queue.printingFinishTime = System.currentTimeMillis()
                    }
                    // exit if finish printing
                    if (command.isCompletedPrint(status)) rebuildAttempt.element = maxRebuildAttempts
                }
            }
        }
    }
}
