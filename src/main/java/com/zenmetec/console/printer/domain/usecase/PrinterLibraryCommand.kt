/*
 * Turns a printing queue entry into print jobs and sends them to the printer library one after
 * another. A job pairs a receipt template with a printer target. printReceipt sends report and
 * refund receipts down their own paths. Every other entry gets a job list from the QR,
 * multi-printer, KDS or default builder, then goes through the main print pass, an optional
 * rebuild pass and a retry pass. The builders and print passes share mutable fields on this
 * singleton: collected exceptions, the KDS item flag, rebuild and retry data, and the step timer.
 * resetTempData therefore has to run before each new job, and each step's duration is logged with
 * the order id.
 */
package com.zenmetec.console.printer.domain.usecase

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType as ConsolePrinterType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.extension.qrDataConverter
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.FoodCourtConfig
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.CustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.KitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.LabelReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterCustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterKitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterMergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.MergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.PostpayReceiptTemplate
import com.zenmetec.console.printer.domain.template.QrReceiptTemplate
import com.zenmetec.console.printer.domain.template.RefundReceiptTemplate
import com.zenmetec.console.printer.domain.utils.collectPrinterIp
import com.zenmetec.console.printer.domain.utils.filterItemByKDS
import com.zenmetec.console.printer.domain.utils.filterItemByMultiPrinter
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.console.printer.domain.utils.isDefaultPrinterValid
import com.zenmetec.console.printer.domain.utils.mergeIdenticalItem
import com.zenmetec.console.printer.domain.utils.mergeMasterTemplatesByPrinterTarget
import com.zenmetec.console.printer.domain.utils.mergeTemplatesByPrinterTarget
import com.zenmetec.console.printer.domain.utils.separateIfItemLevelCutEnabled
import com.zenmetec.console.printer.domain.utils.toPrinterLibraryType
import com.zenmetec.console.printer.domain.utils.toSunmiSearchMethod
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.console.weblate.R
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.ReceiptCopy
import com.zenmetec.printer.core.request.SunmiCloudModel
import com.zenmetec.printer.templates.nothing.NoTemplate
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.Socket
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * One instance serves every print call, so the mutable fields below carry state between calls
 * until resetTempData clears them. printerManager, errorToDataDog and contextProvider are internal
 * rather than private, so other code in the module can reach them.
 */
@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    internal val printerManager: PrinterManager,
    private val addToDataDog: LogToDataDog,
    private val ackPrintingOrder: AckPrintingOrder,
    internal val errorToDataDog: LogErrorToDataDog,
    private val dataStore: ConfigDataStore,
    internal val contextProvider: LocaleContextProvider,
    private val launchDarklyInstance: LaunchDarklyInstance
) {
    /**
     * The 501 and 502 values are compared with printerResponseCode on PrinterStateResponse. The
     * string constants are log action names and feature flag keys.
     */
    companion object {
        private const val PRINTER_STATE_RESPONSE = "printer_state_response"
        /**
         * The pause in milliseconds between failed report printing attempts in processPrintPdf.
         */
        private const val DELAY_500 = 500L
        private const val SUNMI_CLOUD_TAG = "PrinterLibraryCommand"
        /**
         * The default TCP port that isPrinterReachable connects to when the caller gives none.
         */
        private const val DEFAULT_PORT = 9100

        // Datadog action
        private const val ERROR_EXCEPTION = 501
        /**
         * rebuildIfBlankReceipt keeps printing again while the response code equals this value and
         * rebuildTime is below 4.
         */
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
        /**
         * The base request for every print. Callers copy it and set only the copy strategy, order
         * id and app config flag, so all other fields stay null and the list stays empty.
         */
        private val DEFAULT_REQUEST =
            PrinterRequest(null, null, null, null, null, emptyList(), null, null, null)

        // Feature key
        private const val COLLECT_MULTI_PRINTER_IP = "collect_multi_printer_ip"
        private const val REOPEN_PRINTER_CONNECTION = "reopen_printer_connection"
        private const val SUNMI_PRINTER_NEW_LIB = "sunmi-printer-new-lib"
        private const val MULTI_PRINT_PARALLEL = "multi-print-paralel"
        private const val ITEM_LEVEL_CUT_ENABLED = "item_level_cut_enabled"
    }

    /**
     * Both rebuild fields must be non-null for rebuildIfBlankReceipt to run a rebuild.
     * filterRebuildTemplate keeps only jobs whose template class name and target match them.
     */
    internal var rebuildPrinterTarget: PrinterTarget? = null
    /**
     * Holds a template class simple name, compared with simpleName(template) in
     * filterRebuildTemplate.
     */
    internal var rebuildTemplateName: String? = null
    /**
     * Cleared to 0 by resetTempData. The rebuild loop checks it against 4 before each extra pass.
     */
    internal var rebuildTime = 0
    /**
     * Filled by the onError lambdas handed to the converters. printReceipt and processPrintRefund
     * return errorResponse for the first entry only and drop any templates that were built.
     */
    internal val exceptionList = mutableListOf<Exception>()
    /**
     * Only getKDSReceiptTemplate sets this field. Its reset value is true, so a run outside KDS
     * mode can never take the "no items" early return in printReceipt.
     */
    private var isHasPrintItems = true
    /**
     * If this list is not empty after the main pass and the rebuild pass, it is printed with
     * isRetrying = true. That result becomes the final response.
     */
    internal val retryPrintList = mutableListOf<LibraryQueueData>()
    private var startTime = System.currentTimeMillis()
    /**
     * Each timed step takes the seconds since this value and then resets it to now. Logged
     * durations are therefore per step, not totals since startTime.
     */
    internal var lastStepTime = startTime
    /**
     * Read once per printReceipt and reused by the rebuild and retry passes, so all three passes
     * use the same library choice.
     */
    private var isSunmiNewLib = false

    // Fixed symbols so the formatted value can always be parsed back with toDouble()
    internal val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * A non-suspending wrapper that blocks the calling thread with runBlocking until the feature
     * flag lookup returns.
     */
    private fun isSunmiNewLibEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled(SUNMI_PRINTER_NEW_LIB)
    }
    /**
     * Read once for every template printed. When false, processPrintReceipt waits 4 s after each
     * template and getAppConfigFlag returns null.
     */
    private fun isMultiPrintParallelEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled(MULTI_PRINT_PARALLEL)
    }

    /**
     * When true, the builders produce a single merge template instead of separate customer and
     * kitchen jobs. The multi-printer builder also merges its jobs per printer target.
     */
    private fun isMergeReceiptEnabled(): Boolean = runBlocking {
        launchDarklyInstance.isFeatureEnabled("receipt-merge-receipt-printing")
    }

    /**
     * Unlike the wrappers above, this calls the flag lookup directly without runBlocking. Its
     * result is passed on to the cloud printer models and to getPrinterTarget.
     */
    internal fun isSunmiCloudLineSpacingRemovalEnabled(): Boolean =
        launchDarklyInstance.isFeatureEnabled("sunmi-cloud-line-spacing-remove")

    /**
     * Reads the ping checker flag. isPrinterReachable is the TCP check that goes with it.
     */
    internal fun isIpPingCheckerEnabled(): Boolean =
        launchDarklyInstance.isFeatureEnabled("ip-printer-ping-checker")

    /**
     * The entry point for one queue entry. It returns the state of the last print attempt, or an
     * error response when the order data could not be converted.
     */
    suspend fun printReceipt(
        queue: PrintingQueueModel
    ): PrinterStateResponse {
        // Must come first. Otherwise exceptions, retry jobs and rebuild data left over from the
        // previous order would affect this one.
        resetTempData()
        val config = configRepository.getReceiptConfig()

        with(queue) {
            // Reports and refunds return here. They skip the KDS check, the printer language
            // setting, the rebuild pass and the retry pass.
            if (receiptType.isReportReceipt()) return processPrintPdf(queue)
            else if (receiptType.isRefundReceipt()) return processPrintRefund(queue)
        }

        // Return early if an error was collected
        val printQueueList = queue.generateReceiptTemplate(config)
        // The builders never throw converter errors; they append them to exceptionList. One
        // recorded error makes the whole order fail with code 501 and the exception message.
        exceptionList.firstOrNull()?.let { return errorResponse(it) }

        // Check KDS Mode and don't have item to print will return early
        if (config.isKDSMode && !isHasPrintItems) {
            // Milliseconds since the last step turned into seconds. For example, 1234 ms gives
            // 1.234, which is formatted as "1.23" and parsed back to 1.23.
            val duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
            val formattedDuration = decimalFormat.format(duration).toDouble()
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

            // Reported as a failure with the processing error code and a localized message, so
            // callers can tell it apart from a printer fault.
            return PrinterStateResponse(
                printerStatus = PrintStatus.Failed.code,
                printerResponseCode = PrinterError.ERROR_PROCESSING.code,
                printerResponseMessage = contextProvider.getContext().getString(R.string.printer_kds_receipt_not_found)
            )
        }

        // Print Receipt After generate queue list
        printerManager.setPrinterLanguage(config.currentLanguage)
        // Stored in the field so the rebuild and retry passes reuse this value instead of reading
        // the flag again.
        isSunmiNewLib = isSunmiNewLibEnabled()
        // Each stage receives the previous response. rebuildIfBlankReceipt returns it unchanged
        // when no rebuild data is set. processRetryPrintReceipt returns it unchanged when
        // retryPrintList is empty; otherwise the retry result replaces it.
        return printQueueList.processPrintReceipt(queue, isSunmiNewLib = isSunmiNewLib)
            .rebuildIfBlankReceipt(queue, config)
            .processRetryPrintReceipt(queue)
    }

    /**
     * Prints again only the jobs that match rebuildTemplateName and rebuildPrinterTarget.
     * Templates are regenerated from the order data each time instead of reusing the first pass's
     * objects.
     */
    private suspend fun PrinterStateResponse.rebuildIfBlankReceipt(
        queue: PrintingQueueModel,
        config: ReceiptConfig
    ): PrinterStateResponse {
        // Without both values there is nothing to match, so the main pass result is passed
        // through.
        if (rebuildPrinterTarget == null || rebuildTemplateName == null) {
            return this
        }
        // Times the gap from the previous step up to the start of the rebuild, for the log below.
        val duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        val formatDuration = decimalFormat.format(duration)
        lastStepTime = System.currentTimeMillis()
        val message =
            "${queue.orderId} | $rebuildTemplateName | REBUILD TIME : $rebuildTime | PrinterTarget: ${rebuildPrinterTarget?.let { getPrinterAddress(it) }} | took ${formatDuration.toDouble()}s"
        val value = mapOf(
            "orderIds" to queue.orderId,
            "printerTarget" to rebuildPrinterTarget!!,
            "duration" to formatDuration.toDouble(),
        )
        createDataDogLog(
            "rebuild_receipt | blank_receipt",
            message,
            value
        )

        // A full template build from the same config, narrowed to the one template and target that
        // need rebuilding. Converter errors from this build are appended to exceptionList again.
        val list = queue.generateReceiptTemplate(config).filterRebuildTemplate()

        var response = list.processPrintReceipt(queue, isSunmiNewLib = isSunmiNewLib)

        // Keep rebuilding while the printer still answers 502, up to the rebuild limit
        while (response.printerResponseCode == ERROR_BLANK && rebuildTime < 4) {
            // Each extra pass builds and filters the templates again before printing, just like
            // the first rebuild.
            val listTemplate = queue.generateReceiptTemplate(config).filterRebuildTemplate()
            response = listTemplate.processPrintReceipt(queue, isSunmiNewLib = isSunmiNewLib)
        }
        return response
    }

    /**
     * Retry jobs are printed with isRetrying = true. That adds "retry | " to log actions and an
     * extra 3 s pause after each SUNMI-type job.
     */
    private suspend fun PrinterStateResponse.processRetryPrintReceipt(
        queue: PrintingQueueModel,
    ): PrinterStateResponse {
        return if (retryPrintList.isNotEmpty()) {
            retryPrintList.processPrintReceipt(queue, true, isSunmiNewLib = isSunmiNewLib)
        } else {
            this
        }
    }

    /**
     * Maps a caught exception to a failed state with code 501. A null exception message becomes an
     * empty string, and the last argument is left null.
     */
    internal fun errorResponse(exception: Exception): PrinterStateResponse {
        return PrinterStateResponse(
            PrintStatus.Failed.code,
            ERROR_EXCEPTION,
            exception.message.orEmpty(),
            null
        )
    }

    /**
     * The QR check comes first, so QR receipts use the QR printer even in multi-printer or KDS
     * mode. After that, multi-printer wins over KDS, and the default builder is the fallback.
     * Every builder reports conversion errors into exceptionList.
     */
    private suspend fun PrintingQueueModel.generateReceiptTemplate(
        config: ReceiptConfig
    ): List<LibraryQueueData> {
        if (isQrReceipt(receiptType)) {
            return getQrReceiptTemplate(this) { exceptionList.add(it) }
        }
        return when {
            isMultiPrinterReceipt(receiptType) -> getMultiPrinterReceiptTemplate(this) { exceptionList.add(it) }
            config.isKDSMode -> getKDSReceiptTemplate(this) { exceptionList.add(it) }
            else -> getReceiptTemplate(this) { exceptionList.add(it) }
        }
    }

    /**
     * Builds the refund job list. It uses the default printer target, the food court filter and
     * the store printers, and produces a single refund template.
     */
    private suspend fun PrintingQueueModel.generateRefundTemplate(): List<LibraryQueueData> {
        val removeSunmiCloudLineSpacing = isSunmiCloudLineSpacingRemovalEnabled()
        val printerTarget = getPrinterTarget(configRepository, removeSunmiCloudLineSpacing)
        val config = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()

        // A failed conversion records the error and yields no jobs, so processPrintRefund returns
        // the error response.
        val transaction = orderDetailsConverter(data) { exceptionList.add(it) } ?: return emptyList()

        val itemList = getItem(transaction, config, storePrinter)
        val receiptData = generateReceiptData(this, transaction, itemList, printerTarget)
        return itemList
            .generateRefundReceipts(receiptData, this, printerTarget)
    }

    /**
     * Destructures each job into its template and target. Both must match the stored rebuild
     * values, so the same template on another printer is left out.
     */
    private fun List<LibraryQueueData>.filterRebuildTemplate() = this.filter { (template, target) ->
        simpleName(template) == rebuildTemplateName && target == rebuildPrinterTarget
    }

    /**
     * This overload takes an order id and is used only in the debug log line: "12345" gives false,
     * and "A123" gives true because it contains a non-digit.
     */
    private fun isQrReceipt(orderId: String) = !TextUtils.isDigitsOnly(orderId)


    // Prints each queued template in turn under a timeout and returns the state of the last attempt.
    private suspend fun List<LibraryQueueData>.processPrintReceipt(
        data: PrintingQueueModel,
        isRetrying : Boolean = false,
        isSunmiNewLib: Boolean = false
    ): PrinterStateResponse {
        //main printing
        var printerStatus = PrinterStateResponse()
        // Decides the "MultiPrinter - " tag in log actions and which keep-connected setting
        // getAppConfigFlag reads.
        val isMultiPrinter = isMultiPrinterReceipt(data.receiptType)
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        // 100 000 ms, so each template gets up to 100 s for its retries and acknowledgement before
        // timing out.
        val timeoutDuration = 100000L
        Timber.tag("PrinterLibraryCommand").d("timeoutDuration : $timeoutDuration | isQr = ${isQrReceipt(data.orderId)}")
        // Templates are printed one at a time in list order. printerStatus is overwritten on every
        // pass, so the returned state describes only the last template.
        this.forEach { staple ->
            val format = staple.coreTemplate
            val template = simpleName(format)
            val printerTarget = staple.printerTarget
            val orders = data.orderId
            val retryPrefix = if (isRetrying) "retry | " else ""
            val multiPrintTag = if (isMultiPrinter) "MultiPrinter - " else ""
            // The seconds since the previous step, logged as the setup time for this template.
            var timeStep = (System.currentTimeMillis() - lastStepTime) / 1000.0
            var timeToSetup = df.format(timeStep).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                "${retryPrefix}setup_printer_template ${multiPrintTag}${template}",
                "${orders} | PrinterTarget: ${getPrinterAddress(printerTarget)} | took ${timeToSetup}s",
                mapOf(
                    "orderIds" to orders,
                    "printingQueueModel" to data,
                    "printerTarget" to printerTarget,
                    "duration" to timeToSetup
                )
            )
            // A count of 1 or less sends no copy strategy. For example, 3 becomes ALWAYS_COPY with
            // 3 copies in the library request.
            val receiptCopy = getReceiptCopy(staple.numberOfCopies)
            // null when the parallel flag is off; otherwise it carries the keep-connected setting
            // for either the multi-printer or the default printer.
            val generalPrinterConfig: AppConfigFlag? = getAppConfigFlag(isMultiPrinter)
            val printerRequest = DEFAULT_REQUEST.copy(
                copyStrategy = receiptCopy,
                orderId = orders,
                appConfigFlag = generalPrinterConfig
            )
            // A timeout or any other exception is caught per template. It turns into a failed
            // state and the loop moves on to the next template.
            try {
                withTimeout(timeoutDuration) { // timeout
                    // Prints with retries, then acknowledges the result of this template.
                    val printerResponse = Ref.ObjectRef<PrinterStateResponse?>()
                    // The Ref holders are mutable cells the call can write into. printerResponse
                    // is read right after it returns.
                    processPrintReceiptRetries(
                        data, printerTarget, printerRequest, staple.coreTemplate, isSunmiNewLib, printerResponse,
                        Ref.DoubleRef(), Ref.DoubleRef(), df, isRetrying, template, retryPrefix, staple
                    )
                    // Acknowledgement happens inside the timeout block, so a slow acknowledgement
                    // counts toward the 100 s limit.
                    ackReceiptOrder(data, printerResponse, template, printerTarget)
                    // If no response was written into the holder, the state defaults to an empty
                    // response carrying only this target.
                    printerStatus = printerResponse.element ?: PrinterStateResponse(printerTarget = printerTarget)
                    // The completion time is logged only when the code is neither processing nor
                    // not found.
                    if (printerStatus.printerResponseCode != PrinterError.ERROR_PROCESSING.code && printerStatus.printerResponseCode != PrinterError.ERROR_NOT_FOUND.code) {
                        // Uses "Failed" as the log label when the template class has no simple
                        // name.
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
                // Pauses 4 s after each template when the parallel flag is off, and always for the
                // GT90 type. Together with getAmountDelay, a GT90 job waits 4000 + 3000 = 7000 ms.
                if ((isMultiPrintParallelEnabled().not()) || (printerTarget.printerType == PrinterType.GT90)) {
                    delay(4000)
                }
                if (isRetrying){
                    // An extra 3 s pause only on the retry pass and only for the SUNMI printer
                    // type.
                    if (printerTarget.printerType == PrinterType.SUNMI) {
                        delay(3000)
                    }
                }
                // Started in a separate IO scope and not awaited, so result logging never holds up
                // the next template. It is also outside the timeout block.
                CoroutineScope(Dispatchers.IO).launch {
                    // Any status other than Success is logged as a failure, together with an error
                    // entry that carries the response code.
                    if (printerStatus.printerStatus != PrintStatus.Success.code) { // not all print commands success.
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
                                event = "printing_order",
                                action = "print receipt $template",
                                message = "${data.orderId} | connection failed error code = ${printerStatus.printerResponseCode} | Failed",
                                data = mapOf(
                                    "printingQueueModel" to data,
                                    "printerTarget" to printerTarget
                                ),
                                exception = Exception("connection failed error code = ${printerStatus.printerResponseCode}")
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
                // Adds the type-specific pause: 3000 ms for GT90 and 0 for all others.
                delay(getAmountDelay(printerTarget))
            } catch (e: Exception) {
                // Measures the time spent on this template until it failed, for the error logs
                // below.
                timeStep = (System.currentTimeMillis() - lastStepTime) / 1000.0
                timeToSetup = df.format(timeStep).toDouble()
                lastStepTime = System.currentTimeMillis()
                // On a timeout the printer connection is forcibly dropped before a timeout state
                // is returned. The message states the limit in seconds: 100000 / 1000 = 100.
                if (e is TimeoutCancellationException) {
                    // Handle timeout specific error
                    printerManager.forceDisconnectPrinter(printerTarget)
                    val errorData = LoggerErrorData(
                        event = "printing_order",
                        action = "${retryPrefix}print receipt",
                        message = "${data.orderId} | printing timeout exceeded $timeoutDuration ms | took ${timeToSetup}s",
                        data = mapOf(
                            "orderIds" to data.orderId,
                            "duration" to timeToSetup
                        ),
                        exception = e
                    )
                    errorToDataDog.execute(errorData)
                    printerStatus = PrinterStateResponse(
                        printerStatus = PrintStatus.Failed.code,
                        printerResponseCode = PrinterError.ERROR_TIMEOUT.code,
                        printerResponseMessage = "Printing operation timed out after ${timeoutDuration / 1000} seconds",
                        printerTarget = printerTarget
                    )
                } else {
                    val errorData = LoggerErrorData(
                        event = "printing_order",
                        action = "${retryPrefix}print receipt",
                        message = "${data.orderId} | error printing command | took ${timeToSetup}s",
                        data = mapOf(
                            "orderIds" to data.orderId,
                            "duration" to timeToSetup
                        ),
                        exception = e
                    )
                    errorToDataDog.execute(errorData)
                    // Any other exception becomes code 501 with the exception's message.
                    printerStatus = errorResponse(e)
                }
            }
        }
        // The state of the last template printed, or an empty PrinterStateResponse when the list
        // was empty.
        return printerStatus
    }


    /**
     * Reopens a connection only for the three listed TCP and Bluetooth types, and only after a
     * no-response or connect error. It logs the attempt, forces a disconnect, then asks for the
     * connectivity status. A failure in any step is logged and stops the steps after it.
     */
    suspend fun reconnectPrinterIfNeeded(
        response: PrinterStateResponse?,
        orderId: String,
        printerTarget: PrinterTarget
    ) {
        // Every other printer type returns without touching the connection.
        if (printerTarget.printerType !in setOf(PrinterType.EPSON_TM_M30_BT, PrinterType.EPSON_TM_M30_TCP, PrinterType.EPSON_TM_T82_TCP))
            return
        // A null response yields a null code, which is not in the set, so nothing happens.
        if (response?.printerResponseCode !in setOf(PrinterError.ERROR_NO_RESPONSE.code, PrinterError.ERROR_CONNECT.code))
            return

        val tag = "printing_order"
        val replaceText = "reopen_printer_connection"
        // A local helper so that all three steps log failures under the same event, action and
        // data.
        suspend fun logError(e: Exception) {
            errorToDataDog.execute(
                LoggerErrorData(
                    event = tag,
                    action = replaceText,
                    message = "$orderId | PrinterTarget: ${getPrinterAddress(printerTarget)}",
                    data = buildMap {
                        put("orderIds", orderId)
                        put("printerTarget", printerTarget)
                    },
                    exception = e
                )
            )
        }

        try {
            // The log call is wrapped too, so if logging throws, the reconnect is not attempted.
            createDataDogLog(
                action = replaceText,
                message = "$orderId | PrinterTarget: ${getPrinterAddress(printerTarget)}",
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
            // The returned status is not used. The call is made for its effect of opening the
            // connection again.
            printerManager.getPrinterConnectivityStatus(contextProvider.getContext(), printerTarget, false)
        } catch (e: Exception) { return logError(e) }

    }

    /**
     * Prints a report file through the printer library with an empty template. It tries up to
     * three times and keeps the state of the last response each time.
     */
    private suspend fun processPrintPdf(queue: PrintingQueueModel): PrinterStateResponse {
        // The time from the previous step until the report path starts, used in the error log if
        // the file cannot be created.
        var duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        var durationString = decimalFormat.format(duration).toDouble()
        lastStepTime = System.currentTimeMillis()

        var printerStateResponse = PrinterStateResponse()

        // If building the File throws, the error is logged, the response becomes errorResponse,
        // and file is null. All three attempts then skip printing, and the method returns that
        // error after waiting.
        val file = try {
            File(queue.data)
        } catch (e: Exception) {
            errorToDataDog.execute(
                LoggerErrorData(
                    event = "printing_order",
                    action = "print report",
                    message = "${queue.orderId} | error getting file | took ${durationString}s",
                    data = mapOf(
                        "orderIds" to queue.orderId,
                        "duration" to durationString
                    ),
                    exception = e
                )
            )
            printerStateResponse = errorResponse(e)
            null
        }
        // Up to three attempts, stopping once the printer reports status 4
        repeat(3) {
            // Nothing is sent when the file could not be created. Only the delay between attempts
            // runs.
            file?.let {
                // The default printer target is read again for each attempt, so a config change
                // between attempts takes effect.
                val printerTarget = getPrinterTarget(configRepository, isSunmiCloudLineSpacingRemovalEnabled())

                // Receives the previous attempt's response. On the first attempt this is the empty
                // default state, which has no reconnect code.
                reconnectPrinterIfNeeded(
                    printerStateResponse,
                    queue.orderId,
                    printerTarget
                )

                // The library is given the report file together with a template that renders
                // nothing. Filtered states are dropped before collection.
                printerManager.printReceipt(
                    context = contextProvider.getContext(),
                    request = DEFAULT_REQUEST.copy(orderId = queue.orderId),
                    printerTarget = printerTarget,
                    template = NoTemplate(),
                    file = it
                ).removeUnnecessaryState()
                    .collectLatest { printState ->
                        duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
                        durationString = decimalFormat.format(duration).toDouble()
                        lastStepTime = System.currentTimeMillis()

                        // Every emitted state is logged as success or failure and then overwrites
                        // printerStateResponse, so the last state emitted decides whether the
                        // attempt counts as success.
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
                                    event = "printing_order",
                                    action = "print report",
                                    message = "${queue.orderId} | print pdf failed | status:$errorCode | took ${durationString}s",
                                    data = mapOf(
                                        "orderIds" to queue.orderId,
                                        "printerTarget" to printerTarget,
                                        "duration" to durationString,
                                        "printState" to printState
                                    ),
                                    exception = Exception(errorCode)
                                )
                            )
                        }
                        printerStateResponse = response
                    }
            }

            // A successful attempt returns at once. A failed one waits 500 ms, even after the
            // third attempt.
            if (printerStateResponse.printerStatus == PrintStatus.Success.code) return printerStateResponse
            delay(DELAY_500)
        }
        return printerStateResponse
    }

    /**
     * The refund path skips the KDS check, the rebuild pass and the retry pass, and prints without
     * the new library flag.
     */
    private suspend fun processPrintRefund(queue: PrintingQueueModel): PrinterStateResponse {
        val refundList = queue.generateRefundTemplate()
        // A conversion error recorded while building the refund template fails the call with code
        // 501.
        exceptionList.firstOrNull()?.let { return errorResponse(it) }

        return refundList.processPrintReceipt(queue)
    }


    /**
     * Only BOTH_RECEIPT is narrowed by template class name. For example, BOTH with
     * "KitchenReceiptTemplate" gives the kitchen receipt value. Any other type, or any other name,
     * returns the input unchanged.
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

    /**
     * Turns a library response into a pair of a short status label and a PrinterStateResponse. The
     * label is the status's class simple name for errors and the status name for successes.
     */
    fun getPrinterResponse(
        state: PrinterResponse,
        printerTarget: PrinterTarget?
    ): Pair<String, PrinterStateResponse> {
        // The when covers Error and Success and is used as an expression, so PrinterResponse is
        // matched by exactly these two cases.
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


    /**
     * Builds a target for one multi-printer IP using the type from the multi-printer selection. An
     * empty IP falls back to the configured printer IP address.
     */
    private suspend fun getMultiPrinterTarget(
        printerIp: String = "",
    ): PrinterTarget {
        val multiPrinterSelection = configRepository.getMultiPrinterSelection()
        val type = multiPrinterSelection.toPrinterLibraryType()
        val ipAddress = printerIp.ifEmpty {
            configRepository.getPrinterIPAddress()
        }
        // Only the SUNMI_CLOUD type gets a cloud model, with the IP or address as its source and
        // auto search on. Every other type gets null.
        val sunmiCloudModel = if (type == PrinterType.SUNMI_CLOUD) {
            Timber.tag(SUNMI_CLOUD_TAG).d("Sunmi Cloud testing getPrinterTarget: $ipAddress")
            SunmiCloudModel(
                autoSearch = true,
                printerSource = ipAddress,
                searchMethod = 2000,
                isLineSpacingRemove = isSunmiCloudLineSpacingRemovalEnabled(),
            )
        } else null

        return PrinterTarget(
            type = type,
            target = ipAddress,
            sunmiCloudModel
        )
    }

    /**
     * Builds the QR printer target from the paired QR printer code. The connection type of the
     * mapped library type decides which stored address is used.
     */
    private suspend fun getQrPrinterTarget(): PrinterTarget {
        val sunmiSearchMethod: Int = ConsolePrinterType
            .fromCode(configRepository.getPairedQRPrinter())
            .toSunmiSearchMethod()
        val type = ConsolePrinterType.fromCode(configRepository.getPairedQRPrinter())
            .toPrinterLibraryType()
        var sunmiCloudModel: SunmiCloudModel? = null
        val printerIp = when (type.connectionType) {
            // Bluetooth targets use the stored device address, or the device name when the address
            // is empty.
            ConnectionType.BLUETOOTH -> {
                // A cloud printer paired over Bluetooth also gets a cloud model, using the same
                // address-or-name value as its source.
                if (type == PrinterType.SUNMI_CLOUD) {
                    val sn = configRepository.getQRBluetoothDeviceAddress().ifEmpty {
                        configRepository.getQRBluetoothDeviceName()
                    }
                    sunmiCloudModel = SunmiCloudModel(
                        autoSearch = true,
                        printerSource = sn,
                        searchMethod = sunmiSearchMethod,
                        isLineSpacingRemove = isSunmiCloudLineSpacingRemovalEnabled(),
                    )
                }
                configRepository.getQRBluetoothDeviceAddress()
                    .ifEmpty { configRepository.getQRBluetoothDeviceName() }
            }

            ConnectionType.TCP -> {
                var ipAddress = configRepository.getQRPrinterDeviceIP()
                when (type) {
                    // This type prefixes the target with the port: port P and IP X give "P:X".
                    PrinterType.SAM4S_TCP -> {
                        val port = configRepository.getQRPrinterDevicePort()
                        ipAddress = "$port:$ipAddress"
                    }

                    // A cloud printer on the LAN gets a cloud model whose source is the stored IP.
                    PrinterType.SUNMI_CLOUD_LAN -> {
                        sunmiCloudModel = SunmiCloudModel(
                            autoSearch = true,
                            printerSource = ipAddress,
                            searchMethod = sunmiSearchMethod,
                            isLineSpacingRemove = isSunmiCloudLineSpacingRemovalEnabled(),
                        )
                    }

                    else -> {

                    }
                }

                // Any connection type other than Bluetooth or TCP leaves the target string empty.
                ipAddress
            }

            else -> ""
        }
        return PrinterTarget(type = type, target = printerIp, sunmiCloudModel)
    }

    /**
     * Produces at most one QR job. A failed conversion reports through onError and returns an
     * empty list.
     */
    private suspend fun getQrReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit = {},
    ): List<LibraryQueueData> {
        val target = getQrPrinterTarget()
        // The terminal id printed on the QR receipt comes from the receipt config.
        val tsqPosId = configRepository.getReceiptConfig().terminalId

        return qrDataConverter(
            model.data, onError
        )?.let { qrData ->
            listOf(
                LibraryQueueData(
                    QrReceiptTemplate(
                        context = contextProvider.getContext(),
                        qrDataModel = qrData,
                        printerTarget = target,
                        terminalId = tsqPosId
                    ), target
                )
            )
        } ?: emptyList()
    }


    /**
     * Builds the library print jobs for a queue entry, choosing the receipt template by its
     * receipt type and merging customer and kitchen output when merge receipts are enabled.
     */
    private suspend fun getReceiptTemplate(
        printingQueueModel: PrintingQueueModel,
        onError: suspend (Exception) -> Unit
    ): List<LibraryQueueData> {
        // The default printer target, which is shared by every job this builder returns.
        val printerTarget = getPrinterTarget(configRepository, isSunmiCloudLineSpacingRemovalEnabled())
        val listData = mutableListOf<LibraryQueueData>()
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val isMergeReceipt = isMergeReceiptEnabled()
        // On conversion failure the error goes to onError, and the empty list means nothing is
        // printed.
        val orderDetails = orderDetailsConverter(printingQueueModel.data) { exception ->
            onError(exception)
        } ?: return emptyList()

        // No store printer list is passed, so items are mapped without store printer data.
        val itemList = getItem(orderDetails, foodCourtConfig)
        val receiptData = generateReceiptData(printingQueueModel, orderDetails, itemList, printerTarget)
        val receiptType = PrintoutReceiptType.fromInt(printingQueueModel.receiptType)

        // Master merchant orders always use the master templates, whatever the copy settings are.
        if (isMasterMerchant(orderDetails)) {
            return getMasterReceiptTemplate(receiptData, receiptType, isMergeReceipt)
        }

        val customerTemplate = CustomerReceiptTemplate(receiptData, contextProvider.getContext())
        // The copy count stays as configured only for automatic receipts above 1; otherwise it is
        // 1. For example, a manual print with 3 configured gives 1.
        val customerReceiptCopy = receiptConfig.customerReceiptCopy.isReceiptCopyShouldBeLog(
            printingQueueModel, "customer_receipt_copy"
        )
        val kitchenReceiptCopy = receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(
            printingQueueModel, "kitchen_receipt_copy"
        )

        return when (receiptType) {
            PrintoutReceiptType.BOTH_RECEIPT -> {
                // With merging on, one merge template prints both parts. The item cut list is null
                // when item level cut is off.
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    val newData = receiptData.copy(
                        isPrintKitchenReceipt = true,
                        isPrintCustomerReceipt = true,
                        itemCutList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    // Each customer copy is a separate job that shares the same template instance.
                    // Kitchen copies are instead passed on as numberOfCopies.
                    repeat(customerReceiptCopy) {
                        listData.add(LibraryQueueData(customerTemplate, printerTarget))
                    }
                    listData.addAll(
                        itemList.generateKitchenReceiptTemplate(
                            receiptData, printingQueueModel,
                            printerTarget, kitchenReceiptCopy
                        )
                    )
                    listData
                }
            }

            // Customer-only receipts follow the same merge or copy rules as BOTH, without the
            // kitchen part.
            PrintoutReceiptType.CUSTOMER_RECEIPT ->
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    val newData = receiptData.copy(
                        isPrintCustomerReceipt = true,
                        itemCutList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    repeat(customerReceiptCopy) {
                        listData.add(LibraryQueueData(customerTemplate, printerTarget))
                    }
                    listData
                }

            PrintoutReceiptType.KITCHEN_RECEIPT ->
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    val newData = receiptData.copy(
                        isPrintKitchenReceipt = true,
                        itemCutList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    // Passing false makes generateKitchenReceipts use the plain kitchen template
                    // path, not the merge template.
                    listData.addAll(
                        itemList.generateKitchenReceipts(
                            receiptData, printingQueueModel,
                            printerTarget, kitchenReceiptCopy, false
                        )
                    )
                    listData
                }

            // Postpay and label receipts are single jobs without copy handling.
            PrintoutReceiptType.POSTPAY_RECEIPT -> {
                listData.add(
                    LibraryQueueData(
                        PostpayReceiptTemplate(receiptData, contextProvider.getContext()),
                        printerTarget
                    )
                )
                listData
            }

            PrintoutReceiptType.LABEL_RECEIPT -> {
                listData.add(
                    LibraryQueueData(
                        LabelReceiptTemplate(receiptData, contextProvider.getContext()),
                        printerTarget
                    )
                )
                listData
            }

            else -> listData
        }
    }


    /**
     * Builds master templates on the target stored in receiptData. Each type yields one job,
     * except BOTH without merging, which yields customer then kitchen. Unlisted types yield an
     * empty list.
     */
    private fun getMasterReceiptTemplate(
        receiptData: ReceiptData, receiptType: PrintoutReceiptType,
        isMergeReceipt: Boolean = false
    ): List<LibraryQueueData> {
        val receipts = mutableListOf<LibraryQueueData>()
        // Both master templates are created up front, even for types that use only one or neither.
        val masterKitchenReceipt: CoreTemplate =
            MasterKitchenReceiptTemplate(receiptData, contextProvider.getContext())
        val masterCustomerReceipt: CoreTemplate =
            MasterCustomerReceiptTemplate(receiptData, contextProvider.getContext())
        when (receiptType) {
            PrintoutReceiptType.KITCHEN_RECEIPT -> receipts.add(
                LibraryQueueData(
                    masterKitchenReceipt,
                    receiptData.printerTarget
                )
            )

            PrintoutReceiptType.CUSTOMER_RECEIPT -> receipts.add(
                LibraryQueueData(
                    masterCustomerReceipt,
                    receiptData.printerTarget
                )
            )

            PrintoutReceiptType.BOTH_RECEIPT -> {
                // Merging for master merchants sets both print flags on one master merge template.
                if (isMergeReceipt) {
                    val masterMergeReceiptTemplate = MasterMergeReceiptTemplate(
                        receiptData.copy(
                            isPrintCustomerReceipt = true,
                            isPrintKitchenReceipt = true
                        )
                    )
                    receipts.add(
                        LibraryQueueData(
                            masterMergeReceiptTemplate,
                            receiptData.printerTarget
                        )
                    )
                } else {
                    receipts.add(LibraryQueueData(masterCustomerReceipt, receiptData.printerTarget))
                    receipts.add(LibraryQueueData(masterKitchenReceipt, receiptData.printerTarget))
                }

            }

            PrintoutReceiptType.LABEL_RECEIPT -> receipts.add(
                LibraryQueueData(
                    LabelReceiptTemplate(receiptData, contextProvider.getContext()),
                    receiptData.printerTarget
                )
            )

            else -> Unit
        }

        return receipts
    }

    /**
     * Without merging, this defers to generateKitchenReceiptTemplate. With merging, it returns one
     * merge template for the kitchen part, carrying the cut list and the cut flag.
     */
    private suspend fun List<ItemPrinterModel>.generateKitchenReceipts(
        receiptData: ReceiptData,
        model: PrintingQueueModel,
        printerTarget: PrinterTarget,
        kitchenReceiptCopy: Int,
        isMergeReceipt: Boolean
    ): List<LibraryQueueData> {
        if (!isMergeReceipt) {
            return generateKitchenReceiptTemplate(
                receiptData,
                model,
                printerTarget,
                kitchenReceiptCopy
            )
        }

        // null unless item level cut is enabled in the receipt config.
        val allCutLevel = getItemCutLevelList()

        val isItemLevelCutEnabled = isItemLevelCutEnabled()


        val mergeReceiptData = receiptData.copy(
            isPrintKitchenReceipt = true,
            itemCutList = allCutLevel,
            isItemLevelCutEnabled = isItemLevelCutEnabled
        )

        val mergeReceiptTemplate =
            MergeReceiptTemplate(mergeReceiptData)
        return listOf(LibraryQueueData(mergeReceiptTemplate, printerTarget))
    }

    /**
     * Puts the target into the receipt data and returns a single refund job on that target.
     */
    private suspend fun List<ItemPrinterModel>.generateRefundReceipts(
        receiptData: ReceiptData,
        model: PrintingQueueModel,
        printerTarget: PrinterTarget
    ): List<LibraryQueueData> {
        val refundData = receiptData.copy(printerTarget = printerTarget)
        val refundTemplate = RefundReceiptTemplate(refundData, contextProvider.getContext())
        return listOf(LibraryQueueData(refundTemplate, printerTarget))
    }

    /**
     * Retrieves the KDS receipt template for a given printing queue model.
     *
     * @param model The printing queue model to generate the receipt for.
     * @return A list of LibraryQueueData objects representing the KDS receipts.
     */
    private suspend fun getKDSReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit = {}
    ): List<LibraryQueueData> {
        // Returned empty when the order data cannot be converted.
        val receipts = ArrayList<LibraryQueueData>()
        val useProvisionSunmi = isSunmiCloudLineSpacingRemovalEnabled()
        val printerTarget = getPrinterTarget(configRepository, useProvisionSunmi)
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()
        val details = orderDetailsConverter(model.data) { exception ->
            onError(exception)
        }
            ?: return receipts
        // Keeps only items for the kitchen selected in the receipt config, after the food court
        // filter and store printer mapping.
        val finalItems = getItem(details, foodCourtConfig, storePrinter)
            .filterItemByKDS(selectedKitchen = receiptConfig.selectedKitchen)
        // The receipt data holds the filtered items, so the printed receipts list only this
        // kitchen's items.
        val receiptData = generateReceiptData(model, details, finalItems, printerTarget)

        // printReceipt reads this after building: in KDS mode, false returns the "receipt not
        // found" state without printing.
        isHasPrintItems = finalItems.isNotEmpty()

        val kitchenReceiptCopy = receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(
            model, "kitchen_receipt_copy"
        )

        val isMergeReceipt = isMergeReceiptEnabled()

        receipts.addAll(
            finalItems.generateKitchenReceipts(
                receiptData, model, printerTarget, kitchenReceiptCopy, isMergeReceipt
            )
        )

        return receipts
    }


    /**
     * Builds one kitchen receipt set per printer IP (and for the default printer when needed),
     * plus the customer receipt on the default printer when both receipts are requested.
     * The result is sorted, or merged per printer target when receipt merging is enabled.
     */
    private suspend fun getMultiPrinterReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit
    ): List<LibraryQueueData> {
        // Set from the converted order and also used after the let block to choose the merge
        // strategy.
        var isMasterMerchant = false
        val outputList: MutableList<LibraryQueueData> = arrayListOf()
        val printerTarget = getPrinterTarget(configRepository, isSunmiCloudLineSpacingRemovalEnabled())
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()
        // A conversion failure skips the whole block, so the sort or merge below runs on an empty
        // list.
        val defaultPrinterIpResult = orderDetailsConverter(model.data) { exception -> onError(exception) }
        defaultPrinterIpResult?.let { detailResult ->
            isMasterMerchant = this.isMasterMerchant(detailResult)
            val itemList = getItem(detailResult, foodCourtConfig, storePrinter)
            val kitchenReceiptCount = (receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(model, "kitchen_receipt_copy"))
            // Gives the printer IPs the items refer to and whether some items need the default
            // printer.
            val ipMultiPrinter = itemList.collectPrinterIp()
            val collectDuration =
                decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                action = "collect_multi_printer_ip",
                message = "${model.orderId} | IP Count ${ipMultiPrinter.ipAddresses.size} | isNeedDefault ${ipMultiPrinter.isNeedDefault} | took ${collectDuration}s",
                value = mapOf(
                    "orderIds" to model.orderId,
                    "ipMultiPrinter" to mapOf(
                        "ipAddresses" to ipMultiPrinter.ipAddresses,
                        "isNeedDefault" to ipMultiPrinter.isNeedDefault
                    ),
                    "duration" to collectDuration
                )
            )
            // A mutable copy, so the default printer's address can be removed before the loop over
            // IPs.
            val multiPrinterIps = ipMultiPrinter.ipAddresses.toMutableList()
            if (ipMultiPrinter.isNeedDefault) {
                // A valid default printer gets the items meant for it. An invalid one only
                // produces a log entry, and those items are not given to any other job.
                when (printerTarget.isDefaultPrinterValid()) {
                    true -> {
                        // Removing the default address keeps the loop below from printing the same
                        // items twice on that printer.
                        multiPrinterIps.remove(getPrinterAddress(printerTarget))
                        val filteredItem =
                            itemList.filterItemByMultiPrinter(
                                getPrinterAddress(printerTarget),
                                true
                            )
                        // The receipt data is built from the full item list and marked as a
                        // default printer receipt. The kitchen template then swaps in the filtered
                        // items.
                        generateReceiptData(model, detailResult, itemList, printerTarget).copy(
                            isDefaultPrinterReceipt = true
                        ).let { codCopy ->
                            filteredItem.generateKitchenReceiptTemplate(
                                codCopy,
                                model,
                                printerTarget,
                                kitchenReceiptCount,
                                isMasterMerchant
                            ).let { data ->
                                outputList.addAll(data)
                            }
                        }
                    }
                    else -> {
                        val duration =
                            decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                        lastStepTime = System.currentTimeMillis()
                        createDataDogLog(
                            action = "no_default_printer ERROR",
                            message = "${model.orderId} | took ${duration}s",
                            value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                        )
                    }
                }
            }

            // Each remaining IP gets its own target and a kitchen receipt holding only the items
            // that belong to it.
            multiPrinterIps.forEach { ip ->
                val filteredItem =
                    itemList.filterItemByMultiPrinter(ip)
                getMultiPrinterTarget(ip).let { target ->
                    generateReceiptData(model, detailResult, itemList, target).let { codCopy ->
                        outputList.addAll(
                            filteredItem.generateKitchenReceiptTemplate(
                                codCopy,
                                model,
                                getMultiPrinterTarget(ip),
                                kitchenReceiptCount,
                                isMasterMerchant
                            )
                        )
                    }
                }
            }

            // The customer receipt is added only for BOTH_RECEIPT and always goes to the default
            // printer.
            if (model.receiptType == PrintoutReceiptType.BOTH_RECEIPT.value) {
                generateReceiptData(model, detailResult, itemList, printerTarget).let { data ->
                    when (isMasterMerchant) {
                        true -> MasterCustomerReceiptTemplate(data, contextProvider.getContext())
                        false -> CustomerReceiptTemplate(data, contextProvider.getContext())
                    }.let { receiptTemplate ->
                        val copyCount = when (model.receiptSource == ReceiptSource.AUTOMATIC.value) {
                            true -> {
                                val duration =
                                    decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                                lastStepTime = System.currentTimeMillis()
                                createDataDogLog(
                                    action = "customer_receipt_copy",
                                    message = "${model.orderId} | ${receiptConfig.customerReceiptCopy} | took ${duration}s",
                                    value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                                )
                                receiptConfig.customerReceiptCopy
                            }

                            else -> {
                                1
                            }
                        }
                        // The customer copies are added only when the default printer is valid.
                        // Otherwise the skip is logged with the template name.
                        when (printerTarget.isDefaultPrinterValid()) {
                            true -> {
                                (0 until copyCount).forEach { index ->
                                    outputList.add(
                                        LibraryQueueData(
                                            receiptTemplate,
                                            printerTarget
                                        )
                                    )
                                }
                            }

                            else -> {
                                val duration =
                                    decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                                lastStepTime = System.currentTimeMillis()
                                createDataDogLog(
                                    action = "no_default_printer ERROR",
                                    message = "${model.orderId} | ${simpleName(receiptTemplate)} | took ${duration} s",
                                    value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Without merging, kitchen jobs are sorted before customer jobs, and everything else goes
        // last. Without merging, sortedWith is stable, so jobs keep their order within each group.
        // With merging on, the jobs are combined per printer target, using the master variant for
        // master merchants.
        return when (isMergeReceiptEnabled()) {
            false -> {
                outputList.sortedWith(compareBy { (template) ->
                    when (template) {
                        is KitchenReceiptTemplate,
                        is MasterKitchenReceiptTemplate -> 0

                        is CustomerReceiptTemplate,
                        is MasterCustomerReceiptTemplate -> 1

                        else -> 2
                    }
                })
            }

            else -> {
                when (isMasterMerchant) {
                    false -> {
                        outputList.mergeTemplatesByPrinterTarget()
                    }

                    else -> {
                        val mergedList = outputList.mergeMasterTemplatesByPrinterTarget()
                        mergedList
                    }
                }
            }
        }
    }

    /**
     * Maps order items to printer items after the food court filter. A null item list is passed
     * through as null, and store printers default to an empty list.
     */
    private fun getItem(
        details: PrintOrderDetails,
        foodCourtConfig: FoodCourtConfig,
        storePrinter: List<StorePrinter> = listOf()
    ) = TransactionDataMapper.toItemPrinterList(
        orderItemData = details.orderItemDetails?.filterFoodCourtItemIfEnabled(
            foodCourtConfig
        ),
        storePrinter = storePrinter
    )

    /**
     * With the food court feature on, only items whose category id equals the store id are kept;
     * for example, store id 7 keeps category 7 and drops 8. When isEnabled is false or null, every
     * item is kept.
     */
    private fun List<OrderItemDetails>.filterFoodCourtItemIfEnabled(foodCourtConfig: FoodCourtConfig): List<OrderItemDetails> {
        return filter {
            foodCourtConfig.isEnabled.takeIf { it == true }?.run {
                it.categoryId?.toLong() == foodCourtConfig.storeId
            } ?: true
        }
    }


    /**
     * The Int overload matches the QR receipt type. The String overload above checks order ids.
     */
    private fun isQrReceipt(value: Int): Boolean =
        PrintoutReceiptType.fromInt(value) == PrintoutReceiptType.QR_RECEIPT

    /**
     * True only when multi-printer is enabled, the selection is not NO_PRINTER, and the receipt
     * type is kitchen or both. Customer, label and other types stay on the default builders.
     */
    private suspend fun isMultiPrinterReceipt(receiptType: Int): Boolean {
        return configRepository.isMultiPrinterEnabled()
            .takeIf { it }
            ?.let {
                when (configRepository.getMultiPrinterSelection()) {
                    MultiPrinterType.NO_PRINTER -> false

                    else -> receiptType == PrintoutReceiptType.KITCHEN_RECEIPT.value || receiptType == PrintoutReceiptType.BOTH_RECEIPT.value
                }
            }
            ?: false
    }


    /**
     * Only these two app type strings count as master merchant. Any other value, including null,
     * gives false.
     */
    private fun isMasterMerchant(printOrderDetails: PrintOrderDetails): Boolean {
        val masterAppsType = setOf(
            "SMART_CONNECT",
            "MASTER_MERCHANT"
        )
        return masterAppsType.contains(printOrderDetails.appType)
    }

    /**
     * Builds the kitchen jobs for one printer target. With item level cut, each item is split out
     * and identical items merged, giving one job per resulting item. Otherwise a single job
     * carries the whole list.
     */
    private suspend fun List<ItemPrinterModel>.generateKitchenReceiptTemplate(
        receiptData: ReceiptData,
        printingQueueModel: PrintingQueueModel,
        kitchenPrinter: com.zenmetec.printer.core.request.PrinterTarget,
        kitchenReceiptCopy: Int,
        isMasterMerchant: Boolean = false
    ): List<LibraryQueueData> {
        val updatedKitchenQueueList: MutableList<LibraryQueueData> = mutableListOf()
        // The receipt config is read again here, so this follows the current item level cut
        // setting.
        if (configRepository.getReceiptConfig().isItemLevelCutEnabled) {
            val itemLevelCutList = separateIfItemLevelCutEnabled().mergeIdenticalItem()
            itemLevelCutList.forEach { item ->
                if (isMasterMerchant)
                    // Master kitchen jobs are built without numberOfCopies, while plain kitchen
                    // jobs carry kitchenReceiptCopy.
                    updatedKitchenQueueList += LibraryQueueData(
                        coreTemplate =  MasterKitchenReceiptTemplate(
                            receiptData = receiptData.copy(itemList = listOf(item), printerTarget = kitchenPrinter),
                            context = contextProvider.getContext()
                        ),
                        printerTarget = kitchenPrinter
                    )
                else updatedKitchenQueueList += LibraryQueueData(
                    KitchenReceiptTemplate(
                        receiptData = receiptData.copy(itemList = listOf(item), printerTarget = kitchenPrinter),
                        context = contextProvider.getContext()
                    ), printerTarget = kitchenPrinter, numberOfCopies = kitchenReceiptCopy
                )
            }
            // data dog monitoring: seconds since the last step, rounded by decimalFormat
            val duration = decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
            lastStepTime = System.currentTimeMillis()
            // Logs how many cut receipts were produced for the order.
            createDataDogLog(
                action = "item_level_cut_enabled",
                message = "${printingQueueModel.orderId} | ${updatedKitchenQueueList.size} receipts | took ${duration}s",
                value = mapOf("orderIds" to printingQueueModel.orderId, "printingQueueModel" to printingQueueModel, "duration" to duration)
            )
        } else {
            if (isMasterMerchant)
                updatedKitchenQueueList += LibraryQueueData(
                    coreTemplate =  MasterKitchenReceiptTemplate(
                        receiptData =receiptData.copy(itemList = this, printerTarget = kitchenPrinter),
                        context = contextProvider.getContext()
                    ),
                    printerTarget = kitchenPrinter
                )
            else updatedKitchenQueueList += LibraryQueueData(
                KitchenReceiptTemplate(
                    receiptData = receiptData.copy(itemList = this, printerTarget = kitchenPrinter),
                    context = contextProvider.getContext()
                ), printerTarget = kitchenPrinter, numberOfCopies = kitchenReceiptCopy
            )
        }
        return updatedKitchenQueueList
    }

    /**
     * Returns the split and merged item list when item level cut is on; otherwise null, which the
     * merge templates receive as their cut list.
     */
    private suspend fun List<ItemPrinterModel>.getItemCutLevelList(): List<ItemPrinterModel>? {
        return if (configRepository.getReceiptConfig().isItemLevelCutEnabled) {
            separateIfItemLevelCutEnabled().mergeIdenticalItem()
        } else null
    }

    private suspend fun isItemLevelCutEnabled() = configRepository.getReceiptConfig().isItemLevelCutEnabled


    /**
     * Assembles the shared receipt data from the queue entry and order details. When
     * itemCutLevelList is null, the items are mapped again with the current food court config and
     * no store printers. The receipt config is re-read on every call.
     */
    private suspend fun generateReceiptData(
        printingQueueModel: PrintingQueueModel,
        printOrderDetails: PrintOrderDetails,
        itemCutLevelList: List<ItemPrinterModel>? = null,
        printerTarget: PrinterTarget
    ) = ReceiptData(
        tableNo = printingQueueModel.tableNo,
        customerName = printingQueueModel.customerName,
        customerPhone = printingQueueModel.customerPhone,
        customerEmail = printingQueueModel.customerEmail,
        paymentOption = printingQueueModel.paymentOption,
        transaction = printOrderDetails,
        itemList = itemCutLevelList ?: getItem(
            printOrderDetails, configRepository.getFoodCourtConfig()
        ),
        receiptConfig = configRepository.getReceiptConfig(),
        isReprint = printingQueueModel.isReprint,
        printerTarget = printerTarget,
        context = contextProvider.getContext(),
        refundedAmount = printingQueueModel.refundedAmount,
        paymentCode = printingQueueModel.paymentCode
    )


    /**
     * Logs a conversion failure with the raw order data and the time since the last step.
     */
    internal suspend fun logErrorDataConverter(model : PrintingQueueModel, error : Exception) {
        val stepDuration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        val formattedStep = decimalFormat.format(stepDuration).toDouble()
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

    /**
     * Every log entry from this class goes under the "printing_order" event, and the action string
     * labels the step.
     */
    internal suspend fun createDataDogLog(
        action: String,
        message: String,
        value: Map<String, Any>
    ) {
        addToDataDog.execute(
            LoggerData(
                event = "printing_order",
                action = action,
                message = message,
                data = value
            )
        )
    }

    /**
     * Like createDataDogLog, but sends an error entry with the exception attached.
     */
    internal suspend fun createSimpleErrorLog(action: String, message: String, exception : Exception, hashMap: Map<String, Any>) {
        errorToDataDog.execute(
            LoggerErrorData(
                event = "printing_order",
                action = action,
                message = message,
                data = hashMap,
                exception = exception
            )
        )
    }

    /**
     * The action gets a "retry | " prefix on the retry pass. The receipt text is put after two
     * line breaks so it starts on its own line in the log data.
     */
    internal suspend fun createErrorLog(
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
                event = "printing_order",
                action = "${if (retry) "retry | " else ""}printer_state_response $templateName",
                message = "$orderIds | $printerError | PrinterTarget: ${getPrinterAddress(printerTarget)} | took ${registeredDuration}s",
                data = mapOf(
                    "orderIds" to orderIds,
                    "printerErrors" to printerError,
                    "orderIds" to orderIds,
                    "printerTarget" to printerTarget,
                    "receipt" to "\n\n$receipt",
                    "duration" to registeredDuration
                ),
                exception = Exception(printerError)
            )
        )
    }

    /**
     * Sends the printing acknowledgement for enterprise merchants only. Every other merchant gets
     * a skip log instead. Reprints, QR receipts, manual reprints and today's transactions return
     * before any work is done.
     */
    internal suspend fun ackPrintingOrder(
        printingQueueModel: PrintingQueueModel,
        printerStateResponse: PrinterStateResponse?,
        receiptType: Int,
        event: String,
        getPrinterConnectionType: String,
        printerIp : String
    ) {
        if (!printingQueueModel.isShouldSendAckPrinting()) {
            return
        }

        // The data store read and the acknowledgement call run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val isEnterpriseMerchant = dataStore.isEnterpriseMerchant()
            if (isEnterpriseMerchant) {
                // A null response maps status code 0 through PrintStatus.fromInt and uses "-" as
                // the address. A queue add time of 0 falls back to the order update date.
                ackPrintingOrder.execute(
                    printingQueueModel.orderId,
                    PrintStatus.fromInt(printerStateResponse?.printerStatus ?: 0).name,
                    printerStateResponse?.printerResponseMessage.orEmpty(),
                    event,
                    getPrinterConnectionType,
                    printerStateResponse?.printerTarget?.printerAddress ?: "-",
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
        // Returns false if any one of the four conditions holds.
        return !(isReprint ||
            receiptType == PrintoutReceiptType.QR_RECEIPT.value ||
            receiptSource == ReceiptSource.MANUAL_REPRINT.value ||
            receiptSource == ReceiptSource.TODAY_TRANSACTION.value)
    }


    /**
     * A target with an empty address is shown by its type name in logs; for example, an empty GT90
     * target gives "GT90".
     */
    internal fun getPrinterAddress(printerTarget: PrinterTarget): String {
        return if (printerTarget.printerAddress.isEmpty()) {
            printerTarget.printerType.name
        } else {
            printerTarget.printerAddress
        }
    }


    /**
     * Error responses count only for real printer types. A NONE target's error is not treated as
     * an error state.
     */
    internal fun isErrorState(
        event: PrinterResponse,
        printerTarget: PrinterTarget
    ): Boolean {
        return event is PrinterResponse.Error && printerTarget.printerType != PrinterType.NONE
    }

    /**
     * A completed status, matched without regard to case, combined with blank receipt text.
     */
    internal fun isBlankCompletedReceipt(receipt: String, status: String): Boolean {
        return status.equals("status_completed_print", ignoreCase = true) && receipt.isBlank()
    }

    internal fun isPrintingStatus(status: String): Boolean {
        return status.equals("status_printing", ignoreCase = true)
    }


    /**
     * Runs on the IO dispatcher, using port 9100 and 2000 ms by default. A refused connection, a
     * timeout, an unknown host or any other exception returns false. The socket is closed by use.
     */
    internal suspend fun isPrinterReachable(
        ip: String,
        port: Int = DEFAULT_PORT,
        timeout: Int = 2000
    ): Boolean = withContext(Dispatchers.IO) {
        // Reachable when a TCP connection to the printer port opens within the timeout
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(ip, port), timeout)
            }
            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * True only for completed prints on the SUNMI_CLOUD type whose receipt text is not blank.
     */
    internal fun isNotBlankSunmiCloudPrinter(
        receipt: String,
        status: String,
        printerTarget: PrinterTarget
    ): Boolean {
        return status.equals("status_completed_print", ignoreCase = true) && receipt.isNotBlank() && printerTarget.printerType == PrinterType.SUNMI_CLOUD
    }

    /**
     * Renders the template's HTML to plain text in compact mode, so blank checks and logs see the
     * visible receipt text.
     */
    internal fun toReceipt(template: CoreTemplate): String {
        return HtmlCompat.fromHtml(template.buildHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }


    /**
     * The runtime class name is used in log actions and for matching rebuildTemplateName.
     */
    internal fun simpleName(template: CoreTemplate): String = template::class.java.simpleName

    internal fun simpleName(response: PrinterResponse): String = response::class.java.simpleName

    /**
     * Only GT90 targets get an extra 3000 ms pause after printing.
     */
    internal fun getAmountDelay(printerTarget: PrinterTarget): Long {
        return if (printerTarget.printerType == PrinterType.GT90) 3000L else 0L
    }

    private fun Int.isReportReceipt(): Boolean {
        return PrintoutReceiptType.fromInt(this) == PrintoutReceiptType.REPORT_RECEIPT
    }

    private fun Int.isRefundReceipt(): Boolean {
        return PrintoutReceiptType.fromInt(this) == PrintoutReceiptType.REFUND_RECEIPT
    }

    /**
     * Despite the name, this returns the copy count to use and logs it. Automatic receipts with
     * more than one copy keep their count and log it; every other case returns 1. For example,
     * automatic with 3 gives 3, and automatic with 0 gives 1.
     */
    private suspend fun Int.isReceiptCopyShouldBeLog(
        printingQueueModel: PrintingQueueModel,
        printAction: String,
    ) : Int {
        val receiptSource = ReceiptSource.fromInt(printingQueueModel.receiptSource)
        if (receiptSource == ReceiptSource.AUTOMATIC && this > 1) {
            val newTime = System.currentTimeMillis()
            val duration = (newTime - lastStepTime) / 1000.0
            val formatted = decimalFormat.format(duration).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                action = printAction,
                message = "${printingQueueModel.orderId} | $this | took ${formatted}s",
                value = mapOf(
                    "orderIds" to printingQueueModel.orderId,
                    "printingQueueModel" to printingQueueModel,
                    "duration" to formatted
                )
            )
            return this
        }
        return 1
    }

    /**
     * Returns null when the parallel flag is off. Otherwise it returns a flag that carries the
     * keep-connected setting of the multi-printer or the default printer.
     */
    private suspend fun getAppConfigFlag(isMultiPrinter: Boolean): AppConfigFlag? {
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

    /**
     * One copy or fewer means no copy strategy. A higher count asks the library to print that many
     * copies of every job.
     */
    private fun getReceiptCopy(copyCount: Int): ReceiptCopy? {
        return if (copyCount <= 1) {
            null
        } else {
            ReceiptCopy(ReceiptCopyType.ALWAYS_COPY, copyCount)
        }
    }

    /**
     * Clears all per-order state and restarts the step timer, so the first logged duration of a
     * new order starts from zero.
     */
    internal fun resetTempData() {
        exceptionList.clear()
        isHasPrintItems = true
        retryPrintList.clear()
        rebuildPrinterTarget = null
        rebuildTemplateName = null
        rebuildTime = 0
        startTime = System.currentTimeMillis()
        lastStepTime = startTime
    }

    /**
     * processPrintPdf collects the filtered flow, so the dropped states never overwrite the stored
     * response.
     */
    internal fun Flow<PrinterResponse>.removeUnnecessaryState(): Flow<PrinterResponse> {
        // Drops the initialized and available states; all other responses pass through unchanged.
        return UnnecessaryStateFilterFlow(this)
    }
}
