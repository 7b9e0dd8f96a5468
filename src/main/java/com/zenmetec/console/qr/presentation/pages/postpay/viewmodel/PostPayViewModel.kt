/*
 * Backs a post-pay table screen: it loads app configuration flags, looks up QR codes by table
 * number, loads the orders for a table and POS session, watches new-order notifications, deletes
 * QR codes and shows a timed QR-token error. Each use case runs on viewModelScope, and its success
 * or error callback writes into a private MutableStateFlow or MutableLiveData that is exposed
 * read-only. uiState starts as Loading, becomes Ready when a non-null order list arrives, and
 * becomes QRDeleted after a successful delete. setNull and resetOrderDetail put it back to Loading
 * and clear the selected QR and orders.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.model.request.GetOrdersRequest
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode
import com.zenmetec.console.qr.domain.usecase.GetAppConfig
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable
import com.zenmetec.console.qr.domain.usecase.SearchQrByTableNumber

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostPayViewModel @Inject constructor(
    private val deleteQrCode: DeleteQrCode,
    private val searchQrByTableNumber: SearchQrByTableNumber,
    private val ordersOnTable: OrdersOnTable,
    private val listenLatestOrder: LatestOrderNotification,
    private val getAppConfig: GetAppConfig
) : ViewModel() {
    /**
     * Only fetchOrderOnTable (Ready) and deleteQr (QRDeleted) move this away from Loading; nothing
     * here sets it on a failure.
     */
    private val _uiState = MutableStateFlow<TableDetailState>(TableDetailState.Loading)
    val uiState: StateFlow<TableDetailState> = _uiState.asStateInFlow(viewModelScope)

    private val _merchantKey = MutableStateFlow("")
    val merchantKey: StateFlow<String> = _merchantKey.asStateInFlow(viewModelScope)

    private val _isLabel = MutableStateFlow(false)
    val isLabel = _isLabel.asStateInFlow(viewModelScope)

    private val _isPostpayAutoClose = MutableStateFlow(false)
    val isPostpayAutoClose = _isPostpayAutoClose.asStateInFlow(viewModelScope)

    private val _isPostpayAutoPrint = MutableStateFlow(false)
    val isPostpayAutoPrint = _isPostpayAutoPrint.asStateInFlow(viewModelScope)

    private val _isLabelReceipt = MutableLiveData<Boolean>()
    val isLabelReceipt: LiveData<Boolean> = _isLabelReceipt

    private val _qrData = MutableStateFlow<QrData?>(null)
    val qrData: StateFlow<QrData?> = _qrData.asStateInFlow(viewModelScope)

    private val _orders = MutableStateFlow<OrderListDetails?>(null)
    val orders: StateFlow<OrderListDetails?> = _orders.asStateInFlow(viewModelScope)

    /**
     * Receives the full, unfiltered search result, while qrData holds only the single entry chosen
     * from it.
     */
    private val _fetchQrData = MutableLiveData<List<QrData>?>()
    val fetchQrData: LiveData<List<QrData>?> = _fetchQrData
    private val _fetchOrders = MutableLiveData<OrderListDetails?>()
    val fetchOrders: LiveData<OrderListDetails?> = _fetchOrders

    private val _fetchQrDataError = MutableLiveData<String>()
    val fetchQrDataError: LiveData<String> = _fetchQrDataError
    private val _fetchOrderDataError = MutableLiveData<String?>()
    val fetchOrderDataError: LiveData<String?> = _fetchOrderDataError

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _isNewOrder = MutableLiveData<Boolean>(false)
    val isNewOrder: LiveData<Boolean> = _isNewOrder

    private val _qrTokenNullError = MutableStateFlow(false)
    val qrTokenNullError = _qrTokenNullError.asStateInFlow(viewModelScope)

    /**
     * postValue hands the update to the main thread later, so observers of fetchQrData and
     * fetchOrderDataError can see the reset after the fields set directly; error messages from
     * fetchQrDataError and errorMessage are kept.
     */
    fun setNull() {
        _qrData.update { null }
        _orders.update { null }
        _uiState.update { TableDetailState.Loading }
        _fetchQrData.postValue(null)
        _fetchOrders.value = null
        _fetchOrderDataError.postValue(null)
    }

    fun loadConfig() {
        getAppConfig.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { appConfiguration ->
                appConfiguration?.let {
                    _merchantKey.update { appConfiguration.merchantKey }
                    // The same isLabelReceipt value feeds both the LiveData and the isLabel
                    // StateFlow, so observers of either see the same flag.
                    _isLabelReceipt.value = it.isLabelReceipt
                    _isLabel.update { appConfiguration.isLabelReceipt }
                    _isPostpayAutoClose.update { appConfiguration.isPostpayAutoCloseEnabled }
                    _isPostpayAutoPrint.update { appConfiguration.isAutoPrintConsolidatedReceiptEnabled }
                }
            },
            onError = { }
        )
    }

    fun fetchQR(tableNumber:String?){
        // A null or empty table number returns without a call and without any error value.
        if (!tableNumber.isNullOrEmpty()) {
            val param = tableNumber
            searchQrByTableNumber.execute(
                onScope = viewModelScope,
                param = param,
                onSuccess = { qrData ->
                    _fetchQrData.value = qrData

                    // Keep only the newest QR with an expiration time, and only if it is postpay
                    qrData?.let { listOfQrData ->
                        val sortedData = listOfQrData
                            .filter { it.expirationTime != null }
                            .sortedByDescending { it.createdDate }
                        // Example: entries created at 10 and 20 with an expiration time and one at
                        // 30 without one gives 20; if its postPay is not 1, qrData keeps its
                        // previous value rather than being cleared.
                        val latestQrData = sortedData.firstOrNull()
                        latestQrData?.let { notNullQrData ->
                            if(notNullQrData.postPay==1)_qrData.update { notNullQrData }
                        }
                    }
                },
                onError = { err -> _fetchQrDataError.value = err }
            )
        }
    }
    fun fetchOrderOnTable(tableNo: String?, posSessionId: String?){
        // Both the session id and the table number must be non-empty; otherwise nothing is
        // requested and no error is reported.
        if (!posSessionId.isNullOrEmpty()) {
            if (!tableNo.isNullOrEmpty()) {
                val param = GetOrdersRequest(tableNo, posSessionId)
                ordersOnTable.execute(
                    onScope = viewModelScope,
                    param = param,
                    onSuccess = { orderDetails ->
                        _fetchOrders.value = orderDetails
                        orderDetails?.let {
                            _orders.update { orderDetails }
                            _uiState.update { TableDetailState.Ready }
                        }
                    },
                    onError = { err -> _fetchOrderDataError.value = err }
                )
            }
        }
    }

    /**
     * Starting at 0 means the first notification always passes the throttle, since the current
     * epoch time is far beyond 5000 ms.
     */
    private var lastProcessedTime: Long = 0
    private val throttleDuration = 5000L

    fun listenLatestOrder() {
        viewModelScope.launch {
            // The block has no suspension point, so collectLatest has nothing to cancel and
            // handles each emission in full.
            listenLatestOrder.listen().collectLatest {
                // Ignore notifications arriving within throttleDuration of the last handled one
                val currentTime = System.currentTimeMillis()
                // Example: handled at T, a notification at T+3000 or exactly T+5000 is dropped,
                // one at T+6000 is handled and becomes the new T.
                if (currentTime - lastProcessedTime > throttleDuration) {
                    // A blank or empty notification sets false. Calling listenLatestOrder twice
                    // starts two collectors that share lastProcessedTime.
                    _isNewOrder.value = !it.isBlank()
                    lastProcessedTime = currentTime
                }
            }
        }
    }

    /**
     * Success only changes uiState; qrData still holds the deleted QR until a reset.
     */
    fun deleteQr(qrToken: String) {
        deleteQrCode.execute(
            onScope = viewModelScope,
            param = DeleteQrRequestData(qrToken),
            onSuccess = { _uiState.update { TableDetailState.QRDeleted } },
            onError = { err -> _errorMessage.value = err }
        )
    }

    /**
     * Unlike setNull, this keeps fetchQrData and fetchOrderDataError as they are.
     */
    fun resetOrderDetail() {
        _uiState.update { TableDetailState.Loading }
        _qrData.update { null }
        _orders.update { null }
        _fetchOrders.value = null
    }

    /**
     * Each call starts its own countdown, so after repeated calls the first chain to finish turns
     * the flag off.
     */
    fun showQrNullError(){
        _qrTokenNullError.update { true }
        startCounter()
    }

    // Clears the QR token error after the given number of seconds
    private fun startCounter(remaining: Int = 5) {
        // With the default of 5, four nested launches each wait 1000 ms before this reaches 0, so
        // the flag clears about four seconds after showQrNullError.
        if (remaining == 0) {
            _qrTokenNullError.update { false }
            return
        }
        viewModelScope.launch {
            delay(1000)
            startCounter(remaining - 1)
        }
    }
}
