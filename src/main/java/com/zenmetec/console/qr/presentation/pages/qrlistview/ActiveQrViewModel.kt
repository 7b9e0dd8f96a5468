package com.zenmetec.console.qr.presentation.pages.qrlistview

import android.app.Activity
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
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.usecase.GetSelectedOutlet
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.qrObjectToString
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode
import com.zenmetec.console.qr.domain.usecase.GetAppConfig
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.QrPreview
import com.zenmetec.console.weblate.R.string as WeblateStrings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActiveQrViewModel @Inject constructor(
    private val getPagedActiveQrList: GetPagedActiveQrList,
    private val getQrPreviewData: GetQrPreviewData,
    private val deleteQrCode: DeleteQrCode,
    private val pagedSearchQrByTableNumber: PagedSearchQrByTableNumber,
    private val getSelectedOutlet: GetSelectedOutlet,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val getAppConfig: GetAppConfig,
    private val getPriceTierListUseCase: GetPriceTierListUseCase,
    private val isBuffetEnableUseCase: IsBuffetEnableUseCase,
    private val getQrPrinter: GetQrPrinter,
    private val router: QrCodeRouter,
): LoggableViewModel("active_qr_view_model") {

    private val _uiState = MutableStateFlow<QRListState>(QRListState.Loading)
    /**
     * WhileSubscribed stops sharing when there are no collectors. The initial value is whatever
     * _uiState holds at construction, which is Loading.
     */
    val uiState: StateFlow<QRListState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _uiState.value
    )

    private val _qrPreview = MutableLiveData<QrPreview>()
    val qrPreview: LiveData<QrPreview> = _qrPreview

    private val _selectedQRData = MutableLiveData<ActiveQrData>()
    val selectedQRData: LiveData<ActiveQrData> = _selectedQRData

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _isVirtualKitchen = MutableLiveData<Boolean>(false)
    val isVK: LiveData<Boolean> = _isVirtualKitchen

    private val _outletName = MutableLiveData<String>("none")
    val outletName: LiveData<String> = _outletName

    private val _config = MutableLiveData<AppConfig>()
    val config: LiveData<AppConfig> = _config

    private val _qrPrinter = MutableLiveData<PrinterType>()
    val qrPrinter: LiveData<PrinterType> = _qrPrinter

    private val _priceTierList = MutableLiveData<List<PriceTierModel>>()

    private val _isBuffetEnable = MutableLiveData<Boolean>()
    val isBuffetEnable: LiveData<Boolean> = _isBuffetEnable

    private val _isLabelPrintingActive = MutableLiveData<Boolean>()
    val isLabelPrintingActive: LiveData<Boolean> = _isLabelPrintingActive

    // Latest active-list source, kept so refreshData() can invalidate it
    private var pagingSource: PagingSource<PagingParam<Unit>, ActiveQrData>? = null

    /**
     * This factory also writes pagingSource. When it and getPagedActiveQr() are both collected,
     * whichever source was created last is the one refreshData() invalidates.
     */
    val getPagedActiveQr: Flow<PagingData<ActiveQrData>> = Pager(
        config = PagingConfig(pageSize = ACTIVE_LIST_LIMIT_PER_PAGE),
        pagingSourceFactory = {
            ActiveQrPagingSource(getPagedActiveQrList).also {
                pagingSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Each call builds a new Pager whose factory replaces pagingSource, so refreshData() only
     * invalidates the source from the most recent factory run. Tier names are looked up when items
     * are emitted, so items that load before getPriceTierList() completes carry an empty name
     * until they are emitted again.
     */
    fun getPagedActiveQr(): Flow<PagingData<ActiveQrData>> {
        return Pager(
            config = PagingConfig(pageSize = ACTIVE_LIST_LIMIT_PER_PAGE),
            pagingSourceFactory = {
                ActiveQrPagingSource(getPagedActiveQrList).also {
                    pagingSource = it
                }
            }
        ).flow.cachedIn(viewModelScope).map { pagingData ->
            pagingData.map { qrData ->
                qrData.copy(
                    tierPriceName = updatePriceTierName(qrData.tierPriceId)
                )
            }
        }
    }

    fun reset(){
        // Observers receive null here, so they have to handle a missing printer type.
        _qrPrinter.value = null
    }

    fun fetchQrPrinter(){
        getQrPrinter.execute(
            scope = viewModelScope,
            param = Unit,
            onSuccess = {
                _qrPrinter.value = it
            },
            onError = {}
        )
    }

    /**
     * A null config or an error leaves the previous values in place.
     */
    fun loadConfig() {
        getAppConfig.execute(
            scope = viewModelScope,
            param = Unit,
            onSuccess = {
                if(it != null){
                    _isVirtualKitchen.value = it.isVirtualKitchen
                    _config.value = it
                    _isLabelPrintingActive.value = it.isLabelReceipt
                }
            },
            onError = {}
        )
    }

    /**
     * A null preview or an error keeps the last preview, if there is one.
     */
    fun loadQrPreviewData() {
        getQrPreviewData.execute(
            scope = viewModelScope,
            param = Unit,
            onSuccess = { data ->
                if (data != null) {
                    _qrPreview.value = QrPreview(
                        heading = data.heading,
                        subHeading = data.subHeading,
                        footer = data.footer,
                        isShowingInstruction = data.isShowingInstruction,
                        instruction = data.instruction
                    )
                }
            },
            onError = {}
        )
    }

    fun observeOutletName() {
        getSelectedOutlet.execute(
            scope = viewModelScope,
            param = Unit,
            onSuccess = { outlet ->
                if (outlet != null) {
                    // Only reached when outlet is non-null. The "none" default stays in place
                    // until this succeeds.
                    _outletName.value = ifNullOrEmpty(outlet) { "" }
                }
            },
            onError = {}
        )
    }

    fun resetData() {
        _uiState.update { QRListState.Loading }
    }

    /**
     * This source is never stored in pagingSource, so refreshData() does not reload search
     * results. The keyword is fixed for the lifetime of the returned flow.
     */
    fun searchPagedActiveQr(keyword: String): Flow<PagingData<ActiveQrData>> {
        return Pager(
            config = PagingConfig(pageSize = ACTIVE_LIST_LIMIT_PER_PAGE),
            pagingSourceFactory = {
                SearchResultPagingSource(
                    useCase = pagedSearchQrByTableNumber,
                    keyword = keyword
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun refreshData() {
        // This does nothing until a paging factory has created a source.
        pagingSource?.invalidate()
    }

    fun deleteQrCode(token: String) {
        deleteQrCode.execute(
            scope = viewModelScope,
            param = DeleteQrRequestData(token = token),
            onSuccess = {
                refreshData()
            },
            onError = { message ->
                _errorMessage.value = message
            }
        )
    }

    fun resetOutlet() {
        // These match the initial values of the fields, which is Loading-free startup state for
        // the outlet.
        _outletName.value = "none"
        _isVirtualKitchen.value = false
    }

    fun temporarySaveQrData(data: ActiveQrData) {
        _selectedQRData.value = data
    }

    fun addToPrintingQueue(qrPrintData: QrPrintingData, activity: Activity) {
        // The job is queued as Pending with the current wall-clock time in milliseconds, and it is
        // marked as a manual reprint whatever isReprinted says.
        val printingQueue = PrintingQueueModel(
            orderId = qrPrintData.id,
            status = PrintStatus.Pending.code,
            receiptType = PrintoutReceiptType.QR_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value,
            data = qrObjectToString(
                QrDataModel(
                    id = qrPrintData.id,
                    header = qrPrintData.header,
                    subHeader = qrPrintData.subHeader,
                    qr = qrPrintData.qrString,
                    footer = qrPrintData.footer,
                    instruction = qrPrintData.instruction,
                    tableNumber = qrPrintData.tableNumber,
                    pax = qrPrintData.pax,
                    qrValidityPeriod = qrPrintData.expirationTime
                )
            ),
            queueAddTime = System.currentTimeMillis(),
            isReprint = qrPrintData.isReprinted
        )
        viewModelScope.launch {
            val result = addToPrintingQueue.execute(printingQueue)
            // A result of -1L is treated as a failed insert. In that case the print service is not
            // restarted and no message is shown.
            if(result != -1L) {
                // The log functions are passed as references so the router reports through this
                // view model's Datadog loggers. A false result means the service did not start.
                if(!router.restartService(activity,::sendErrorLog,::sendLog)) {
                    _errorMessage.value = activity.getString(WeblateStrings.service_cannot_start)
                }
            }
        }
    }

    fun sendErrorLog(data: LoggerErrorData) {
        viewModelScope.launch {
            logErrorToDataDog.execute(data)
        }
    }

    fun sendLog(data: LoggerData) {
        viewModelScope.launch {
            logToDataDog.execute(data)
        }
    }

    private fun updatePriceTierName(tierPriceId: String?): String {
        // Null or empty ids skip the lookup entirely.
        if (tierPriceId.isNullOrEmpty()) {
            return ""
        }

        // singleOrNull gives null when no tier matches or when more than one does, and both cases
        // produce an empty name. Ids are compared as strings, so a numeric id of 5 matches "5".
        val priceTier = _priceTierList.value?.singleOrNull {
            it.id.toString() == tierPriceId
        }

        return priceTier?.name ?: ""
    }

    fun getPriceTierList() {
        getPriceTierListUseCase.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                if (it != null) {
                    _priceTierList.value = it
                }
            },
            onError = { }
        )
    }

    fun isBuffetEnable() {
        isBuffetEnableUseCase.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                if (it != null) {
                    _isBuffetEnable.value = it
                }
            },
            onError = { }
        )
    }

    companion object {
        /**
         * Every pager here requests 20 items per page.
         */
        const val ACTIVE_LIST_LIMIT_PER_PAGE = 20
        const val STARTING_PAGE = 1L
    }
}
