/*
 * Builds the driver for a requested printer type and runs print jobs as cold flows of
 * PrinterResponse values. It also queues uploads of an HTML e-journal through WorkManager. A print
 * job passes through processingReceipt. getPrinter wires the template and picks the driver. The
 * job then opens a connection, checks status and prints once per copy, and emittingAndSendDatadog
 * emits and logs each step to Datadog. Two fields carry state between calls: targetPrinter holds
 * the last driver built, and selectedLang must be set through setPrinterLanguage before a driver
 * is built for it to take effect.
 */
package com.zenmetec.printer

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.devices.custom.SingletonCustomPrinter
import com.zenmetec.printer.devices.epson.MultitonEpsonPrinter
import com.zenmetec.printer.devices.epson.SingletonEpsonPrinter
import com.zenmetec.printer.devices.gt90.GCPrinter
import com.zenmetec.printer.devices.nutech.SingletonNutechPrinter
import com.zenmetec.printer.devices.rt.rongata.SingletonRongtaTcpPrinter
import com.zenmetec.printer.devices.rt.rongata.SingletonRongtaUsbPrinter
import com.zenmetec.printer.devices.rt.senor.SingletonSenorTp100UsbPrinter
import com.zenmetec.printer.devices.sam4s.SingletonSam4sTcpPrinter
import com.zenmetec.printer.devices.sam4s.SingletonSam4sUsbPrinter
import com.zenmetec.printer.devices.senor.SingletonSenorTp228Printer
import com.zenmetec.printer.devices.snbc.SingletonSnbcPrinter
import com.zenmetec.printer.devices.star.SingletonStarPrinter
import com.zenmetec.printer.devices.sunmi.SingletonLDSunmiPrinter
import com.zenmetec.printer.devices.sunmi.SingletonSunmiPrinter
import com.zenmetec.printer.devices.sunmi.aidl.SingletonSunmiAidlPrinter
import com.zenmetec.printer.devices.sunmi.k2pro.SingletonSunmiK2ProPrinter
import com.zenmetec.printer.devices.sunmi.sunmiCloud.MultitonSunmiCloudPrinter
import com.zenmetec.printer.devices.sunmi.sunmiCloud.SingletonSunmiCloudPrinter
import com.zenmetec.printer.devices.sunmi.sunmiCloud.SunmiCloudIOT
import com.zenmetec.printer.devices.sunmixprinter.SingletonSunmiXPrinter
import com.zenmetec.printer.devices.tsc.BluetoothTscPrinter
import com.zenmetec.printer.devices.tsc.IpTscPrinter
import com.zenmetec.printer.devices.tsc.UsbTscPrinter
import com.zenmetec.printer.devices.xprinter.MultitonBluetoothXPrinter
import com.zenmetec.printer.devices.xprinter.SingletonBluetoothXPrinter
import com.zenmetec.printer.devices.xprinter.SingletonIpXPrinter
import com.zenmetec.printer.devices.xprinter.SingletonUsbXPrinter
import com.zenmetec.printer.sample.ReceiptSample
import com.zenmetec.printer.service.request.ReportRequest
import com.zenmetec.printer.service.worker.ReportWorker
import com.zenmetec.printer.templates.kitchen.DefaultKitchenReceiptTemplate
import com.zenmetec.printer.templates.nothing.NoTemplate
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.dispatcher.PrinterDispatcherProvider
import com.zenmetec.printer.util.formatDate
import com.zenmetec.printer.util.log.PrinterEventLog
import com.zenmetec.printer.util.translator.PrinterTranslator
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

/**
 * Injected implementation of PrinterManager. One instance keeps targetPrinter and selectedLang
 * across every call, so jobs running at the same time share and overwrite them.
 */
internal class PrinterManagerImp @Inject constructor(
    private val dispatcher: PrinterDispatcherProvider,
    private val translator: PrinterTranslator,
    private val logger: ZenmetecLog,
    private val retrofit: Retrofit
): PrinterManager {
    /**
     * Set on every getPrinter call, including connectivity checks and force-disconnects, and set
     * even when the result is null; destroyPrinter closes whatever it holds at that moment.
     */
    private var targetPrinter: CorePrinter? = null
    /**
     * Group name passed with every Datadog entry this class writes, both debug and warning.
     */
    private val TAG_PRINTER_LOG = "KioskPrinterStatus"
    /**
     * Empty until setPrinterLanguage is called; getPrinter hands it to every driver it builds.
     */
    private var selectedLang: String = ""
    /**
     * Copies all ReceiptCopyType constants into a new list, so callers may edit the list without
     * touching the enum.
     */
    override fun getCustomerReceiptCopyMode(): MutableList<ReceiptCopyType> {
        return ReceiptCopyType.values().toMutableList()
    }

    /**
     * Nothing runs until the flow is collected, and each collection builds the driver again and
     * reprints. flowOn moves the driver calls and delays in processingReceipt onto the IO
     * dispatcher, while emits stay inside the flow body as flow context rules require.
     */
    override fun printReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File?,
        isSunmiNewLibEnabled: Boolean
    ): Flow<PrinterResponse> {
        return flow {
            processingReceipt(
                context = context,
                request = request,
                printerTarget = printerTarget,
                template = template,
                file = file,
                isSunmiNewLibEnabled = isSunmiNewLibEnabled
            )
        }.flowOn(dispatcher.io())
    }

    /**
     * Same pipeline as printReceipt, but the non-null file makes printingReceipt call the driver's
     * printPdf. isSunmiNewLibEnabled is left at false, so SUNMI targets get SingletonSunmiPrinter
     * here.
     */
    override fun printPdf(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File
    ): Flow<PrinterResponse> {
        return flow {
            processingReceipt(
                context = context,
                request = request,
                printerTarget = printerTarget,
                template = template,
                file = file
            )
        }.flowOn(dispatcher.io())
    }

    /**
     * Only swaps in DefaultReceiptTemplate and returns printReceipt's cold flow, so nothing prints
     * until the caller collects it.
     */
    override suspend fun printSampleCustomerReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse> {
        val template = DefaultReceiptTemplate()

        return printReceipt(
            context = context,
            request = request,
            printerTarget = printerTarget,
            template = template
        )
    }

    /**
     * print sample kitchen receipt
     */
    override suspend fun printSampleKitchenReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse> {
        // Kitchen variant: the same request is rendered through DefaultKitchenReceiptTemplate
        // instead.
        val template = DefaultKitchenReceiptTemplate()

        return printReceipt(
            context = context,
            request = request,
            printerTarget = printerTarget,
            template = template
        )
    }

    /**
     * Queues a background upload of the HTML journal for one order and returns at once without
     * waiting for it. A missing merchant key, host or queue number becomes an empty string instead
     * of failing.
     */
    override fun sendReceiptToJournal(
        context: Context,
        printerRequest: PrinterRequest,
        journalUrl: String,
        eJournal: String
    ) {
        val request = ReportRequest(
            html = eJournal,
            merchantKey = printerRequest.restaurant?.merchantKey ?: "",
            terminalId = printerRequest.orderHeader?.host ?: "",
            orderNo = printerRequest.orderHeader?.queueNo ?: "",
            orderDate = formatDate(Date())
        )

        // Key for deduplication, built from the formatted date, the terminal and the order number.
        // Two calls for the same order on the same formatted date share a name, so the second one
        // replaces the first as described below.
        val uniqueWorkName = "${request.orderDate}-${request.terminalId}-${request.orderNo}"

        // The worker is held back until the device reports a connected network, so uploads queued
        // while offline run later.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // WorkManager caps Data at 10 KB, so the html journal goes to the worker in a file of the
        // app's own storage.
        val htmlFile = File.createTempFile("ejournal", ".html", context.filesDir).apply { writeText(request.html) }
        // ReportWorker reads its input through these keys, so renaming one here breaks the worker.
        // "reports" is appended with no separator, so journalUrl must already end with a slash.
        val inputData = Data.Builder()
            .putString("htmlFile", htmlFile.path)
            .putString("merchantKey", request.merchantKey)
            .putString("terminalId", request.terminalId)
            .putString("orderNo", request.orderNo)
            .putString("orderDate", request.orderDate)
            .putString("url", "${journalUrl}reports")
            .build()

        // Create a one-time work request that runs once the network is connected
        val uploadWorkRequest = OneTimeWorkRequest.Builder(ReportWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        // With REPLACE, a request for an order whose upload is still pending cancels the pending
        // one and enqueues this one, so only the latest journal for that key is sent.
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            uploadWorkRequest
        )
    }

    /**
     * Does nothing when no driver has been built yet. Otherwise it closes the connection and
     * forgets the driver, so the next job builds or fetches one again.
     */
    override suspend fun destroyPrinter(context: Context) {
        targetPrinter?.closeConnection(context)
        targetPrinter = null
    }

    /**
     * The keep-alive flag makes the Epson TM-M30, Epson TM-T82, XPrinter Bluetooth and Sunmi Cloud
     * types resolve to their multiton instance, the one a kept-alive connection lives on, before
     * disconnectPrinter is called. NoTemplate only satisfies getPrinter's parameter.
     */
    override suspend fun forceDisconnectPrinter(printerTarget: PrinterTarget) {
        val emptyRequest = ReceiptSample.emptyPrinterRequest().copy(
            appConfigFlag = AppConfigFlag(null, isKeepConnectionAlive = true)
        )
        val template = NoTemplate()
        val printer = getPrinter(emptyRequest, printerTarget, template)
        printer?.disconnectPrinter()
        // Forgets the driver without calling closeConnection; disconnectPrinter above is the only
        // teardown done here.
        targetPrinter = null
    }

    /**
     * Returns a mutable copy of the kitchen vendor list from PrinterVendor.
     */
    override fun getKitchenPrinterVendor(): MutableList<PrinterVendor> {
        return PrinterVendor.getPrinterVendorKitchen().toMutableList()
    }

    /**
     * Returns a mutable copy of the outlet vendor list from PrinterVendor.
     */
    override fun getOutletPrinterVendor(): MutableList<PrinterVendor> {
        return PrinterVendor.getPrinterVendorOutlet().toMutableList()
    }

    /**
     * Returns a mutable copy of every connection type.
     */
    override fun getConnectionType(): MutableList<ConnectionType> {
        return ConnectionType.getAll().toMutableList()
    }

    /**
     * Probes one printer without printing. It builds the driver, opens a connection and returns
     * the open result, leaving the connection open only when isKeepConnectionAlive is true.
     */
    override suspend fun getPrinterConnectivityStatus(
        context: Context,
        printerTarget: PrinterTarget,
        isKeepConnectionAlive: Boolean
    ): PrinterResponse {
        val emptyRequest = ReceiptSample.emptyPrinterRequest().copy(
            appConfigFlag = AppConfigFlag(null, isKeepConnectionAlive = isKeepConnectionAlive)
        )
        val template = NoTemplate()
        val printer = getPrinter(emptyRequest, printerTarget, template)

        // USB drivers answer from their own USB check and skip the open/close below. A null
        // printer is not a BaseUsbPrinter, so it falls through to the next check.
        if (printer is BaseUsbPrinter){
           return  printer.getUsbConnectivity(context)
        }

        // Reached for printer types the when in getPrinter maps to null.
        if (printer == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }

        // openConnection's result is nullable; null is reported as unavailable, just like a
        // missing driver.
        val connectionStatus = printer.openConnection(context)

        if (connectionStatus == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }

        // With keep-alive set, the connection stays open for the next job; otherwise this probe
        // closes it.
        if (!isKeepConnectionAlive) {
            printer.closeConnection(context)
        }
        return connectionStatus
    }

    /**
     * Central factory. It configures the template first (request, vendor and translator) so that
     * every driver built below receives a ready template. It then picks a driver by printer type,
     * applies the language and records the driver in targetPrinter. A null request leaves the
     * template's previous printerRequest in place.
     */
    private fun getPrinter(
        request: PrinterRequest?,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        isSunmiNewLibEnabled: Boolean = false
    ): CorePrinter? {
        request?.let { printerRequest ->
            template.printerRequest = printerRequest
        }
        template.printerVendor = printerTarget.printerType.vendor
        template.translator = translator

        // Most branches return shared instances through getInstance. TSC label, GT90 and
        // SUNMI_CLOUD_IOT construct a new object on every call. Types not listed give null.
        val printer: CorePrinter? = when (printerTarget.printerType) {
            PrinterType.SNBC -> {
                SingletonSnbcPrinter.getInstance(template)
            }
            PrinterType.EPSON_TM_M30_TCP,
            PrinterType.EPSON_TM_M30_BT -> {
                // Keep-alive selects the multiton instance. A null request, flag container or flag
                // counts as false and selects the singleton.
                val isMultitonMode = request?.appConfigFlag?.isKeepConnectionAlive == true

                if (isMultitonMode)
                    MultitonEpsonPrinter.getInstance(getPrinterTarget(printerTarget), template)
                else
                    SingletonEpsonPrinter.getInstance(getPrinterTarget(printerTarget), template)
            }
            // Same choice as the TM-M30 branch, but both factories also receive the extra argument
            // 10.
            PrinterType.EPSON_TM_T82_TCP -> {
                val isMultitonMode = request?.appConfigFlag?.isKeepConnectionAlive == true
                if (isMultitonMode)
                    MultitonEpsonPrinter.getInstance(getPrinterTarget(printerTarget), template, 10)
                else
                    SingletonEpsonPrinter.getInstance(
                        getPrinterTarget(printerTarget),
                        template,
                        10
                    )
            }
            PrinterType.STAR_BSC_10 -> {
                SingletonStarPrinter.getInstance(template)
            }
            PrinterType.CUSTOM -> {
                SingletonCustomPrinter.getInstance(template)
            }
            PrinterType.XPRINTER_TCP -> {
                // The TCP address is prefixed by getPrinterTarget before it reaches the driver.
                SingletonIpXPrinter.getInstance(template, getPrinterTarget(printerTarget))
            }
            PrinterType.XPRINTER_USB -> {
                SingletonUsbXPrinter.getInstance(template)
            }
            PrinterType.XPRINTER_BT -> {
                // Bluetooth XPrinter follows the same keep-alive rule. The address goes through
                // getPrinterTarget, which passes it unchanged for this type.
                val isMultitonMode = request?.appConfigFlag?.isKeepConnectionAlive == true
                if (isMultitonMode)
                    MultitonBluetoothXPrinter.getInstance(template, getPrinterTarget(printerTarget))
                else
                    SingletonBluetoothXPrinter.getInstance(template, getPrinterTarget(printerTarget))
            }
            PrinterType.SENOR_TP_100 -> {
                // Mutates the caller's request in place; the template holds the same request
                // object, so the flag is visible when it renders.
                request?.restaurant?.addTopImageSpace = true
                SingletonSenorTp100UsbPrinter.getInstance(template)
            }
            PrinterType.TSC_LABEL_TCP -> {
                // New instance per call, so no state is shared with earlier TSC jobs.
                IpTscPrinter(template, getPrinterTarget(printerTarget))
            }
            PrinterType.TSC_LABEL_BT -> {
                BluetoothTscPrinter(template, getPrinterTarget(printerTarget))
            }
            PrinterType.TSC_LABEL_USB -> {
                UsbTscPrinter(template)
            }

            PrinterType.RONGTA_USB -> {
                SingletonRongtaUsbPrinter.getInstance(template)
            }

            PrinterType.RONGTA_TCP -> {
                SingletonRongtaTcpPrinter.getInstance(template, getPrinterTarget(printerTarget))
            }
            PrinterType.SUNMI -> {
                // Only printReceipt can pass true here; every other caller gets the default false
                // and the older Sunmi driver.
                if (isSunmiNewLibEnabled){
                    SingletonLDSunmiPrinter.getInstance(template, logger)
                } else {
                    SingletonSunmiPrinter.getInstance(template)
                }
            }
            PrinterType.GT90 -> {
                GCPrinter(template)
            }

            PrinterType.SENOR_TP_228 -> {
                SingletonSenorTp228Printer.getInstance(template, logger)
            }

            PrinterType.NUTECH -> {
                SingletonNutechPrinter.getInstance(template)
            }
            PrinterType.SAM4S_USB -> {
                SingletonSam4sUsbPrinter.getInstance(template)
            }
            PrinterType.SAM4S_TCP -> {
                // SAM4S_TCP is not in getPrinterTarget's TCP list, so the raw address is passed
                // with no prefix.
                SingletonSam4sTcpPrinter.getInstance(template, getPrinterTarget(printerTarget))
            }
            PrinterType.SUNMIK2PRO -> {
                SingletonSunmiK2ProPrinter.getInstance(template)
            }
            PrinterType.SUNMI_CLOUD -> {
                // Only SUNMI_CLOUD has a multiton form; the LAN, USB and Wi-Fi variants below
                // always use the singleton, whatever the keep-alive flag says.
                val isMultitonMode = request?.appConfigFlag?.isKeepConnectionAlive == true
                if (isMultitonMode)
                    MultitonSunmiCloudPrinter.getInstance(template = template,
                        sunmiCloudModel = printerTarget.sunmiCloudModel,
                        zenmetecLog = logger)
                else
                    SingletonSunmiCloudPrinter.getInstance(template = template,
                        sunmiCloudModel = printerTarget.sunmiCloudModel,
                        zenmetecLog = logger)
            }
            PrinterType.SUNMI_AIDL_PRINTER -> {
                SingletonSunmiAidlPrinter.getInstance(template)
            }
            PrinterType.SUNMI_X_PRINTER -> {
                SingletonSunmiXPrinter.getInstance(template)
            }
            PrinterType.SUNMI_CLOUD_LAN -> {
                SingletonSunmiCloudPrinter.getInstance(template = template,
                    sunmiCloudModel = printerTarget.sunmiCloudModel,
                    zenmetecLog = logger)
            }

            PrinterType.SUNMI_CLOUD_USB -> {
                SingletonSunmiCloudPrinter.getInstance(template = template,
                    sunmiCloudModel = printerTarget.sunmiCloudModel,
                    zenmetecLog = logger)
            }
            PrinterType.SUNMI_CLOUD_WIFI -> {
                SingletonSunmiCloudPrinter.getInstance(template = template,
                    sunmiCloudModel = printerTarget.sunmiCloudModel,
                    zenmetecLog = logger)
            }

            PrinterType.SUNMI_CLOUD_IOT -> {
                // Built per call; the printer address is used as the serial number and the
                // injected Retrofit is handed over for its network calls.
                SunmiCloudIOT(
                    receiptTemplate = template,
                    serialNumber = printerTarget.printerAddress,
                    zenmetecLog = logger,
                    retrofit = retrofit
                )
            }
            else -> null
        }

        // The language is applied on every build, so setPrinterLanguage takes effect on the next
        // driver obtained, not on drivers already in use.
        printer?.setPrinterLanguage(selectedLang)
        // Overwritten even with null, which leaves destroyPrinter nothing to close.
        targetPrinter = printer

        return printer
    }

    /**
     * Only stores the value; drivers pick it up the next time getPrinter runs.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        this.selectedLang = selectedLanguage
    }
    /**
     * Formats the address string drivers expect. Address A on the five listed TCP types becomes
     * "TCP:A". For the Epson Bluetooth type, any existing "BT:" is stripped before one is added,
     * so both "BT:A" and "A" become "BT:A". Every other type, including XPrinter and TSC
     * Bluetooth, gets the address unchanged.
     */
    private fun getPrinterTarget(printerTarget: PrinterTarget): String {
        return when (printerTarget.printerType) {
            PrinterType.EPSON_TM_M30_TCP,
            PrinterType.EPSON_TM_T82_TCP,
            PrinterType.XPRINTER_TCP,
            PrinterType.TSC_LABEL_TCP,
            PrinterType.RONGTA_TCP -> "TCP:" + printerTarget.printerAddress
            PrinterType.EPSON_TM_M30_BT -> "BT:" + printerTarget.printerAddress.replace("BT:", "")
            else -> printerTarget.printerAddress
        }
    }

    /**
     * Runs one job inside the flow. It logs the request, builds the driver, works out the copy
     * count, then loops connect, check and print per copy, emitting a response at each step. A
     * terminal completion response is emitted only if every copy succeeded.
     */
    private suspend fun FlowCollector<PrinterResponse>.processingReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File? = null,
        isSunmiNewLibEnabled: Boolean = false
    ) {
        // The full request payload is logged before anything can fail, so every attempt leaves a
        // trace.
        logPrinterRequest(request)

        val mPrinter = getPrinter(
            request = request,
            printerTarget = printerTarget,
            template = template,
            isSunmiNewLibEnabled = isSunmiNewLibEnabled
        )
        // An unknown printer type emits ERROR_NOT_FOUND and ends the flow without any connection
        // attempt.
        if (mPrinter == null){
            emittingAndSendDatadog(
                printerEventLog = PrinterEventLog.PRINTER_STATUS_NOT_AVAILABLE,
                printerTarget = printerTarget,
                printerResponse = PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND),
                printerRequest = request
            )
            return
        }

        // Examples: ALWAYS_COPY with numberOfCopy 3 gives 3, and with null gives 2. Otherwise
        // confirmedOrder true or null gives 1, and false gives numberOfCopy (default 2) only under
        // COPY_WHEN_ERROR_CONFIRM_ORDER, else 1. A count of 0 or below makes repeat run no times,
        // so only the completion is emitted.
        val maxCopy =
            if (request.copyStrategy?.copyType == ReceiptCopyType.ALWAYS_COPY){
                request.copyStrategy?.numberOfCopy ?: 2
            }  else {
                if (request.confirmedOrder != false) {
                    1
                } else {
                    if (request.copyStrategy?.copyType == ReceiptCopyType.COPY_WHEN_ERROR_CONFIRM_ORDER) {
                        request.copyStrategy?.numberOfCopy ?: 2
                    } else {
                        1
                    }
                }
            }

        // Set by a failed connection, a bad status or a failed print. It makes later copies skip
        // and suppresses the completion response.
        var isShouldStoppedProcess = false

        // indexOfCopy is written on the shared request before each copy, so the template can see
        // which copy it is rendering.
        repeat(maxCopy) { i ->
            request.copyStrategy?.indexOfCopy = i
            // The connection is reopened for every copy, because printingReceipt may have closed
            // it after the previous one.
            if (!isShouldStoppedProcess)
                openConnectionBeforePrinting(
                    context = context,
                    request = request,
                    printerTarget = printerTarget,
                    activePrinter = mPrinter
                ) { isConnected ->
                    if (!isConnected) {
                        // Marks the job as stopped. The return below only leaves this lambda, and
                        // the remaining repeat iterations are skipped by the flag.
                        isShouldStoppedProcess = true
                        return@openConnectionBeforePrinting
                    }
                    // Runs only after a confirmed connection; any non-Success status stops the
                    // job.
                    checkStatusBeforePrinting(
                        context = context,
                        request = request,
                        printerTarget = printerTarget,
                        activePrinter = mPrinter,
                    ) { checkPrinterStatus ->
                        if (checkPrinterStatus is PrinterResponse.Success) {
                            // The status from checkStatusBeforePrinting is passed on and becomes
                            // the emitted result when the print succeeds on its first try.
                            printingReceipt(
                                context = context,
                                request = request,
                                template = template,
                                printerTarget = printerTarget,
                                activePrinter = mPrinter,
                                file = file,
                                indexPrinting = i,
                                printerStatus = checkPrinterStatus,
                                onFailed = { isShouldStoppedProcess = true }
                            )
                        } else {
                            // The check already emitted its error and closed the connection; this
                            // only stops further copies.
                            isShouldStoppedProcess = true
                        }
                    }
                }
        }

        // Only a job where no copy failed clears the driver's print service and emits
        // STATUS_COMPLETED_PRINT.
        if (!isShouldStoppedProcess) {
            mPrinter.clearPrinterService(context)
            emittingAndSendDatadog(
                printerEventLog = PrinterEventLog.PRINTING_PROCESS_COMPLETED,
                printerTarget = printerTarget,
                printerResponse = PrinterResponse.Success(PrinterStatus.STATUS_COMPLETED_PRINT),
                printerRequest = request
            )
        }
    }

    /**
     * Opens the connection, then emits CONNECTING, so the collector sees CONNECTING after the open
     * attempt has already finished. It then reports the outcome to onSuccess with true or false.
     */
    private suspend fun FlowCollector<PrinterResponse>.openConnectionBeforePrinting(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        activePrinter: CorePrinter,
        onSuccess: suspend (Boolean) -> Unit
    ){
        val printerStatus = activePrinter.openConnection(context)
        emittingAndSendDatadog(
            printerEventLog = PrinterEventLog.CONNECTING_PRINTER,
            printerTarget = printerTarget,
            printerResponse = PrinterResponse.Success(
                PrinterStatus.STATUS_CONNECTING),
            printerRequest = request
        )
        when (printerStatus) {
            is PrinterResponse.Success -> {
                // A Success carrying any status other than INITIALIZED or CONNECTED still counts
                // as not connected.
                if (printerStatus.status !in listOf(
                        PrinterStatus.STATUS_INITIALIZED,
                        PrinterStatus.STATUS_CONNECTED
                    )
                ) {
                    emittingAndSendDatadog(
                        printerEventLog = PrinterEventLog.PRINTER_NOT_CONNECTED,
                        printerTarget = printerTarget,
                        printerResponse = PrinterResponse.Error(PrinterError.ERROR_FAILURE),
                        printerRequest = request)
                    onSuccess.invoke(false)
                } else {
                    emittingAndSendDatadog(
                        printerEventLog = PrinterEventLog.PRINTER_CONNECTED,
                        printerTarget = printerTarget,
                        printerResponse = PrinterResponse.Success(printerStatus.status),
                        printerRequest = request
                    )
                    onSuccess.invoke(true)
                }
            }
            is PrinterResponse.Error -> {
                emittingAndSendDatadog(
                    printerEventLog = PrinterEventLog.PRINTER_NOT_CONNECTED,
                    printerTarget = printerTarget,
                    printerResponse = printerStatus,
                    printerRequest = request)
                // Only the Error branch closes the connection before reporting failure.
                activePrinter.closeConnection(context)
                onSuccess.invoke(false)
            }
            else -> Unit
        }
    }

    /**
     * Reads the printer's state after connecting and passes either that Success or an error to
     * onSuccess, closing the connection whenever printing must not go ahead.
     */
    internal suspend fun FlowCollector<PrinterResponse>.checkStatusBeforePrinting(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        activePrinter: CorePrinter,
        onSuccess: suspend (PrinterResponse) -> Unit
    ) {
        val printerStatus = activePrinter.getPrinterStatus()
        when (printerStatus) {
            is PrinterResponse.Success -> {
                // PAPER_NEAR_END is accepted here, so a low-paper printer still prints.
                if (printerStatus.status == PrinterStatus.STATUS_AVAILABLE ||
                    printerStatus.status == PrinterStatus.STATUS_CONNECTED ||
                    printerStatus.status == PrinterStatus.STATUS_INITIALIZED ||
                    printerStatus.status == PrinterStatus.STATUS_PAPER_NEAR_END
                ) {
                    emittingAndSendDatadog(
                        printerEventLog = PrinterEventLog.PRINTER_STATUS_AVAILABLE,
                        printerTarget = printerTarget,
                        printerResponse = PrinterResponse.Success(printerStatus.status),
                        printerRequest = request,
                    )
                    onSuccess.invoke(printerStatus)
                } else {
                    // Any other success status, such as a busy or cover-open state if the driver
                    // reports one, is turned into ERROR_UNAVAILABLE after closing the connection.
                    activePrinter.closeConnection(context)
                    emittingAndSendDatadog(
                        printerEventLog = PrinterEventLog.PRINTER_STATUS_NOT_AVAILABLE,
                        printerTarget = printerTarget,
                        printerResponse = PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE),
                        printerRequest = request)
                    onSuccess.invoke(PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE))
                }
            }
            is PrinterResponse.Error -> {
                activePrinter.closeConnection(context)
                emittingAndSendDatadog(
                    printerEventLog = PrinterEventLog.PRINTER_STATUS_NOT_AVAILABLE,
                    printerTarget = printerTarget,
                    printerResponse = printerStatus,
                    printerRequest = request)

                onSuccess.invoke(printerStatus)
            }
            else -> Unit
        }
    }

    /**
     * Sends one copy to the driver and, when the driver says it applies a delay, polls status to
     * confirm the result. It then emits success or failure, closes the connection unless kept
     * alive, and calls onFailed on error.
     */
    internal suspend fun FlowCollector<PrinterResponse>.printingReceipt(
        context: Context,
        request: PrinterRequest,
        template: CoreTemplate,
        printerTarget: PrinterTarget,
        activePrinter: CorePrinter,
        file: File? = null,
        indexPrinting: Int,
        printerStatus: PrinterResponse,
        onFailed: () -> Unit
    ) {
        // Passed to the driver as its delay and reused as the wait, in milliseconds, between
        // status polls below.
        val receiptLength = template.getReceiptLength()

        // Same formula as in processingReceipt; both must change together, or the pause between
        // copies no longer lines up with the real copy count.
        val maxCopy =
            if (request.copyStrategy?.copyType == ReceiptCopyType.ALWAYS_COPY){
                request.copyStrategy?.numberOfCopy ?: 2
            } else {
                if (request.confirmedOrder != false) {
                    1
                } else {
                    if (request.copyStrategy?.copyType == ReceiptCopyType.COPY_WHEN_ERROR_CONFIRM_ORDER) {
                        request.copyStrategy?.numberOfCopy ?: 2
                    } else {
                        1
                    }
                }
            }

        // send log to datadog
        emittingAndSendDatadog(
            printerEventLog = PrinterEventLog.PRINTING,
            printerTarget = printerTarget,
            printerResponse = PrinterResponse.Success(PrinterStatus.STATUS_PRINTING),
            printerRequest = request
        )

        // Holds UNKNOWN only until the first pass assigns it; index 0 always runs.
        var mPrinterStatus: PrinterResponse = PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        var index = 0
        // Index 0 prints, and indexes 1 to 3 are status polls. A successful print sets index to 4,
        // so the loop ends after one pass. A failed print exits at once unless the driver applies
        // a delay, in which case up to three polls follow.
        while (index < 4) {
            if (index == 0) {
                val response = if (file == null) {
                    activePrinter.printReceipt(
                        context = context,
                        delay = receiptLength
                    )
                } else {
                    activePrinter.printPdf(
                        context = context,
                        file = file,
                        delay = receiptLength
                    )
                }
                mPrinterStatus = when (response) {
                    is PrinterResponse.Success -> {
                        // The 200 ms pause happens only between copies. With maxCopy 2 it runs
                        // after copy 0 and not after copy 1.
                        if (maxCopy > 1 && indexPrinting < (maxCopy -1)){
                            delay(200)
                        }
                        index = 4
                        // A successful print reports the pre-print status, not
                        // STATUS_SUCCESS_PRINT.
                        printerStatus
                    }
                    is PrinterResponse.Error -> {
                        // Drivers that apply their own delay may recover, so the error is kept and
                        // polling goes on.
                        if (!activePrinter.isDelayApplied()) {
                            index = 4
                        }
                        response
                    }
                    else -> mPrinterStatus
                }
            } else {
                val prevPrinterStatus = mPrinterStatus
                delay(receiptLength)
                val printerResponse = activePrinter.getPrinterStatus()
                mPrinterStatus = if (printerResponse is PrinterResponse.Success) {
                    // A success that follows an error rewinds index to 2, so one more poll must
                    // confirm it. For example, error, error, error, then success at index 3 leads
                    // to a fourth poll, whose result decides the job.
                    if (index < 4 && prevPrinterStatus is PrinterResponse.Error) {
                        index = 2
                    }
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } else if (printerResponse is PrinterResponse.Error) {
                    printerResponse
                } else {
                    // A response that is neither Success nor Error keeps the previous status.
                    prevPrinterStatus
                }
            }
            index++
        }

        // send log to datadog
        emittingAndSendDatadog(
            printerEventLog = if (mPrinterStatus is PrinterResponse.Success) PrinterEventLog.PRINTING_SUCCESS else PrinterEventLog.PRINTING_FAILED,
            printerTarget = printerTarget,
            printerResponse = mPrinterStatus,
            printerRequest = request
        )

        // Runs after both success and failure, so a failed copy also leaves the connection closed
        // unless it is kept alive.
        if (isPrinterNeedCloseConnection(printerTarget = printerTarget, printerRequest = request)){
            activePrinter.closeConnection(context)
        }

        // The error has already been emitted; onFailed only sets the caller's stop flag.
        if (mPrinterStatus is PrinterResponse.Error) {
            onFailed.invoke()
        }
    }

    /*
   * Printing after printingReceipt, expected keep connection should be closed,
   * except sunmi cloud and bluetooth xprinter when the connection is kept alive
   * */
    private fun isPrinterNeedCloseConnection(printerTarget: PrinterTarget, printerRequest: PrinterRequest) : Boolean {
        // Gives false, keeping the connection open, only for SUNMI_CLOUD or XPRINTER_BT with
        // keep-alive true. Epson multiton targets are still closed here, even with keep-alive.
        return setOf(PrinterType.SUNMI_CLOUD, PrinterType.XPRINTER_BT).let { types ->
            !(types.contains(printerTarget.printerType) && printerRequest.appConfigFlag?.isKeepConnectionAlive == true)
        }
    }

    /*
    * Emit the printer response, then send printer log to Datadog with printer event and printer status.
    * */
    private suspend fun FlowCollector<PrinterResponse>.emittingAndSendDatadog(
        @PrinterEventLog printerEventLog: String,
        printerTarget: PrinterTarget,
        printerResponse: PrinterResponse,
        printerRequest: PrinterRequest) {
        // The collector receives the response before the log call runs.
        emit(printerResponse)
        // Success responses are logged at debug level, and errors as Datadog warnings.
        when (printerResponse) {
            is PrinterResponse.Success -> {
                sendDatadogLog(
                    printerEventLog = printerEventLog,
                    printerTarget = printerTarget,
                    printerRequest = printerRequest,
                    msgSuccess = printerResponse.status
                )
            }
            is PrinterResponse.Error -> {
                sendDatadogLog(
                    printerEventLog = printerEventLog,
                    printerTarget = printerTarget,
                    printerRequest = printerRequest,
                    msgWarning = printerResponse.status
                )
            }
            else -> Unit
        }
    }
    /*
    * Send log to datadog, includes several values, where:
    * printerEventLog : the step the printing process is in now
    * msgSuccess / msgWarning : success or error status from the printer driver
    * printerTarget : the printer type
    * printerRequest : the order id and merchant key included here
    * */
    private fun sendDatadogLog(
        @PrinterEventLog printerEventLog: String,
        printerTarget: PrinterTarget,
        msgSuccess: PrinterStatus? = null,
        msgWarning: PrinterError? = null,
        printerRequest : PrinterRequest
    ) {
        // Fields attached to every entry; a missing orderId is sent as an empty string.
        val extraParams = hashMapOf(
            "printer_type" to printerTarget.printerType.displayName,
            "orderId" to printerRequest.orderId.orEmpty(),
            "event" to printerEventLog
        )

        // Callers pass only one of msgWarning or msgSuccess, so the status keys are written once
        // per call.
        if (msgWarning != null) {
            extraParams["status_code"] = msgWarning.code.toString()
            extraParams["status_message"] = msgWarning.message

            // With merchant key M, an empty terminal, event E, message T, order O and code C, this
            // produces "M | E | T | O | C"; empty parts and their separators are left out.
            val logMessage = StringBuilder()
            if ((printerRequest.restaurant?.merchantKey ?: "").isNotEmpty())
                logMessage.append(printerRequest.restaurant?.merchantKey).append(" | ")
            if ((printerRequest.restaurant?.terminalId ?: "").isNotEmpty())
                logMessage.append(printerRequest.restaurant?.terminalId).append(" | ")
            logMessage.append("$printerEventLog | ")
            logMessage.append(msgWarning.message).append(" | ")
            if ((printerRequest.orderId ?: "").isNotEmpty())
                logMessage.append(printerRequest.orderId).append(" | ")
            logMessage.append(msgWarning.code)

            // Warnings wrap the status message in an Exception so Datadog records an error object
            // with the entry.
            logger.dataDogWarning(
                group = TAG_PRINTER_LOG,
                message = logMessage.toString(),
                err = Exception(Throwable(msgWarning.message)),
                data = extraParams
            )
        }

        // Uses the same message layout as the warning path, built from the success status instead.
        if (msgSuccess != null) {
            extraParams["status_code"] = msgSuccess.code.toString()
            extraParams["status_message"] = msgSuccess.message

            val logMessage = StringBuilder()
            if ((printerRequest.restaurant?.merchantKey ?: "").isNotEmpty())
                logMessage.append(printerRequest.restaurant?.merchantKey).append(" | ")
            if ((printerRequest.restaurant?.terminalId ?: "").isNotEmpty())
                logMessage.append(printerRequest.restaurant?.terminalId).append(" | ")
            logMessage.append("$printerEventLog | ")
            logMessage.append(msgSuccess.message).append(" | ")
            if ((printerRequest.orderId ?: "").isNotEmpty())
                logMessage.append(printerRequest.orderId).append(" | ")
            logMessage.append(msgSuccess.code)

            // Success steps go out at debug level with the same extra fields.
            logger.dataDogDebug(TAG_PRINTER_LOG, logMessage.toString(), extraParams)
        }
    }

    /**
     * Sends the whole request, as converted by toMap, at debug level.
     */
    private fun logPrinterRequest(printerRequest: PrinterRequest){
        logger.dataDogDebug(TAG_PRINTER_LOG, "PRINTER REQUEST PAYLOAD", printerRequest.toMap())
    }
}
