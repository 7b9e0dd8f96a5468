package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterRequest
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val printerManager: PrinterManager,
    private val errorToDataDog: LogErrorToDataDog
) {

    companion object {
        /**
         * Shared base request. Each template copies it and sets only receiptCopy, orderId and
         * appConfigFlag.
         */
        private val DEFAULT_REQUEST = PrinterRequest(
            null,
            null,
            null,
            null,
            null,
            listOf(),
            null,
            null,
            null
        )
    }

    /**
     * Shared by every call on this singleton. Each step measures the seconds since the previous
     * mark, then resets it.
     */
    private var lastStepTime: Long = 0L

    // Prints each queued template in turn under a timeout and returns the state of the last attempt.
    private suspend fun List<LibraryQueueData>.processPrintReceipt(
        data: PrintingQueueModel,
        isRetrying : Boolean,
        isLastOne: Boolean
    ): PrinterStateResponse {
        //main printing
        var printerStatus = PrinterStateResponse()
        val isMultiPrinter = isMultiPrinterReceipt(data.receiptType)
        val df = DecimalFormat("#.##")
        val timeoutDuration = 100000L
        Timber.tag("PrinterLibraryCommand").d("timeoutDuration : $timeoutDuration | isQr = ${isQrReceipt(data.orderId)}")
        // Templates print one after another in list order, and a failure does not stop the loop.
        this.forEach { staple ->
            val format = staple.coreTemplate
            val template = simpleName(format)
            val printerTarget = staple.printerTarget
            val orders = data.orderId
            val retryPrefix = if (isRetrying) "retry | " else ""
            val multiPrintTag = if (isMultiPrinter) "MultiPrinter - " else ""
            // Milliseconds become seconds rounded to two places, e.g. 1234 ms gives 1.234,
            // formatted as "1.23" and parsed to 1.23.
            var timeStep = (System.currentTimeMillis() - lastStepTime) / 1000.0
            var timeToSetup = df.format(timeStep).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                "${retryPrefix}setup_printer_template ${multiPrintTag}${template}",
                "${orders} | PrinterTarget: ${printerTarget.getPrinterAddress()} | took ${timeToSetup}s",
                mapOf(
                    "orderIds" to orders,
                    "printingQueueModel" to data,
                    "printerTarget" to printerTarget,
                    "duration" to timeToSetup
                )
            )
            val receiptCopy = staple.numberOfCopies.getReceiptCopy()
            val generalPrinterConfig: AppConfigFlag = getAppConfigFlag(isMultiPrinter)
            val printerRequest = DEFAULT_REQUEST.copy(
                receiptCopy = receiptCopy,
                orderId = orders,
                appConfigFlag = generalPrinterConfig
            )
            try {
                // 100000 ms is 100 s. On expiry a TimeoutCancellationException reaches the catch
                // below, and the delays after this block are skipped for this template.
                withTimeout(timeoutDuration) { // timeout
                    // The serial number is passed only when this queue is the last one.
                    printerStatus = if (isLastOne) {
                        printerManager.printReceiptEnhanced(data.orderId, printerRequest, staple.isReprint, isLastOne, staple.serialNumber)
                    } else {
                        printerManager.printReceiptEnhanced(data.orderId, printerRequest, staple.isReprint, isLastOne)
                    }
                    // The DONE timing is not logged for corrupted data or a missing printer, and
                    // lastStepTime is not reset.
                    if (printerStatus.errorCode != PrinterError.ERROR_DATA_CORRUPTED.code && printerStatus.errorCode != PrinterError.ERROR_PRINTER_NOT_FOUND.code) {
                        // Shadows the outer template so an empty or null name is logged as
                        // "Failed".
                        val template = if (template.isNullOrEmpty()){
                            "Failed"
                        } else {
                            template
                        }
                        timeStep = (System.currentTimeMillis() - lastStepTime) / 1000.0
                        timeToSetup = df.format(timeStep).toDouble()
                        lastStepTime = System.currentTimeMillis()
                        Timber.tag("PrinterLibraryCommand")
                            .e("$template | DONE timer: ${timeToSetup}s")
                        createDataDogLog(
                            "print_template ${staple.coreTemplate::class.java.simpleName}",
                            "${data.orderId} | took ${timeToSetup}s",
                            mapOf(
                                "orderIds" to data.orderId,
                                "duration" to timeToSetup
                            )
                        )
                    }
                }
                // A 4 s pause follows each template unless parallel multi-print is enabled, and
                // GT90 printers always get it.
                if ((isMultiPrintParallelEnabled().not()) || (printerTarget.printerType == PrinterType.GT90)) {
                    delay(4000)
                }
                // Retries on SUNMI printers wait a further 3 s.
                if (isRetrying){
                    if (printerTarget.printerType == PrinterType.SUNMI) {
                        delay(3000)
                    }
                }
                // Result logging runs on a separate IO scope, so it does not hold up the next
                // template and is not cancelled with the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    if (printerStatus.status != PrintStatus.Success.code) { // not all print commands success.
                        createDataDogLog(
                            "print receipt $template",
                            "${data.orderId} | Printer Connection Lost timeout | PrinterTarget: $printerTarget | Failed",
                            mapOf(
                                "printingQueueModel" to data,
                                "printerTarget" to printerTarget
                            )
                        )
                        val errorData =
                            LoggerErrorData(
                                module = "printing_order",
                                action = "print receipt $template",
                                message = "${data.orderId} | connection failed error code = ${printerStatus.errorCode} | Failed",
                                metaData = mapOf(
                                    "printingQueueModel" to data,
                                    "printerTarget" to printerTarget
                                ),
                                throwable = null,
                                isPrivacyTracking = true
                            )
                        errorToDataDog.execute(errorData)
                    } else {
                        createDataDogLog(
                            "print receipt $template",
                            "${data.orderId} | PrinterTarget: $printerTarget | Success",
                            mapOf(
                                "printingQueueModel" to data,
                                "printerTarget" to printerTarget,
                                "queuedSuccess" to true
                            )
                        )
                    }
                }
                // Per-target pause after every template that did not throw.
                delay(printerTarget.getAmountDelay())
            } catch (e: Exception) {
                timeStep = (System.currentTimeMillis() - lastStepTime) / 1000.0
                timeToSetup = df.format(timeStep).toDouble()
                lastStepTime = System.currentTimeMillis()
                // A timeout is also an Exception, so this check separates it from other failures.
                if (e is TimeoutCancellationException) {
                    // Handle timeout specific error
                    printerManager.forceDisconnectPrinter(printerTarget)
                    val errorData = LoggerErrorData(
                        module = "printing_order",
                        action = "${retryPrefix}print receipt",
                        message = "${data.orderId} | printing timeout exceeded $timeoutDuration ms | took ${timeToSetup}s",
                        metaData = mapOf(
                            "orderIds" to data.orderId,
                            "duration" to timeToSetup
                        ),
                        throwable = e,
                        isPrivacyTracking = true
                    )
                    errorToDataDog.execute(errorData)
                    // With the 100000 ms timeout, the reason reads "timed out after 100 seconds".
                    printerStatus = PrinterStateResponse(
                        status = PrintStatus.Failed.code,
                        errorCode = PrinterError.ERROR_TIMEOUT.code,
                        statusReason = "Printing operation timed out after ${timeoutDuration / 1000} seconds",
                        printerTarget = printerTarget
                    )
                } else {
                    val errorData = LoggerErrorData(
                        module = "printing_order",
                        action = "${retryPrefix}print receipt",
                        message = "${data.orderId} | error printing command | took ${timeToSetup}s",
                        metaData = mapOf(
                            "orderIds" to data.orderId,
                            "duration" to timeToSetup
                        ),
                        throwable = e,
                        isPrivacyTracking = true
                    )
                    errorToDataDog.execute(errorData)
                    // Any other exception is mapped by errorResponse(), and the loop moves on to
                    // the next template.
                    printerStatus = e.errorResponse()
                }
            }
        }
        // Only the status of the last template is returned, so an earlier failure is overwritten
        // by a later success; an empty list returns a default PrinterStateResponse().
        return printerStatus
    }

}
