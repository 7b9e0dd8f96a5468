/*
 * Drives the screen that creates a table QR code. It collects the order type, table number, pax
 * and price tier chosen in the UI and builds a single-item QrRequest. Progress shows in uiState as
 * CreatingQrCode, then CreatedQrCode or CreatedQrFailed, and uiState returns to Loading about five
 * seconds after a failure. Loaders for config, printer, price tiers, buffet flag, preview text and
 * table orders each run a use case in viewModelScope and publish non-null results into observable
 * fields. loadConfig should run before fetchOrderOnTable, which reads the stored config. Printing
 * adds a queue entry, restarts a service through the router, and polls pending receipts once a
 * second.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.qrObjectToString
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.QrDataModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue
import com.zenmetec.console.printer.domain.usecase.UpdatePendingReceipt
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.domain.model.request.GetOrdersRequest
import com.zenmetec.console.qr.domain.model.request.QrDataRequest
import com.zenmetec.console.qr.domain.model.request.QrRequest
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes
import com.zenmetec.console.qr.domain.usecase.GetAppConfig
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.QrPreview
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every use case here runs in viewModelScope, so its work is cancelled when the view model is
 * cleared. The router is used only to restart the printing service after a receipt is queued.
 */
class CreateQRViewModel @Inject constructor(
    private val createQrCodes: CreateQrCodes,
    private val ordersOnTable: OrdersOnTable,
    private val shouldShowQrFeedbackSheetUseCase: ShouldShowQrFeedbackSheetUseCase,
    internal val printerConsoleConfig: PrinterConsoleConfig,
    private val getQrPrinter: GetQrPrinter,
    private val getPriceTierListUseCase: GetPriceTierListUseCase,
    private val isBuffetEnableUseCase: IsBuffetEnableUseCase,
    private val getQrPreviewData: GetQrPreviewData,
    private val addToPrintingQueue: AddToPrintingQueue,
    private val getAppConfig: GetAppConfig,
    private val updatePendingReceipt: UpdatePendingReceipt,
    private val router : QrCodeRouter
) : LoggableViewModel(
    eventName = "create_qr_token"
) {

    /** Holds the current UI state for the screen */
    private val _uiState = MutableStateFlow<CreateQRState>(CreateQRState.Loading)
    val uiState = _uiState.asStateInFlow(viewModelScope)

    /** Track whether QR creation is in progress */
    private var isCreatingQr: Boolean = false

    /** Holds the custom pax value */
    private val _customPaxValue = MutableStateFlow<Int>(0)
    val customPaxValue = _customPaxValue.asStateInFlow(viewModelScope)

    /** Whether to use the custom pax value */
    private val _isUseCustomPax = MutableStateFlow<Boolean>(false)
    val isUseCustomPax = _isUseCustomPax.asStateInFlow(viewModelScope)

    /** Whether the current qr type is static or not */
    private val _isStaticQr = MutableStateFlow<Boolean>(false)
    val isStaticQr = _isStaticQr.asStateInFlow(viewModelScope)

    /** Holds the ongoing orders on the table */
    private val _orders = MutableStateFlow<OrderListDetails?>(null)
    val orders = _orders.asStateInFlow(viewModelScope)

    /**
     * Set only when the printing service cannot be restarted after a receipt is queued;
     * updateErrorMessage resets it to null once the screen has shown it.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /** Stores the configured QR type */
    private val _qrType = MutableLiveData<QrType>()
    val qrType: LiveData<QrType> = _qrType

    /** Stores the selected table number */
    private val _tableNumber = MutableLiveData<String>()
    val tableNumber: LiveData<String> = _tableNumber

    /** Indicates whether the QR creation failed */
    private val _isCreateFailed = MutableLiveData<Boolean>()
    val isCreateFailed: LiveData<Boolean> = _isCreateFailed

    /** Reference to the QR printer type, nullable if not initialized */
    private val _qrPrinter = MutableLiveData<PrinterType?>()
    val qrPrinter: LiveData<PrinterType?> = _qrPrinter

    /** Stores the QR creation result data, nullable if creation failed or not started */
    private val _createdData = MutableLiveData<QrData?>()
    val createdData: LiveData<QrData?> = _createdData

    /** LiveData flag to determine whether to show the QR feedback sheet */
    private val _shouldShowQrFeedbackSheet = MutableLiveData<Boolean>()
    val shouldShowQrFeedbackSheet: LiveData<Boolean> = _shouldShowQrFeedbackSheet

    /** LiveData holding the message to display when QR creation fails */
    private val _creationFailedMessage = MutableLiveData<String>()
    val creationFailedMessage: LiveData<String> = _creationFailedMessage

    /** LiveData holding the last payment information */
    private val _lastPayment = MutableLiveData<LastPayment>()
    val lastPayment: LiveData<LastPayment> = _lastPayment

    /**
     * Stays null until getPriceTierList receives a non-null list; a null result or an error keeps
     * the previous value.
     */
    private val _priceTierList = MutableStateFlow<List<PriceTierModel>?>(null)
    val priceTierListFlow = _priceTierList.asStateInFlow(viewModelScope)

    /**
     * False until isBuffetEnable receives a non-null answer.
     */
    private val _isBuffetEnable = MutableStateFlow<Boolean>(false)
    val isBuffetEnableFlow = _isBuffetEnable.asStateInFlow(viewModelScope)

    /**
     * Chosen price tier id; buildRequest sends 0 when none has been set.
     */
    private val _priceTierId = MutableLiveData<Int>()
    val priceTierId: LiveData<Int> = _priceTierId

    /**
     * Predefined pax size from usePredefinedPaxSize. It has no public getter and is read only by
     * buildRequest while the custom pax flag is off; it falls back to 0 when unset.
     */
    private val _paxValue = MutableLiveData<Int>()
    /**
     * Selected order type; buildRequest treats null as code 1.
     */
    private val _qrMode = MutableLiveData<OrderType?>()

    val qrMode: LiveData<OrderType?> = _qrMode

    private val _qrPreview = MutableLiveData<QrPreview?>()
    val qrPreview: LiveData<QrPreview?> = _qrPreview

    /**
     * Last config from loadConfig. fetchOrderOnTable reads its qrType, so a null here, before the
     * config has loaded, does not block the order fetch.
     */
    private val _config = MutableLiveData<AppConfig?>()
    val config: LiveData<AppConfig?> = _config

    /**
     * Mirrors the config's isLabelReceipt flag and stays null until loadConfig succeeds.
     */
    private val _isLabelPrintingActive = MutableLiveData<Boolean?>()
    val isLabelPrintingActive: LiveData<Boolean?> get() = _isLabelPrintingActive
    /**
     * Handle of the most recently launched polling coroutine, kept so stopUpdatePendingReceipt can
     * cancel it.
     */
    private var updatePendingReceiptJob: Job? = null

    fun setPriceTier(value: Int) {
        _priceTierId.value = value
    }

    fun updateErrorMessage() {
        // Resetting to null marks the last error as handled, so observers receive null instead of
        // the old message.
        _errorMessage.value = null
    }

    fun setMode(orderType: OrderType) {
        _qrMode.value = orderType
    }

    /**
     * This method is used to set a custom pax value and mark it as in use
     */
    fun useCustomPax(size: Int) {
        // Stores the custom size and switches buildRequest to it. For example, useCustomPax(12)
        // makes the request's pax "12" unless the mode is TakeAway.
        _customPaxValue.update { size }
        _isUseCustomPax.update { true }
        _customPaxValue.value = size
        _isUseCustomPax.value = true
    }

    /** This method is used to select a predefined pax size */
    fun usePredefinedPaxSize(size: Int) {
        // Turns the custom flag off, so buildRequest uses this size; the earlier custom number
        // stays in customPaxValue.
        _paxValue.value = size
        _isUseCustomPax.update { false }
    }

    /**
     * This method is used to set selected table number
     */
    fun setTableNumber(number: String) {
        _tableNumber.value = number
    }

    /** This method is used to create qr codes for the table */
    fun createQrCodes() {
        // isCreatingQr rejects further calls until the pending request's onSuccess or onError
        // clears it, so repeated taps start no second request.
        if (isCreatingQr) return
        isCreatingQr = true

        // Publishes the in-progress state before the request is built.
        _uiState.update { CreateQRState.CreatingQrCode }
        viewModelScope.launch {
        // buildRequest is a suspend function, hence the enclosing launch.
        val request = buildRequest()
        createQrCodes.execute(
            onScope = viewModelScope,
            param = request,
            onSuccess = { data ->
                isCreatingQr = false
                if (!data.isNullOrEmpty()) {
                    // Only the first QrData of the returned list is kept, which matches the
                    // single-item request.
                    _createdData.value = data.first()
                    _isCreateFailed.value = false
                    _uiState.update { CreateQRState.CreatedQrCode(data.first()) }
                } else {
                    // A null or empty list counts as a failure with an empty message, and
                    // creationFailedMessage keeps its previous value on this path.
                    _uiState.update { CreateQRState.CreatedQrFailed("") }
                    startCounter()
                    _isCreateFailed.value = true
                }
            },
            onError = { error ->
                // On error, reset the flag so retry can be allowed
                isCreatingQr = false

                _uiState.update { CreateQRState.CreatedQrFailed(error) }
                startCounter()
                _creationFailedMessage.value = error
                _isCreateFailed.value = true

            }
        )
        }
    }

    /** This function is used to fetch the ongoing orders on the table */
    fun fetchOrderOnTable(tableNo: String?, posSessionId: String?) {
        // Skips static QR configs and blank session ids. A null table number is sent as an empty
        // string.
        if (_config.value?.qrType != QrType.Static && !posSessionId.isNullOrBlank()) {
            ordersOnTable.execute(
                onScope = viewModelScope,
                param = GetOrdersRequest(
                    tableNumber = tableNo ?: "",
                    posSessionId = posSessionId
                ),
                onSuccess = { result ->
                    if (result != null) {
                        // A null result keeps the previous orders, and errors are ignored, so
                        // orders is never cleared here.
                        _orders.update { result }
                    }
                },
                onError = {

                }
            )
        }
    }

    fun reset() {
        // Clears the printer, so observers see null until loadQrPrinter or fetchQrPrinter runs
        // again.
        _qrPrinter.value = null
    }

    private suspend fun buildRequest(): QrRequest {
        // Custom pax wins when its flag is on; otherwise the predefined size is used, or 0 if none
        // was picked.
        val pax =
            (if (_isUseCustomPax.value) _customPaxValue.value else _paxValue.value) ?: 0
        val modeCode = _qrMode.value?.code ?: 1
        val timePosSessionId = System.currentTimeMillis()
        // The uuid is the current epoch milliseconds followed by the console id. For example, 1234
        // ms and console id 7 give "12347".
        val posSessionId =
            "$timePosSessionId${printerConsoleConfig.getPrinterConsoleId()}"
        // For TakeAway the request leaves pax null and adds the SELF_PICKUP subtype; every other
        // mode sends pax as text and no subtypes.
        return QrRequest(
            listOf(
                QrDataRequest(
                    orderType = OrderType.fromCode(modeCode).label,
                    tableNumber = tableNumber.value ?: "",
                    pax = if (OrderType.fromCode(modeCode) != OrderType.TakeAway) pax.toString() else null,
                    uuid = posSessionId,
                    priceTier = _priceTierId.value ?: 0,
                    subTypes = if(OrderType.fromCode(modeCode) == OrderType.TakeAway) arrayOf("SELF_PICKUP") else null
                )
            )
        )
    }

    /** This method is used to check whether the QR feedback sheet should be shown */
    fun shouldShowQrFeedbackSheet() {
        viewModelScope.launch {
            _shouldShowQrFeedbackSheet.value = shouldShowQrFeedbackSheetUseCase.invoke()
        }
    }

    /** This method is used to check which type of printer is used */
    fun loadQrPrinter() {
        // Stores whatever printer type comes back, null included; an error leaves the current
        // value.
        getQrPrinter.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                _qrPrinter.value = it
            }, onError = {

            }
        )
    }

    fun fetchQrPrinter() {
        getQrPrinter.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { printer ->
                _qrPrinter.value = printer
                if (printer != null) {
                    // Unlike loadQrPrinter, a non-null printer also moves uiState to
                    // PrinterTypeSelected, replacing whatever state was there.
                    _uiState.update { CreateQRState.PrinterTypeSelected(printer) }
                }
            }, onError = {

            }
        )
    }

    /** This method is used to get price list */
    fun getPriceTierList() {
        getPriceTierListUseCase.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { list ->
            if (list != null){
                _priceTierList.update { list }
            }
            }, onError = {}
        )
    }

    /** This method is used to check whether buffet is enabled */
    fun isBuffetEnable() {
        isBuffetEnableUseCase.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { enabled ->
            if (enabled != null){
                _isBuffetEnable.update { enabled }
            }
            }, onError = {}
        )
    }

    /** This method is used to load the qr preview content */
    fun loadQrPreview() {
        getQrPreviewData.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                if (it != null) {
                    // Copies the use case fields into the view object; a null result leaves the
                    // previous preview in place.
                    val data = QrPreview(
                        heading = it.heading,
                        subHeading = it.subHeading,
                        footer = it.footer,
                        instruction = it.instruction,
                        isShowingInstruction = it.isShowingInstruction
                    )
                    _qrPreview.value = data
                }
            },
            onError = {

            }
        )
    }

    fun addToPrintingQueue(qrPrintData: QrPrintingData, activity: Activity) {
        // Queued as a pending QR receipt with the manual-reprint source. The print payload is
        // serialized to a string by qrObjectToString, and the entry is stamped with the current
        // time.
        val receiptModel = PrintingQueueModel(
            orderId = qrPrintData.id,
            status = PrintStatus.Pending.code,
            receiptType = PrintoutReceiptType.QR_RECEIPT.value,
            receiptSource = ReceiptSource.MANUAL_REPRINT.value,
            data = qrObjectToString(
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
                )
            ),
            queueAddTime = System.currentTimeMillis(),
            isReprint = qrPrintData.isReprinted
        )
        viewModelScope.launch {
            val receiptId = addToPrintingQueue.execute(receiptModel)
            // A returned id of -1 is treated as a failed insert; the service is then not restarted
            // and no message is set.
            if (receiptId != -1L) {
                //start printing service
                if (!router.restartService(activity, ::sendErrorLog, ::sendLog)) {
                    // restartService gets this class's two logging methods as callbacks; a false
                    // return shows a localized message through errorMessage.
                    _errorMessage.value = activity.getString(R.string.service_cannot_start)
                }
            }
        }
    }

    fun sendErrorLog(data: LoggerErrorData) {
        viewModelScope.launch {
            logErrorToDataDog.execute(param = data)
        }
    }

    /**
     * Counterpart of sendErrorLog for non-error data; both are passed as function references to
     * the router.
     */
    fun sendLog(data: LoggerData) {
        viewModelScope.launch {
            logToDataDog.execute(param = data)
        }
    }

    fun loadConfig() {
        getAppConfig.execute(viewModelScope, Unit,
            onSuccess = { data ->
                if (data != null) {
                    Log.wtf("QRTUPE", data.qrType.toString())
                    // All four fields are set together from one config; a null config or an error
                    // leaves every one of them unchanged.
                    _config.value = data
                    _isStaticQr.value = data.qrType == QrType.Static
                    _qrType.value = data.qrType
                    _isLabelPrintingActive.value = data.isLabelReceipt
                }
            },
            onError = {
            }
        )
    }

    fun updatePendingReceipt() {
        // Each run executes the use case, waits one second, then calls this method again. That
        // call launches a fresh coroutine and replaces the stored job, so polling repeats about
        // once a second until it is stopped.
        updatePendingReceiptJob = viewModelScope.launch {
            updatePendingReceipt.execute()
            delay(1000)
            updatePendingReceipt()
        }
    }

    fun stopUpdatePendingReceipt() {
        // Cancelling the latest job ends the chain, because the next round is launched only after
        // the delay completes.
        updatePendingReceiptJob?.cancel()
        updatePendingReceiptJob = null
    }

    /**
     * Internal helper to track counter
     */
    private fun startCounter(remaining: Int = 5) {

        // Counts down one second per step. With the default of 5 it recurses through 4, 3, 2 and
        // 1, then resets uiState to Loading at 0, about five seconds after the failure. The reset
        // happens whatever state uiState holds at that moment.
        if (remaining == 0) {
            _uiState.update { CreateQRState.Loading }
            return
        }

        viewModelScope.launch {
            delay(1000)
            startCounter(remaining - 1)
        }
    }
}
