/*
 * Backs the QR table list screen: it loads tables through one of three paths, splits them into
 * all, vacant and allocated lists, and swaps each table's price-tier id for the tier's name.
 * loadConfig and getPostpayPaginationFlag must run before loadTablesPostPay, because that method
 * does nothing while the config is null and reads the flag to choose between the full and the
 * paged postpay list. getPriceTierList should finish before any load, or every tier name comes out
 * as an empty string. Search mode filters a snapshot of the LiveData list by table number. Both
 * print methods add an entry to the printing queue and then ask the router to restart the print
 * service.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.database.entity.util.ReceiptType
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.usecase.GetSelectedOutlet
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.payment.domain.model.QrTableType
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.qrObjectToString
import com.zenmetec.console.printer.domain.extension.toJson
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.qr.domain.mapper.toPrintOrderDetails
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.usecase.CheckPostpayPaginationFlag
import com.zenmetec.console.qr.domain.usecase.GetAppConfig
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter
import com.zenmetec.console.qr.domain.usecase.GetQrTables
import com.zenmetec.console.qr.domain.usecase.GetTableListPostpay
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.QrPreview
import com.zenmetec.console.qr.presentation.pages.tableview.pagingsource.PostpayTablePagingSource
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Serves as the Timber tag and as the name passed to the logging base class.
 */
private const val FRAGMENT_NAME = "table_list_fragment"

class TableListViewModel @Inject constructor(
    private val getTableList: GetQrTables,
    private val getSelectedOutlet: GetSelectedOutlet,
    private val getQrPreviewData: GetQrPreviewData,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val getMerchantCurrency: GetMerchantCurrency,
    private val getAppConfig: GetAppConfig,
    private val observePaymentNotification: ObservePaymentNotification,
    private val getList: GetTableListPostpay,
    private val getPagedTableListPostpay: GetPagedTableListPostpay,
    private val checkPostpayPaginationFlag: CheckPostpayPaginationFlag,
    private val getQrPrinter: GetQrPrinter,
    private val configRepository: ReceiptConfigRepository,
    private val getPriceTierListUseCase: GetPriceTierListUseCase,
    private val isBuffetEnableUseCase: IsBuffetEnableUseCase,
    private val listenLatestOrder: LatestOrderNotification,
    private val router: QrCodeRouter
) : LoggableViewModel(FRAGMENT_NAME) {
    /**
     * These three StateFlows hold tables whose priceTierId already holds the tier name from
     * updatePriceTierName, not the raw id.
     */
    private val _tablesList = MutableStateFlow<List<QrTableData>>(emptyList())
    val tablesList = _tablesList.asStateInFlow(viewModelScope)
    private val _vacantTable = MutableStateFlow<List<QrTableData>>(emptyList())
    val vacantTable = _vacantTable.asStateInFlow(viewModelScope)
    private val _allocatedTable = MutableStateFlow<List<QrTableData>>(emptyList())
    val allocatedTable = _allocatedTable.asStateInFlow(viewModelScope)
    /**
     * Starts as Loading; loadConfig moves it to Ready with the config, and isRefresh puts it back
     * to Loading.
     */
    internal val _uiState = MutableStateFlow<QRTableState>(QRTableState.Loading)
    val uiState = _uiState.asStateInFlow(viewModelScope)
    /**
     * Saved by startSearchMode so the screen can return to the tab that was open before the
     * search.
     */
    private var _lastTabPosition = 0
    val lastTabPosition: Int
        get() = _lastTabPosition
    private val _currency = MutableStateFlow<String>("")
    val currency = _currency.asStateInFlow(viewModelScope)
    /**
     * Holds "none" until observeOutletName gets a non-null outlet name.
     */
    private val _outletNamed = MutableStateFlow<String>("none")
    val outletNamed = _outletNamed.asStateInFlow(viewModelScope)
    private val _merchantKey = MutableStateFlow<String>("")
    val merchantKey = _merchantKey.asStateInFlow(viewModelScope)
    private val _isPostPay = MutableStateFlow(false)
    val isPostPay = _isPostPay.asStateInFlow(viewModelScope)
    private val _isRefreshing = MutableStateFlow<Boolean>(false)
    val isRefreshing = _isRefreshing.asStateFlow()
    /**
     * Starts as an empty string; the load error callbacks and a failed service start write into
     * it, and updateErrorMessage sets it to null.
     */
    private val _errorMessage = MutableStateFlow<String?>("")
    val errorMessage = _errorMessage.asStateInFlow(viewModelScope)
    /**
     * Unlike the StateFlows above, these LiveData lists hold tables as loaded, with raw tier ids;
     * only the full postpay load and the search methods write them.
     */
    private val _tableList = MutableLiveData<List<QrTableData>?>()
    val tableList: LiveData<List<QrTableData>?> = _tableList
    private val _vacantTables = MutableLiveData<List<QrTableData>?>()
    val vacantTables: LiveData<List<QrTableData>?> = _vacantTables
    private val _allocatedTables = MutableLiveData<List<QrTableData>?>()
    val allocatedTables: LiveData<List<QrTableData>?> = _allocatedTables
    private val _isVirtualKitchen = MutableLiveData<Boolean>(false)
    val isVK: LiveData<Boolean> = _isVirtualKitchen
    private val _outletName = MutableLiveData<String?>("none")
    val outletName: LiveData<String?> = _outletName
    private val _qrPreview = MutableLiveData<QrPreview>()
    val qrPreview: LiveData<QrPreview> = _qrPreview
    private val _qrView = MutableLiveData<Boolean>()
    val qrView: LiveData<Boolean> = _qrView
    private val _merchantCurrency = MutableLiveData<String?>()
    val merchantCurrencyLive: LiveData<String?> = _merchantCurrency
    private val _config = MutableLiveData<AppConfig>()
    val config: LiveData<AppConfig> = _config
    private val _qrPrinter: MutableLiveData<PrinterType?> = MutableLiveData()
    val qrPrinter: LiveData<PrinterType?> = _qrPrinter
    private val _printerType = MutableLiveData<PrinterType>()
    val printerType: LiveData<PrinterType> = _printerType
    private val _isLabelPrintingActive = MutableLiveData<Boolean>()
    val isLabelPrintingActive: LiveData<Boolean> = _isLabelPrintingActive
    /**
     * Read only by updatePriceTierName; until getPriceTierList fills it, every mapped tier name is
     * "".
     */
    private val _priceTierList = MutableLiveData<List<PriceTierModel>>()
    private val _isBuffetEnable = MutableLiveData<Boolean>()
    val isBuffetEnableLive: LiveData<Boolean> = _isBuffetEnable
    /**
     * Chosen by getPostpayPaginationFlag; while false, postpay tables load as one full list
     * instead of through the pager.
     */
    private val _isPostpayPaginationEnabled = MutableStateFlow(false)
    val isPostpayPaginationEnabled =
        _isPostpayPaginationEnabled.asStateInFlow(viewModelScope)

    /**
     * Holds the latest source built by the pager factory of getPagedListPostpay, so
     * refreshPagedListPostpay can invalidate it and make the pager build a fresh one; that flow
     * maps every page through updatePriceTierName, clears the refreshing flag on each emission and
     * is cached in viewModelScope.
     */
    private var pagingSource: PagingSource<PagingParam<Long>, QrTableData>? = null

    // For Search Mode
    private val _searchKeyword = MutableStateFlow<String>("")
    val searchKeyword = _searchKeyword.asStateInFlow(viewModelScope)
    private var isSearchMode: Boolean = false
    /**
     * Snapshot taken when search starts; searchTable filters it and endSearchMode restores it.
     */
    private var _tableListAll: List<QrTableData> = emptyList()

    /**
     * Has no replay or buffer, so onQrExpired suspends in emit until the collector started in init
     * takes the value.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    companion object {
        const val STARTING_PAGE = 1L
        // Used as the pager's page size.
        const val LIMIT_PER_PAGE = 100
    }

    init {
        observeRefreshTriggers()
    }

    /**
     * Shows the loading state; the success and error callbacks of each table load set the
     * refreshing flag back to false.
     */
    fun isRefresh(isRefresh: Boolean) {
        _uiState.value = QRTableState.Loading
        _isRefreshing.value = isRefresh
    }

    fun setPostPay(check: Boolean) {
        _isPostPay.value = check
    }

    fun reset() {
        _qrPrinter.value = null
    }

    /**
     * The LiveData receives null results as well, while the currency StateFlow changes only on a
     * non-null value and otherwise keeps its last currency.
     */
    fun getMerchantCurrency() {
        getMerchantCurrency.execute(
            viewModelScope,
            SuspensionUseCase.Companion.None,
            {
                _merchantCurrency.value = it
                if (it != null) {
                    _currency.value = it
                }
            },
            { }
        )
    }

    /**
     * A null config is ignored, so the screen state stays Loading and loadTablesPostPay keeps
     * doing nothing.
     */
    fun loadConfig() {
        getAppConfig.execute(
            viewModelScope,
            Unit,
            {
                it?.let { it1 ->
                    _uiState.value =
                        QRTableState.Ready(it1)
                    _isVirtualKitchen.value = it1.isVirtualKitchen
                    _qrView.value = it1.qrView
                    _config.value = it1
                    _merchantKey.value = it1.merchantKey
                }
            },
            { }
        )
    }

    /**
     * Runs the payment observer in viewModelScope, so observation stops when the ViewModel is
     * cleared.
     */
    fun startObservingPaymentNotification(onNewPayment:(String, Boolean) -> Unit) {
        viewModelScope.launch {
            observePaymentNotification(onNewPayment)
        }
    }


    /**
     * Bolds the first two words and the space after them, then appends the rest as plain text;
     * "Table 5 paid 20.00" gives bold "Table 5 " followed by "paid 20.00". Text with fewer than
     * two space-separated words makes subList or words[1] throw.
     */
    fun getSpannedPaymentNotification(text: String): SpannableStringBuilder {
        val words = text.split(" ")
        val result = words.subList(2, words.size).joinToString(" ")
        val spannableString = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is still empty here, so the bold span starts at 0.
        var spanStart = spannableString.length
        spannableString.append(words[0])
        spannableString.append(" ")
        spannableString.append(words[1])
        spannableString.append(" ")
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after the span's end stays outside it, so
        // the rest of the message is not bold.
        spannableString.setSpan(boldSpan, spanStart, spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.append(result)
        return spannableString
    }

    /**
     * Picks the loader: non-postpay configs use the SMARTWEB table list, and postpay uses the full
     * list or invalidates the pager, depending on the pagination flag.
     */
    fun loadTablesPostPay() {
        _config.value?.let { appConfig ->
            if (appConfig.isPostPay) {
                if (!_isPostpayPaginationEnabled.value) {
                    getPostpayQrTableList()
                } else {
                    refreshPagedListPostpay()
                }
            } else {
                getQrTableList()
            }
        }
    }

    private fun observeRefreshTriggers() {
        viewModelScope.launch {
            // The 500 ms debounce collapses a burst of triggers into one reload run after the last
            // trigger; each reload also leaves search mode.
            refreshTrigger
                .debounce(500)
                .collect {
                    Timber.tag(FRAGMENT_NAME).d("SWIPE TRIGGERED")
                    isSearchMode = false
                    loadTablesPostPay()
                }
        }
    }

    /**
     * Sends a refresh through the debounced trigger instead of loading directly, so several QR
     * codes expiring together cause one reload.
     */
    fun onQrExpired() {
        viewModelScope.launch {
            refreshTrigger.emit(Unit)
        }
    }

    /**
     * Loads non-postpay tables of the SMARTWEB type into the three StateFlows only; the LiveData
     * lists are left as they were. A null result keeps the old lists but still clears the
     * refreshing flag.
     */
    private fun getQrTableList() {
        getTableList.execute(
            onScope = viewModelScope,
            param = QrTableType.SMARTWEB,
            onSuccess = { data ->
                data?.let {
                    val mappedList = it.map { table ->
                        table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                    }
                    _tablesList.value = mappedList
                }

                data?.let {
                    val mapped = it
                        .filter { table -> table.isVacant }
                        .map { table ->
                            table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                        }
                    _vacantTable.value = mapped
                }
                data?.let {
                    val mapped = it
                        .filter { table -> !table.isVacant }
                        .map { table ->
                            table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                        }
                    _allocatedTable.value = mapped
                }
                _isRefreshing.value = false
            },
            onError = { e ->
                Timber.tag(FRAGMENT_NAME).e("ERROR NON POSTPAY API | $e")
                _errorMessage.value = e
                _isRefreshing.value = false
            }
        )
    }

    /**
     * Loads the whole postpay list in one call. It posts the raw list and its vacant and allocated
     * splits to the LiveData lists, and writes tier-name-mapped copies to the StateFlows.
     */
    private fun getPostpayQrTableList() {
        getList.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { data ->
                // Full Data
                _tableList.postValue(data)

                // Vacant Table
                val filterVacant = data?.filter { table -> table.isVacant }
                _vacantTables.postValue(filterVacant)

                // Allocated Table
                val filterAllocated = data?.filter { table -> !table.isVacant }
                _allocatedTables.postValue(filterAllocated)

                data?.let {
                    val mappedList = it.map { table ->
                        table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                    }
                    _tablesList.value = mappedList
                }

                data?.let {
                    val mapped = it
                        .filter { table -> table.isVacant }
                        .map { table ->
                            table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                        }
                    _vacantTable.value = mapped
                }
                data?.let {
                    val mapped = it
                        .filter { table -> !table.isVacant }
                        .map { table ->
                            table.copy(priceTierId = updatePriceTierName(table.priceTierId))
                        }
                    _allocatedTable.value = mapped
                }

                _isRefreshing.value = false
            },
            onError = { e ->
                Timber.tag(FRAGMENT_NAME).e("ERROR POSTPAY API | $e")
                _errorMessage.value = e
                _isRefreshing.value = false
            },
        )
    }

    /**
     * Does nothing until getPagedListPostpay has been collected once, because only its factory
     * sets pagingSource.
     */
    private fun refreshPagedListPostpay() {
        pagingSource?.invalidate()
    }

    /**
     *  Update PriceTier Name
     **/
    internal fun updatePriceTierName(id: String?): String {
        // Null or empty ids map to "" without searching the tiers.
        if (id.isNullOrEmpty()) return ""

        val tiers = _priceTierList.value ?: return ""

        // Matches by the tier id's string form; zero matches or more than one match give "". For
        // example, id "3" with a single tier whose id is 3 and name "Happy Hour" gives "Happy
        // Hour".
        return tiers.singleOrNull { it.id.toString() == id }?.name.orEmpty()
    }

    /**
     * A null outlet name leaves both fields at their previous values.
     */
    fun observeOutletName() {
        getSelectedOutlet.execute(
            viewModelScope,
            Unit,
            { data ->
                data?.let {
                    _outletName.value = it.ifNullOrEmpty { "none" }
                    _outletNamed.value = it.ifNullOrEmpty { "none" }
                }
            },
            { }
        )
    }

    /**
     * Copies five fields of the preview data into a QrPreview; a null result keeps the previous
     * preview.
     */
    fun loadQrPreview() {
        getQrPreviewData.execute(
            viewModelScope,
            Unit,
            { data ->
                data?.let {
                    _qrPreview.value =
                        QrPreview(
                            it.heading,
                            it.subHeading,
                            it.footer,
                            it.isShowingInstruction,
                            it.instruction
                        )
                }
            },
            { }
        )
    }

    /**
     *  START SEARCH MODE
     **/
    fun startSearchMode(lastTabPosition: Int) {
        // The snapshot is taken from the LiveData list, which only the full postpay load and these
        // search methods fill, so it is empty if only the other loaders have run.
        isSearchMode = true
        _lastTabPosition = lastTabPosition
        _tableListAll = tableList.value ?: emptyList()
    }

    /**
     * Matches a case-insensitive substring of the table number, so an empty keyword keeps every
     * table. The LiveData gets raw matches and the StateFlow gets tier-name-mapped ones.
     */
    fun searchTable(keyword : String) {
        val filteredList = _tableListAll
            .filter { it.tableNumber.contains(keyword, ignoreCase = true) }
        _tableList.value = filteredList
        _tablesList.value = _tableListAll.filter { it.tableNumber.contains(keyword, ignoreCase = true) }
            .map { table -> table.copy(priceTierId = updatePriceTierName(table.priceTierId)) }
        _searchKeyword.value = keyword
    }

    /**
     * Puts the full snapshot back into both lists; changes loaded while searching are replaced by
     * it.
     */
    fun endSearchMode() {
        isSearchMode = false
        _tableList.value = _tableListAll
        _tablesList.value = _tableListAll
            .map { table -> table.copy(priceTierId = updatePriceTierName(table.priceTierId)) }
        _searchKeyword.value = ""
    }

    /**
     *  QR Receipt Printing
     * */
    fun addToPrintingQueue(qrPrintData: QrPrintingData, activity: Activity) {
        val queue = PrintingQueueModel(
            orderId = qrPrintData.id,
            status = PrintStatus.Pending.code,
            receiptType = PrintoutReceiptType.QR_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value,
            tableNo = qrPrintData.tableNumber.orEmpty(),
            queueAddTime = System.currentTimeMillis(),
            isReprint = qrPrintData.isReprinted,
            data =  qrObjectToString(
                QrDataModel(
                id = qrPrintData.id,
                header = qrPrintData.header,
                subHeader = qrPrintData.subHeader,
                qrString = qrPrintData.qrString,
                footer = qrPrintData.footer,
                instruction = qrPrintData.instruction,
                tableNumber = qrPrintData.tableNumber,
                pax = qrPrintData.pax,
                expirationTime = qrPrintData.expirationTime
            )),
        )
        viewModelScope.launch {
            // A returned id of -1 is taken as a failed insert, and then the print service is not
            // restarted.
            val id = addToPrintingQueue.execute(queue)
            if (id != -1L) {
                val isStartService = router.restartService(
                    activity,
                    { sendErrorLog(it) },
                    { sendLog(it) }
                )
                if (isStartService.not()) {
                    // Shows a localized error only when the router reports that the service could
                    // not be restarted.
                    _errorMessage.value = activity.getString(R.string.service_cannot_start)
                }
            }
        }
    }

    // Logger
    fun sendErrorLog(data: LoggerErrorData) {
        // Forwards the error entry to the base class logger in viewModelScope; it is also used as
        // the router's error callback.
        viewModelScope.launch {
            logErrorToDataDog.execute(data)
        }
    }

    fun sendLog(data: LoggerData) {
        // Forwards the info entry the same way; it is also the router's log callback.
        viewModelScope.launch {
            logToDataDog.execute(data)
        }
    }

    /**
     *  Post Pay Printing
     * */
    fun addToPrintingQueue(
        data: OrderListDetails,
        tableNo: String,
        currency: String,
        activity: Activity
    ) {
        // The table number serves as the order id. The payment option comes from the last bill
        // payment's display name, or falls back to the console term of PaymentMethod.Cashac when
        // there are no payments or the name is null.
        val queue = PrintingQueueModel(
            orderId = tableNo,
            status = PrintStatus.Pending.code,
            receiptType = PrintoutReceiptType.POSTPAY_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value,
            tableNo = tableNo,
            queueAddTime = System.currentTimeMillis(),
            isReprint = false,
            paymentOption = data.pcBillPayments?.lastOrNull()?.paymentDisplayName
                ?: PaymentMethod.Cashac.consoleTerm,
            data = data.toPrintOrderDetails(currency).toJson()
        )

        // Uses the same rule as the QR receipt: restart the service only after a successful
        // insert, and report an error if the restart fails.
        viewModelScope.launch {
            val id = addToPrintingQueue.execute(queue)
            if (id != -1L) {
                val isStartService = router.restartService(
                    activity,
                    { sendErrorLog(it) },
                    { sendLog(it) }
                )
                if (isStartService.not()) {
                    _errorMessage.value = activity.getString(R.string.service_cannot_start)
                }
            }
        }
    }

    /**
     *  Printer Settings
     * */
    fun fetchQrPrinter() {
        // reset sets this LiveData back to null, so the printer is fetched again after a reset.
        getQrPrinter.execute(viewModelScope, Unit, { qrPrinter ->
            _qrPrinter.value = qrPrinter
        }, { })
    }

    fun isLabelReceiptActive() {
        viewModelScope.launch {
            val type = configRepository.getDefaultReceiptType()
            // True only when the stored default receipt type is LABEL_RECEIPT.
            _isLabelPrintingActive.value = type == ReceiptType.LABEL_RECEIPT
        }
    }

    fun getPrinter() {
        viewModelScope.launch {
           val type = configRepository.getPrinterType()
           // Converts the stored printer code into a PrinterType.
           _printerType.value = PrinterType.fromCode(type)
        }
    }

    fun getPriceTierList() {
        getPriceTierListUseCase.execute(viewModelScope, Unit, { priceTierList ->
            priceTierList?.let {
                // A null result keeps the previous tiers; tables loaded before this call keep
                // their empty tier names until the next load.
                _priceTierList.value = it
            }
        })
    }

    fun isBuffetEnable() {
        // A null result keeps the previous buffet flag.
        isBuffetEnableUseCase.execute(viewModelScope, Unit, { isBuffetEnable ->
            isBuffetEnable?.let { _isBuffetEnable.value = it }
        })
    }


    /**
     *  Latest Order Notification
     **/
    fun listenLatestOrder() {
        viewModelScope.launch {
            val flow = listenLatestOrder.listen()
            // Each non-null order triggers the full postpay load, whatever the pagination flag
            // says; collectLatest cancels a collection block that has not finished when a newer
            // order arrives.
            flow.collectLatest { order ->
                if (order != null) {
                    getPostpayQrTableList()
                }
            }
        }
    }

    /**
     *  Pagination Flag
     **/
    fun getPostpayPaginationFlag() {
        checkPostpayPaginationFlag.execute(viewModelScope, Unit, { isEnable ->
            if (isEnable != null) {
                // A null result keeps the previous flag, which starts as false, so the full
                // postpay list is used.
                _isPostpayPaginationEnabled.value = isEnable
            }
        }, { })
    }

    /**
     *  Paging Source
     **/
    val getPagedListPostpay: Flow<PagingData<QrTableData>> =
        Pager(
            config = PagingConfig(pageSize = LIMIT_PER_PAGE),
            pagingSourceFactory = {
                PostpayTablePagingSource(
                    getPagedTableListPostpay = getPagedTableListPostpay,
                ).also { pagingSource = it }
            }
        ).flow.map { pagingData ->
            pagingData.map { table ->
                table.copy(priceTierId = updatePriceTierName(table.priceTierId))
            }
        }
            .onEach { _isRefreshing.value = false }
            .cachedIn(viewModelScope)

    /**
     * Records the refresh action under the REFRESH_TABLE label.
     */
    fun logActionRefresh(action: String) = logClickAction("REFRESH_TABLE", action)

    fun updateErrorMessage() {
        // Null rather than an empty string marks the message as handled.
        _errorMessage.value = null
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    fun pause() {}
}
