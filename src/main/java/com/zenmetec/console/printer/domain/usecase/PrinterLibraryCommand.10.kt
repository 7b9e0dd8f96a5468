package com.zenmetec.console.printer.domain.usecase

import androidx.core.text.HtmlCompat
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.ReceiptCopy
import com.zenmetec.printer.util.PrinterResponse
import java.net.InetSocketAddress
import java.net.Socket
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.withContext

@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val addToDataDog: LogToDataDog,
    private val ackPrintingOrder: AckPrintingOrder,
    private val errorToDataDog: LogErrorToDataDog,
    private val dataStore: ConfigDataStore
) {

    /**
     * Per-job state, cleared by resetTempData. The class is a singleton, so every caller shares
     * these fields.
     */
    private var startTime: Long = 0L
    private val retryPrintList: MutableList<LibraryQueueData> = mutableListOf()

    private val decimalFormat = DecimalFormat("#.##")

    private var lastStepTime: Long = 0L

    private var rebuildTemplateName: String? = null
    private var rebuildPrinterTarget: PrinterTarget? = null
    private var rebuildTime: Int = 0

    private val exceptionList: MutableList<Exception> = mutableListOf()

    private var isHasPrintItems = false


    companion object {
        private const val DEFAULT_PORT = 9100
    }

    private suspend fun logErrorDataConverter(model : PrintingQueueModel, error : Exception) {
        // Seconds since the previous step, rounded to two decimals, e.g. 1234 ms gives 1.234,
        // formatted as "1.23" and read back as 1.23.
        val stepDuration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        val formattedStep = decimalFormat.format(stepDuration).toDouble()
        // Moves the step marker so the next logged step is timed from here.
        lastStepTime = System.currentTimeMillis()
        createSimpleErrorLog(
            action = "TransactionDataConverter ERROR",
            "${model.orderId} | ${error.message} | took ${formattedStep}s",
            error,
            mapOf(
                "orderIds" to model.orderId,
                "printingQueueModel" to model,
                "exception" to error,
                "duration" to formattedStep,
                "dataInString" to model.data
            )
        )
    }

    private suspend fun createDataDogLog(
        action: String,
        message: String,
        hashMap: Map<String, Any>
    ) {
        addToDataDog.execute(
            LoggerData(
                eventName = "printing_order",
                action = action,
                message = message,
                value = hashMap
            )
        )
    }

    private suspend fun createSimpleErrorLog(action: String, message: String, exception : Exception, hashMap: Map<String, Any>) {
        errorToDataDog.execute(
            LoggerErrorData(
                eventName = "printing_order",
                action = action,
                message = message,
                value = hashMap,
                exception = exception,
                isError = true
            )
        )
    }

    private suspend fun createErrorLog(
        orderIds: String,
        templateName: String,
        printerError: String,
        printerTarget: PrinterTarget,
        receipt: String,
        retry: Boolean = false,
        registeredDuration: Double = 0.0
    ) {
        errorToDataDog.execute(
            LoggerErrorData(
                eventName = "printing_order",
                action = "${if (retry) "retry | " else ""}printer_state_response $templateName",
                message = "$orderIds | $printerError | PrinterTarget: ${getPrinterAddress(printerTarget)} | took ${registeredDuration}s",
                value = mapOf(
                    "orderIds" to orderIds,
                    "printerErrors" to printerError,
                    "orderIds" to orderIds,
                    "printerTarget" to printerTarget,
                    "receipt" to "\n\n$receipt",
                    "duration" to registeredDuration
                ),
                exception = Exception(printerError),
                isError = true
            )
        )
    }

    private suspend fun ackPrintingOrder(
        printingQueueModel: PrintingQueueModel,
        printerStateResponse: PrinterStateResponse,
        receiptType: Int,
        event: String,
        getPrinterConnectionType: String,
        printerIp : String
    ) {
        // Receipts excluded by isShouldSendAckPrinting return here, before the merchant check, so
        // they produce neither an ack nor the skip log.
        if (!printingQueueModel.isShouldSendAckPrinting()) {
            return
        }

        withContext(Dispatchers.IO) {
            // Only enterprise merchants send the ack; any other merchant only gets a skip log
            // entry.
            val isEnterpriseMerchant = dataStore.isEnterpriseMerchant()
            if (isEnterpriseMerchant) {
                ackPrintingOrder.execute(
                    printingQueueModel.orderId,
                    PrintStatus.fromInt(printerStateResponse.printerStatus).name,
                    printerStateResponse.printerResponseMessage,
                    event,
                    getPrinterConnectionType,
                    printerStateResponse.printerTarget?.printerAddress ?: "-",
                    receiptType,
                    printingQueueModel.queueAddTime.takeIf { it != 0L } ?: printingQueueModel.orderUpdateDate,
                    printingQueueModel.orderUpdateDate,
                    printingQueueModel.printingFinishTime
                )
            } else {
                createDataDogLog(
                    "skip_ack_for_cms_merchant",
                    "Skipping order printing ack for CMS merchant",
                    emptyMap()
                )
            }
        }
    }

    // Reprints, QR receipts, manual reprints and today's transactions are not acknowledged
    private fun PrintingQueueModel.isShouldSendAckPrinting(): Boolean {
        return !(isReprint ||
            receiptType == PrintoutReceiptType.QR_RECEIPT.value ||
            receiptSource == ReceiptSource.MANUAL_REPRINT.value ||
            receiptSource == ReceiptSource.TODAY_TRANSACTION.value)
    }


    private fun getPrinterAddress(printerTarget: PrinterTarget): String {
        // A target with an empty address is logged by its printer type name.
        return if (printerTarget.printerAddress.isEmpty()) {
            printerTarget.printerType.name
        } else {
            printerTarget.printerAddress
        }
    }


    private fun isErrorState(
        event: PrinterResponse,
        printerTarget: PrinterTarget
    ): Boolean {
        // An Error from a target whose type is NONE is not counted as an error state.
        return event is PrinterResponse.Error && printerTarget.printerType != PrinterType.NONE
    }

    private fun isBlankCompletedReceipt(receipt: String, status: String): Boolean {
        // A completed status with a blank receipt, e.g. whitespace only, counts as a blank
        // completion.
        return status.equals("status_completed_print", ignoreCase = true) && receipt.isBlank()
    }

    private fun isPrintingStatus(status: String): Boolean {
        return status.equals("status_printing", ignoreCase = true)
    }


    private suspend fun isPrinterReachable(
        ip: String,
        port: Int = DEFAULT_PORT,
        timeout: Int = 2000
    ): Boolean = withContext(Dispatchers.IO) {
        // Reachable when a TCP connection to the printer port opens within the timeout
        try {
            // use closes the socket once connect returns. Timeout is in milliseconds, so the
            // default waits 2 s.
            Socket().use { socket ->
                socket.connect(InetSocketAddress(ip, port), timeout)
            }
            true
        } catch (e: Exception) {
            false
        }
    }


    private fun isNotBlankSunmiCloudPrinter(
        receipt: String,
        status: String,
        printerTarget: PrinterTarget
    ): Boolean {
        // Completed, non-blank receipt on a SUNMI_CLOUD target only; other printer types return
        // false.
        return status.equals("status_completed_print", ignoreCase = true) && receipt.isNotBlank() && printerTarget.printerType == PrinterType.SUNMI_CLOUD
    }

    private fun CoreTemplate.toReceipt(): String {
        // Renders the template HTML in compact mode and keeps only the plain text.
        return HtmlCompat.fromHtml(buildHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }


    private fun CoreTemplate.simpleName(): String = this::class.java.simpleName

    private fun PrinterResponse.simpleName(): String = this::class.java.simpleName

    private fun getAmountDelay(printerTarget: PrinterTarget): Long {
        // GT90 printers get a 3000 ms delay; every other type gets none.
        return if (printerTarget.printerType == PrinterType.GT90) 3000L else 0L
    }

    private fun Int.isReportReceipt(): Boolean {
        return PrintoutReceiptType.fromInt(this) == PrintoutReceiptType.REPORT_RECEIPT
    }

    private fun Int.isRefundReceipt(): Boolean {
        return PrintoutReceiptType.fromInt(this) == PrintoutReceiptType.REFUND_RECEIPT
    }

    private suspend fun isReceiptCopyShouldBeLog(
        copyCount: Int,
        printingQueueModel: PrintingQueueModel,
        printAction: String,
    ) : Int {
        val receiptSource = ReceiptSource.fromInt(printingQueueModel.receiptSource)
        // Only automatic receipts with more than one copy are logged and keep their count, e.g.
        // AUTOMATIC with 3 returns 3, while MANUAL_REPRINT with 3 returns 1.
        if (receiptSource == ReceiptSource.AUTOMATIC && copyCount > 1) {
            val newTime = System.currentTimeMillis()
            val duration = (newTime - lastStepTime) / 1000.0
            val formatted = decimalFormat.format(duration).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                action = printAction,
                message = "${printingQueueModel.orderId} | $copyCount | took ${formatted}s",
                hashMap = mapOf(
                    "orderIds" to printingQueueModel.orderId,
                    "printingQueueModel" to printingQueueModel,
                    "duration" to formatted
                )
            )
            return copyCount
        }
        return 1
    }

    private suspend fun getAppConfigFlag(isMultiPrinter: Boolean): AppConfigFlag? {
        // No flag is built when parallel multi-print is off. Otherwise the keep-connected setting
        // comes from the multi-printer or the default-printer config.
        return if (!isMultiPrintParallelEnabled()) {
            null
        } else {
            with(configRepository) {
                if (isMultiPrinter) {
                    AppConfigFlag(null, isKeepMultiPrinterConnected())
                } else {
                    AppConfigFlag(null, isKeepDefaultPrinterConnected())
                }
            }
        }
    }

    private fun getReceiptCopy(copyCount: Int): ReceiptCopy? {
        // A count of 1, 0 or below gives no ReceiptCopy, i.e. a single print; 2 gives ALWAYS_COPY
        // with 2.
        return if (copyCount <= 1) {
            null
        } else {
            ReceiptCopy(ReceiptCopyType.ALWAYS_COPY, copyCount)
        }
    }

    /**
     * Sets isHasPrintItems to true, and starts startTime and lastStepTime at the same instant so
     * the first step is timed from this reset.
     */
    private fun resetTempData() {
        exceptionList.clear()
        isHasPrintItems = true
        retryPrintList.clear()
        rebuildPrinterTarget = null
        rebuildTemplateName = null
        rebuildTime = 0
        startTime = System.currentTimeMillis()
        lastStepTime = startTime
    }

    private fun Flow<PrinterResponse>.removeUnnecessaryState(): Flow<PrinterResponse> {
        // Drops every TimeOut response except one that is also a SendData.CompletedJob; all other
        // responses pass through unchanged.
        return filterNot { response ->
            response is PrinterResponse.TimeOut && (response !is PrinterResponse.SendData.CompletedJob)
        }
    }
}
