/*
 * Drives the sales report screen: it loads the report config, fetches payment types when none are
 * cached, builds one request from the filter's current state, and turns each emitted summary into
 * a flat list of ReportContent rows. Downloading a PDF runs as a separate flow. That flow
 * publishes each download state, keeps the finished file path and can queue that file for
 * printing. When the configured printer type is NONE, the print item is parked as pending and
 * offered again when the config is reloaded. The filter and detail child view models get this
 * instance, and the session id is sent with each download until a new session starts.
 */
package com.zenmetec.console.report.presentation.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.database.entity.util.PaperPrintStatus
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.printer.domain.usecase.ForcePrintReceipt
import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.domain.model.request.PDFRequestBody
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.Report
import com.zenmetec.console.report.domain.model.response.SalesSummary
import com.zenmetec.console.report.domain.useCases.DownloadReportUseCase
import com.zenmetec.console.report.domain.useCases.GetOfflineSummary
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase
import com.zenmetec.console.report.domain.useCases.LoadReportConfig
import com.zenmetec.console.report.presentation.ui.viewobjects.DownloadAction
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportConfigState
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange
import com.zenmetec.console.report.presentation.util.makeTransactionPeriod
import com.zenmetec.console.report.presentation.util.ReportString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.lang3.RandomStringUtils

/**
 * Three constructor arguments are not kept as properties; they are only handed to
 * ReportDetailViewModel during construction.
 */
class SalesReportViewModel @Inject constructor(
    private val reportSummaryUseCase: GetReportSummaryUseCase,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val paperStatusChecker: PrinterPaperStatusChecker,
    private val getPaymentTypesUseCase: GetPaymentTypesUseCase,
    private val loadReportConfig: LoadReportConfig,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val forcePrintReceipt: ForcePrintReceipt,
    getReportOrderList: GetReportOrderListUseCase,
    getReportOfflineOrderList: GetReportOfflineOrderListUseCase,
    getOfflineSummary: GetOfflineSummary
) : LoggableViewModel("sales_report") {



    /**
     * generateReportBody, logData and every content rebuild read this filter's time range and
     * state, so the request always reflects whatever the filter holds at the moment it is built.
     */
    val filter = FilterViewModel(this)
    /**
     * The order list use cases and the offline summary use case reach only this child; this class
     * never calls them itself.
     */
    val reportDetail = ReportDetailViewModel(
        viewModel = this,
        getOfflineSummary = getOfflineSummary,
        getReportOrderList = getReportOrderList,
        getReportOfflineOrderList = getReportOfflineOrderList
    )

    /**
     * Every write replaces the whole list with a freshly built one, so the screen always sees a
     * complete, ordered set of rows.
     */
    private val _reportContent: MutableStateFlow<List<ReportContent>> = MutableStateFlow(emptyList())
    val reportContent = _reportContent.asStateInFlow(viewModelScope)

    private val _configState = MutableLiveData<ReportConfigState>()
    val configState: LiveData<ReportConfigState> get() = _configState

    private val _reportPaymentTypes = MutableLiveData<List<PaymentType>>()
    val reportPaymentTypes: LiveData<List<PaymentType>> get() = _reportPaymentTypes

    private val _paperStatus = MutableLiveData<PaperPrintStatus>()
    val paperStatus: LiveData<PaperPrintStatus> get() = _paperStatus

    private val _pendingPrintingQueue = MutableLiveData<PrintingQueueModel>()
    val pendingPrintingQueue: LiveData<PrintingQueueModel> get() = _pendingPrintingQueue

    private val _isPrintingQueueAdded = MutableLiveData<Boolean>()
    val isPrintingQueueAdded: LiveData<Boolean> get() = _isPrintingQueueAdded

    private val _isReportLoading = MutableLiveData(false)
    /**
     * The mutable LiveData itself is exposed, so callers outside this class can also set it.
     */
    val isReportLoading = _isReportLoading
    val isOtherSummariesLoading = MutableLiveData(false)


    /**
     * Becomes true only after a completed download whose action is DownloadOnly, and
     * snackBarOpened turns it back to false.
     */
    private val _showDownloadedSnackBar = MutableStateFlow(false)
    val showPDFSnackBar = _showDownloadedSnackBar.asStateInFlow(viewModelScope)
    private val _downloadState = MutableStateFlow<ReportDownloadState>(ReportDownloadState.Idle)
    val downloadState = _downloadState.asStateInFlow(viewModelScope)
    /**
     * Set by downloadOnly, downloadAndPrint or downloadSalesReport; the completion branch reads it
     * to decide on the snackbar.
     */
    private val _downloadAction : MutableStateFlow<DownloadAction> = MutableStateFlow(DownloadAction.None)
    val downloadAction = _downloadAction.asStateInFlow(viewModelScope)

    /**
     * Path of the most recently completed PDF; addToPrintQueue stores it as the queue item's data,
     * or an empty string if no download has completed yet.
     */
    private val _pdfFilePath = MutableLiveData<String?>(null)
    /**
     * Eight random alphanumeric characters, replaced only by loadReport(true), and sent with every
     * PDF request.
     */
    private val _sessionID = MutableLiveData(RandomStringUtils.randomAlphanumeric(8))
    /**
     * Holds the running summary collection so that a new collectReport can cancel the previous one
     * before starting.
     */
    private var reportJob: Job? = null

    /**
     * Only a successful, non-null config does anything. The first load seeds the rows with a
     * filter button and a zero grand total so the screen has content before any summary arrives,
     * while a reload offers any pending print item again.
     */
    fun loadConfig(isReload: Boolean) {
        loadReportConfig.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                it?.let {
                    _configState.value = ReportConfigState(it, isReload)
                    if (!isReload) {
                        _reportContent.update {
                            listOf(
                                ReportContent.FilterButton(filter.getTimeRange()),
                                ReportContent.GrandItem(0.0),
                            )
                        }
                    } else checkPendingQueue()
                }
            }, {}
        )

    }

    /**
     * The callback runs before the LiveData is set. On failure only the loading flag is cleared,
     * because no report collection follows.
     */
    private fun getPaymentTypes(onSuccess: (List<PaymentType>) -> Unit) {
        getPaymentTypesUseCase.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                it?.let {
                    onSuccess(it)
                    _reportPaymentTypes.value = it
                }
            }, { _isReportLoading.value = false }
        )
    }

    /**
     * Sets loading first. Payment types are fetched only when the cache is null or empty, and the
     * filter receives them before the first collection, so the request built afterwards already
     * sees them.
     */
    fun loadReport(isNewSession: Boolean) {
        _isReportLoading.value = true
        // Later PDF downloads carry the new id; the summary request does not include it.
        if (isNewSession) _sessionID.value = RandomStringUtils.randomAlphanumeric(8)
        if (_reportPaymentTypes.value.isNullOrEmpty()) {
            getPaymentTypes {
                filter.updatePayments(it)
                collectReport()
            }
        } else collectReport()
    }

    /**
     * Each call replaces the earlier job and logs the request being sent.
     */
    private fun collectReport() {
        logData("Sales Report", "Collect Sales Report")
        reportJob?.cancel()
        reportJob = viewModelScope.launch {
            // The request body is fixed when the job starts. A filter change reaches the summary
            // only through another loadReport.
            reportSummaryUseCase.build(generateReportBody())
                .onEach { summary ->
                    _reportContent.update {
                        // Row order is filter button, grand total, seven general rows, then titled
                        // order type, payment and source sections, each left out when empty, and
                        // finally the download button. The grand total uses sales.totalAmount,
                        // while the general GrandTotal row uses orderAmount. For example, a null
                        // sales block gives a 0.0 grand total and no download button.
                        listOf(
                            ReportContent.FilterButton(filter.getTimeRange()),
                            ReportContent.GrandItem(summary.sales?.totalAmount ?: 0.0),
                        ) +
                                generateGeneralItems(summary.sales) +
                                generateOrderTypeItems(summary.orderType.toSet()) +
                                generatePaymentItems(summary.paymentType.toSet()) +
                                generateSourceItems(summary.orderSource.toSet()) +
                                // download button has only added when the total amount is greater than 0,if not it means there is no data yet for
                                // downloading the pdf
                                ((if ((summary.sales?.totalAmount ?: 0.0) > 0.0) listOf(ReportContent.DownloadButton) else emptyList()))
                    }

                    // Cleared on every emission, so the spinner stops as soon as the first summary
                    // is shown.
                    _isReportLoading.value = false
                }
                .onCompletion {
                    // Also cleared when the flow ends or fails, which covers a flow that finishes
                    // without emitting.
                    _isReportLoading.value = false
                }
                .collect()
        }
    }

    /**
     * Only records the action; no download starts until downloadSalesReport runs.
     */
    fun downloadOnly() {
        _downloadAction.update {
            DownloadAction.DownloadOnly
        }
    }

    /**
     * Only records the action; printing itself follows the flag passed to downloadSalesReport.
     */
    fun downloadAndPrint() {
        _downloadAction.update {
            DownloadAction.DownloadAndPrint
        }
    }

    /**
     * The action is set to match the flag before the download starts. Each call launches a new
     * collection and does not cancel one that is already running.
     */
    fun downloadSalesReport(isPrintingRequired : Boolean) {
       if (isPrintingRequired) {
           _downloadAction.update {
               DownloadAction.DownloadAndPrint
           }
       } else {
           _downloadAction.update {
               DownloadAction.DownloadOnly
           }
       }
        // The request combines the transaction period from the filter's time range, the same body
        // used for the summary, and the session id, or an empty string if the id is null.
        viewModelScope.launch {
            downloadReportUseCase.listen(
                PDFRequestBody(
                    makeTransactionPeriod(
                        TimeRange.run { (filter.getTimeRange()).toPair() }
                    ), generateReportBody(), session = _sessionID.value ?: ""
                )
            )
                .onEach { state ->
                    _downloadState.update { state }
                    val isCompleted = state is ReportDownloadState.Completed
                    if (isCompleted) {
                        // Stored before addToPrintQueue runs, so a newly built queue item carries
                        // this file path.
                        _pdfFilePath.value = state.filePath

                        // Printing follows the parameter captured at call time, not the current
                        // _downloadAction value.
                        if (isPrintingRequired) {
                            addToPrintQueue()
                        }
                    }
                   when {
                       isCompleted -> {
                           // A snackbar is shown only when the action is DownloadOnly, so a
                           // download that also prints shows none.
                           if(_downloadAction.value == DownloadAction.DownloadOnly) _showDownloadedSnackBar.update { true }
                           // Logging runs in its own coroutine, so onEach does not wait for the
                           // logger before handling the next state.
                           viewModelScope.launch {
                               logToDataDog.execute(
                                   LoggerData(
                                       event = "REPORT_DOWNLOADED",
                                       message = "REPORT DOWNLOADED",
                                       action = "Report"
                                   )
                               )
                           }
                       }

                       // The message falls back to an empty string when the throwable has no
                       // message, and the throwable is wrapped in an Exception for the logger.
                       state is ReportDownloadState.Failed -> {
                           viewModelScope.launch {
                               logErrorToDataDog.execute(
                                   LoggerErrorData(
                                       event = "DOWNLOAD_REPORT_FAILED",
                                       message = state.throwable.message ?: "",
                                       exception = Exception(state.throwable),
                                       action = "Report"
                                   )
                               )
                           }
                       }

                       // Every progress emission logs a separate event, with the percent both in
                       // the message and in the data map.
                       state is ReportDownloadState.InProgress -> {
                           viewModelScope.launch {
                               logToDataDog.execute(
                                   LoggerData(
                                       event = "DOWNLOADING_REPORT_IN_PROGRESS",
                                       message = "In Progress: ${state.progress}%",
                                       action = "Report",
                                       data = mapOf(
                                           "progress" to state.progress
                                       )
                                   )
                               )
                           }
                       }
                   }
                }
                .collect()
        }
    }



    /**
     * Resetting the flag means a flow collector does not show the same completion again.
     */
    fun snackBarOpened() {
        _showDownloadedSnackBar.update { false }
    }

    // HELPER ----------------
    private fun generateReportBody(): RequestBody {
        // The time range is read twice, once for start and once for end. The selected statuses are
        // translated into backend status codes by setStatusPayload rather than sent as they are.
        return RequestBody(
            startDate = filter.getTimeRange().start,
            endDate = filter.getTimeRange().end,
            orderTypes = filter.state.value.selectedOrderType.toList(),
            paymentTypes = filter.state.value.selectedPaymentMethod.toList(),
            sources = filter.state.value.selectedOrderSource.toList(),
            status = setStatusPayload(filter.state.value.selectedOrderStatus),
        )
    }

    /**
     * Always returns seven rows in a fixed order, and a null sales block makes every value 0.0.
     * Only Grand total and Orders have hasDetail set, and Orders is the one row that is not
     * currency, with its count converted to Double.
     */
    private fun generateGeneralItems(sales: SalesSummary?): List<ReportContent> {
        return listOf(
            ReportContent.Item(
                title = ReportString.GrandTotal,
                value = sales?.orderAmount ?: 0.0,
                hasDetail = true,
                isCurrency = true,
                description = ReportString.GrandTotalDescription,
            ),
            ReportContent.Item(
                title = ReportString.Orders,
                value = sales?.totalOrder?.toDouble() ?: 0.0,
                hasDetail = true,
                isCurrency = false,
                description = ReportString.OrdersDescription,
            ),
            ReportContent.Item(
                title = ReportString.AverageBill,
                value = sales?.averageOrderAmount ?: 0.0,
                hasDetail = false,
                isCurrency = true,
                description = ReportString.AverageBillDescription,
            ),
            ReportContent.Item(
                title = ReportString.Discount,
                value = sales?.totalDiscount ?: 0.0,
                hasDetail = false,
                isCurrency = true,
                description = ReportString.DiscountDescription,
            ),
            ReportContent.Item(
                title = ReportString.ChargeFee,
                value = sales?.totalCharge ?: 0.0,
                hasDetail = false,
                isCurrency = true,
                description = ReportString.ChargeFeeDescription,
            ),
            ReportContent.Item(
                title = ReportString.InclusiveTax,
                value = sales?.totalTaxInclusive ?: 0.0,
                hasDetail = false,
                isCurrency = true,
                description = ReportString.InclusiveTaxDescription
            ),
            ReportContent.Item(
                title = ReportString.ExclusiveTax,
                value = sales?.totalTaxExclusive ?: 0.0,
                hasDetail = false,
                isCurrency = true,
                description = ReportString.ExclusiveTaxDescription
            ),
        )
    }

    /**
     * The caller converts the list to a Set, so entries that are equal under Report's equals
     * appear only once. A non-empty set gets a title row first, a null payload is parsed as an
     * empty string, and a null total or count becomes zero.
     */
    private fun generateOrderTypeItems(orderTypes: Set<Report>): List<ReportContent> {
        return if (orderTypes.isEmpty()) {
            emptyList()
        } else {
            listOf(
                ReportContent.Title(
                    ReportString.OrderTypeSummary,
                    ReportString.OrderTypeSummaryDescription
                )
            ) +
                    orderTypes.map {
                        ReportContent.OrderTypeItem(
                            type = OrderType.fromRawString(it.payload ?: ""),
                            value = it.total ?: 0.0,
                            count = it.count ?: 0
                        )
                    }
        }
    }

    /**
     * Each row keeps the raw payload string next to the parsed method and always has hasDetail
     * set; an empty set adds no title row.
     */
    private fun generatePaymentItems(paymentMethods: Set<Report>): List<ReportContent> {
        return if (paymentMethods.isEmpty()) {
            emptyList()
        } else {
            listOf(
                ReportContent.Title(
                    ReportString.PaymentSummary,
                    ReportString.PaymentSummaryDescription
                )
            ) +
                    paymentMethods.map {
                        ReportContent.PaymentMethodItem(
                            method = PaymentMethod.fromRawString(it.payload ?: ""),
                            originalRawString = it.payload ?: "",
                            value = it.total ?: 0.0,
                            count = it.count ?: 0,
                            hasDetail = true
                        )
                    }
        }
    }

    /**
     * Same shape as the order type section, plus groupingType, which becomes an empty string when
     * null.
     */
    private fun generateSourceItems(sources: Set<Report>): List<ReportContent> {
        return if (sources.isEmpty()) {
            emptyList()
        } else {
            listOf(
                ReportContent.Title(
                    ReportString.OrderSourceSummary,
                    ReportString.OrderSourceSummaryDescription
                )
            ) +
                    sources.map {
                        ReportContent.OrderSourceItem(
                            source = OrderSource.fromRawString(it.payload ?: ""),
                            value = it.total ?: 0.0,
                            count = it.count ?: 0,
                            groupingType = it.groupingType ?: ""
                        )
                    }
        }
    }

    /**
     * Branches are checked in order and the first match wins; set contains needs an exact element
     * match. For example, {"Completed", "Refund"} matches "Completed" and yields four codes
     * without STATUS_REFUNDED, and {"Refund", "Voided/cancelled"} yields only STATUS_REFUNDED. A
     * null or unmatched set yields an empty list.
     */
    private fun setStatusPayload(statuses: Set<String>?): List<String> {
        return statuses?.run {
            when {
                this.contains("Completed & refunded") -> listOf(
                    "STATUS_NEW",
                    "STATUS_READY",
                    "ASSIGNING_DRIVER",
                    "STATUS_CLOSED",
                    "STATUS_REFUNDED",
                )

                this.contains("Completed") -> listOf(
                    "STATUS_NEW",
                    "STATUS_READY",
                    "ASSIGNING_DRIVER",
                    "STATUS_CLOSED",
                )

                this.contains("Refund") -> listOf("STATUS_REFUNDED")
                this.contains("Voided/cancelled") -> listOf("STATUS_VOIDED")
                else -> listOf()
            }
        } ?: emptyList()
    }

    /**
     * Before a config is loaded the printer type falls back to NONE, and the checker's result is
     * published as-is to paperStatus.
     */
    fun checkPaperStatus() {
        val paperStatus = paperStatusChecker.checkStatus(
            configState.value?.config?.printerType ?: PrinterType.NONE,
            null,
            null
        )
        _paperStatus.value = paperStatus
    }

    private fun checkPendingQueue() {
        // Only called after a reload has set a non-null config. A pending item is sent again only
        // when a printer type other than NONE is set; otherwise any pending item is dropped.
        if (configState.value?.config?.printerType != PrinterType.NONE && pendingPrintingQueue.value != null) {
            addToPrintQueue()
        } else clearPendingPrintingQueue()
    }

    private fun clearPendingPrintingQueue() {
        _pendingPrintingQueue.value = null
    }

    private fun addToPrintQueue() {
        // A pending item is reused as-is. Otherwise a new report receipt is built with the current
        // time in milliseconds as both order id and queue time, and the last PDF path as its data.
        val printingQueue = _pendingPrintingQueue.value ?: PrintingQueueModel(
            receiptType = PrintoutReceiptType.REPORT_RECEIPT.value,
            status = PrintStatus.Pending.code,
            orderId = System.currentTimeMillis().toString(),
            data = _pdfFilePath.value ?: "",
            queueAddTime = System.currentTimeMillis(),
        )

        viewModelScope.launch {
            // With printer type NONE the item is parked as pending, to be sent after a config
            // reload finds a printer. A null printer type is not NONE, so it goes straight to the
            // queue.
            if (isNotSetup(configState.value?.config?.printerType)) {
                _pendingPrintingQueue.value = printingQueue
            } else {
                logData("Print Pdf", "Add Report to Print Queue")
                addToPrintingQueue.execute(printingQueue)
                // Pending is cleared and the added flag raised only after execute returns, so a
                // failure thrown by execute leaves both unchanged.
                _pendingPrintingQueue.value = null
                _isPrintingQueueAdded.value = true
            }
        }
    }

    /**
     * Only NONE counts as not set up; null does not.
     */
    private fun isNotSetup(printerType: PrinterType?) = printerType == PrinterType.NONE

    /**
     * Every log entry carries the current time span and the request body's string form, and is
     * sent in its own coroutine so callers do not wait for the logger.
     */
    private fun logData(action: String, message: String) {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    event = action,
                    message = message,
                    action = "Report",
                    data = mapOf(
                        "timeSpan" to makeTransactionPeriod(
                            TimeRange.run { (filter.getTimeRange()).toPair() }
                        ),
                        "reportBody" to generateReportBody().toString()
                    )
                )
            )
        }
    }

}
