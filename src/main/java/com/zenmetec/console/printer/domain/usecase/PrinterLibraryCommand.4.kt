package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.templates.nothing.NoTemplate
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import java.text.DecimalFormat
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Singleton
class PrinterLibraryCommand(
    private val configRepository: ReceiptConfigRepository,
    internal val printerManager: PrinterManager,
    internal val errorToDataDog: LogErrorToDataDog,
    internal val contextProvider: LocaleContextProvider
) {
    companion object {
        private const val DELAY_500 = 500L
        /**
         * Each print copies this request and sets only its orderId. The shared instance itself is
         * never reassigned.
         */
        private val DEFAULT_REQUEST = PrinterRequest(null, null, null, null, null, emptyList(), null, null, null)
    }

    /**
     * Shared by every call on this singleton, so a duration covers the time since the latest step
     * of any print.
     */
    internal var lastStepTime: Long = 0L
    internal val decimalFormat: DecimalFormat = DecimalFormat("#.##")

    /**
     * Runs only for the three listed Epson types, and only when the last response code is
     * no-response or connect error. A failing step is logged and ends the function without
     * rethrowing, so the caller always goes on to print.
     */
    suspend fun PrinterStateResponse.reconnectPrinterIfNeeded(
        orderId: String,
        printerTarget: PrinterTarget
    ) {
        if (printerTarget.printerType !in setOf(PrinterType.EPSON_TM_M30_BT, PrinterType.EPSON_TM_M30_TCP, PrinterType.EPSON_TM_T82_TCP))
            return
        if (printerResponseCode !in setOf(PrinterError.ERROR_NO_RESPONSE.code, PrinterError.ERROR_CONNECT.code))
            return

        val tag = "printing_order"
        val replaceText = "reopen_printer_connection"
        suspend fun logError(e: Exception) {
            errorToDataDog.execute(
                LoggerErrorData(
                    logName = tag,
                    mappingText = replaceText,
                    message = "$orderId | PrinterTarget: ${printerTarget.getPrinterAddress()}",
                    value = buildMap {
                        put("orderIds", orderId)
                        put("printerTarget", printerTarget)
                    },
                    exception = e,
                    isError = true
                )
            )
        }

        // The attempt is logged before the connection is dropped. If that log call throws, the
        // disconnect and reopen are skipped.
        try {
            createDataDogLog(
                action = replaceText,
                message = "$orderId | PrinterTarget: ${printerTarget.getPrinterAddress()}",
                value = buildMap {
                    put("orderIds", orderId)
                    put("printerTarget", printerTarget)
                }
            )
        } catch (e: Exception) { return logError(e) }

        try {
            // Drop the connection first, then reopen it by checking the connectivity status
            printerManager.forceDisconnectPrinter(printerTarget)
        } catch (e: Exception) { return logError(e) }

        try {
            printerManager.getPrinterConnectivityStatus(contextProvider.getContext(), printerTarget, false)
        } catch (e: Exception) { return logError(e) }

    }

    private suspend fun processPrintPdf(queue: PrintingQueueModel): PrinterStateResponse {
        // Seconds since the last recorded step, rounded to two places, e.g. 1234 ms gives 1.234
        // and then 1.23.
        var duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        var durationString = decimalFormat.format(duration).toDouble()
        lastStepTime = System.currentTimeMillis()

        var printerStateResponse = PrinterStateResponse()

        val file = try {
            File(queue.data)
        } catch (e: Exception) {
            errorToDataDog.execute(
                LoggerErrorData(
                    logName = "printing_order",
                    mappingText = "print report",
                    message = "${queue.orderId} | error getting file | took ${durationString}s",
                    value = mapOf(
                        "orderIds" to queue.orderId,
                        "duration" to durationString
                    ),
                    exception = e,
                    isError = true
                )
            )
            // With a null file, every attempt skips printing but still waits 500 ms. The
            // exception-based response is returned unless its status is 4.
            printerStateResponse = e.errorResponse()
            null
        }
        // Up to three attempts, stopping once the printer reports status 4
        repeat(3) {
            file?.let {
                // The target is read again on each attempt, so a changed configuration takes
                // effect before the next retry.
                val printerTarget = configRepository.getPrinterTarget(isSunmiCloudLineSpacingRemovalEnabled())

                // The reconnect check reads the response kept from the previous attempt. On the
                // first pass it sees a fresh PrinterStateResponse, or the file error, so any
                // reconnect comes from an earlier failure.
                printerStateResponse.reconnectPrinterIfNeeded(
                    queue.orderId,
                    printerTarget
                )

                printerManager.printReceipt(
                    context = contextProvider.getContext(),
                    request = DEFAULT_REQUEST.copy(orderId = queue.orderId),
                    printerTarget = printerTarget,
                    receiptTemplate = NoTemplate(),
                    file = it
                ).removeUnnecessaryState()
                    .collectLatest { printState ->
                        duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
                        durationString = decimalFormat.format(duration).toDouble()
                        lastStepTime = System.currentTimeMillis()

                        val (errorCode, response) = getPrinterResponse(printState, printerTarget)
                        if (printState is PrinterResponse.Success) {
                            createDataDogLog(
                                action = "print report",
                                message = "${queue.orderId} | print pdf success | took ${durationString}s",
                                value = mapOf(
                                    "orderIds" to queue.orderId,
                                    "printerTarget" to printerTarget,
                                    "duration" to durationString,
                                    "printState" to printState
                                )
                            )
                        } else {
                            errorToDataDog.execute(
                                LoggerErrorData(
                                    logName = "printing_order",
                                    mappingText = "print report",
                                    message = "${queue.orderId} | print pdf failed | status:$errorCode | took ${durationString}s",
                                    value = mapOf(
                                        "orderIds" to queue.orderId,
                                        "printerTarget" to printerTarget,
                                        "duration" to durationString,
                                        "printState" to printState
                                    ),
                                    exception = Exception(errorCode),
                                    isError = true
                                )
                            )
                        }
                        // After the flow completes, only the last emitted state's response is kept
                        // and checked against status 4.
                        printerStateResponse = response
                    }
            }

            if (printerStateResponse.printerStatus == 4) return printerStateResponse
            // The pause also runs after the third failed attempt, just before returning.
            delay(DELAY_500)
        }
        // After three attempts without status 4, this returns the last response. That is the
        // default one if the flow emitted nothing.
        return printerStateResponse
    }

    private suspend fun processPrintRefund(queue: PrintingQueueModel): PrinterStateResponse {
        val refundList = queue.generateRefundTemplate()

        return refundList.processPrintReceipt(queue)
    }


    /**
     * Only BOTH_RECEIPT is narrowed by template name. For example, BOTH_RECEIPT with
     * "KitchenReceiptTemplate" gives the KITCHEN_RECEIPT value, and an unknown or null name keeps
     * BOTH_RECEIPT.
     */
    fun getReceiptTypeByTemplate(receiptType: Int, templateName: String?): Int {
        if (PrintoutReceiptType.fromInt(receiptType) == PrintoutReceiptType.BOTH_RECEIPT) {
            return when (templateName) {
                "CustomerReceiptTemplate" -> PrintoutReceiptType.CUSTOMER_RECEIPT.value
                "KitchenReceiptTemplate" -> PrintoutReceiptType.KITCHEN_RECEIPT.value
                else -> receiptType
            }
        }
        return receiptType
    }

    fun getPrinterResponse(
        state: PrinterResponse,
        printerTarget: PrinterTarget?
    ): Pair<String, PrinterStateResponse> {
        // The first value is the status's class name for errors and its name for success. It is
        // used as log text and as the exception message.
        val (errorCode, response) = when (state) {
            is PrinterResponse.Error -> {
                state.status.javaClass.simpleName to PrinterStateResponse(
                    printerStatus = PrintStatus.Failed.code,
                    printerResponseCode = state.status.code,
                    printerResponseMessage = state.status.message,
                    printerTarget = printerTarget
                )
            }

            is PrinterResponse.Success -> {
                state.status.name to PrinterStateResponse(
                    printerStatus = PrintStatus.Success.code,
                    printerResponseCode = state.status.code,
                    printerResponseMessage = state.status.message,
                    printerTarget = printerTarget
                )
            }
        }
        return errorCode to response
    }
}
