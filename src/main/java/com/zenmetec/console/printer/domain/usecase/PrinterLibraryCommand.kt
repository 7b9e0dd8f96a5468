package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

/**
 * Singleton, yet its fields hold state for a single print; printReceipt resets them before doing
 * anything else.
 */
@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    private val printerManager: PrinterManager,
    private val addToDataDog: LogToDataDog,
    private val ackPrintingOrder: AckPrintingOrder,
    private val errorToDataDog: LogErrorToDataDog,
    private val dataStore: ConfigDataStore,
    private val contextProvider: LocaleContextProvider,
    private val launchDarklyInstance: LaunchDarklyInstance
) {
    companion object {
        private const val PRINTER_STATE_RESPONSE = "printer_state_response"

        // Datadog action
        private const val ERROR_EXCEPTION = 501
        private const val ERROR_BLANK = 502
        private const val BLANK_RECEIPT = "blank_receipt"
        private const val REBUILD_RECEIPT = "rebuild_receipt"
        private const val RETRY = "retry"
        private const val ADD_TO_RETRY = "add_to_retry"
        private const val NO_DEFAULT_PRINTER = "no_default_printer"
        private const val SETUP_PRINTER_TEMPLATE = "setup_printer_template"
        private const val ERROR = "ERROR"
        private const val KDS_NO_RECEIPT = "kds_no_receipt"
        private const val KITCHEN_RECEIPT_COPY = "kitchen_receipt_copy"
        private const val CUSTOMER_RECEIPT_COPY = "customer_receipt_copy"
        private const val STATUS_PRINTING = "status_printing"
        private const val STATUS_COMPLETED_PRINT = "status_completed_print"
        private val DEFAULT_REQUEST =
            PrinterRequest(null, null, null, null, null, emptyList(), null, null, null)

        // Feature key
        private const val COLLECT_MULTI_PRINTER_IP = "collect_multi_printer_ip"
        private const val REOPEN_PRINTER_CONNECTION = "reopen_printer_connection"
        private const val SUNMI_PRINTER_NEW_LIB = "sunmi-printer-new-lib"
        private const val MULTI_PRINT_PARALLEL = "multi-print-paralel"
        private const val ITEM_LEVEL_CUT_ENABLED = "item_level_cut_enabled"
    }

    private var rebuildPrinterTarget: PrinterTarget? = null
    private var rebuildTemplateName: String? = null
    private var rebuildTime = 0
    private val exceptionList = mutableListOf<Exception>()
    private var isHasPrintItems = true
    private val retryPrintList = mutableListOf<LibraryQueueData>()
    private var startTime = System.currentTimeMillis()
    private var lastStepTime = startTime

    // Fixed symbols so the formatted value can always be parsed back with toDouble()
    private val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * runBlocking blocks the calling thread until the flag value is returned.
     */
    private fun isSunmiNewLibEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled(SUNMI_PRINTER_NEW_LIB)
    }
    private fun isMultiPrintParallelEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled(MULTI_PRINT_PARALLEL)
    }

    private fun isMergeReceiptEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled("receipt-merge-receipt-printing")
    }

    private fun isSunmiCloudLineSpacingRemovalEnabled(): Boolean =
        launchDarklyInstance.isFeatureEnabled("sunmi-cloud-line-spacing-remove")

    private fun isIpPingCheckerEnabled(): Boolean =
        launchDarklyInstance.isFeatureEnabled("ip-printer-ping-checker")

    suspend fun printReceipt(
        queue: PrintingQueueModel
    ): PrinterStateResponse {
        // Must run first so fields left by the previous print (errors, retry list, rebuild target,
        // timers) don't affect this one.
        resetTempData()
        val config = configRepository.getReceiptConfig()

        with(queue) {
            // Report and refund receipts skip template generation, the KDS check, and the
            // blank-rebuild and retry steps.
            if (receiptType.isReportReceipt()) return processPrintPdf(queue)
            else if (receiptType.isRefundReceipt()) return processPrintRefund(queue)
        }

        // Return early if an error was collected
        val printQueueList = queue.generateReceiptTemplate(config)
        // Template generation collects failures instead of throwing, so this check must follow it;
        // only the first collected exception is reported.
        exceptionList.firstOrNull()?.let { return it.errorResponse() }

        // Check KDS Mode and don't have item to print will return early
        if (config.isKDSMode && !isHasPrintItems) {
            // Elapsed seconds since the last step, e.g. 1234 ms gives 1.234.
            val duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
            // Rounds to at most two decimals, e.g. 1.234 becomes "1.23" and then 1.23.
            val formattedDuration = decimalFormat.format(duration).toDouble()
            // Moves the step marker so the next logged duration starts from here.
            lastStepTime = System.currentTimeMillis()
            val message =
                "${queue.orderId} | KDS: ${config.selectedKitchen} | took ${formattedDuration}s"

            createDataDogLog(
                "$PRINTER_STATE_RESPONSE $KDS_NO_RECEIPT", message, mapOf(
                    "orderIds" to queue.orderId,
                    "printingQueueModel" to queue,
                    "duration" to formattedDuration
                )
            )

            // In KDS mode, an order with nothing to print is reported as a failed print, not as
            // success.
            return PrinterStateResponse(
                statusCode = PrintStatus.Failed.code,
                errorCode = PrinterError.ERROR_PROCESSING.code,
                errorMessage = contextProvider.context.getString(R.string.printer_kds_receipt_not_found)
            )
        }

        // Print Receipt After generate queue list
        printerManager.setPrinterLanguage(config.currentLanguage)
        // The flag is read once per receipt, so the whole print uses a single value.
        val isSunmiNewLib = isSunmiNewLibEnabled()
        // The order matters: print first, then rebuild if the result was blank, then retry what is
        // still queued for retry.
        return printQueueList.processPrintReceipt(queue, isSunmiNewLib = isSunmiNewLib)
            .rebuildIfBlankReceipt(queue, config)
            .processRetryPrintReceipt(queue)
    }

}
