/*
 * Drives a payment collection screen: it records a cash payment for an order, posts a post-pay
 * payment request, loads order detail into a UI state, and reads payment methods, terminal
 * settings and the manual-payment feature flag. Each public method runs a use case in
 * viewModelScope and writes the result into LiveData or StateFlow fields that the UI observes. The
 * loading flag is set before a payment call and cleared in both its success and error callbacks.
 * updateLocalCashPaidStatus reads the order id stored by updateCashPaymentStatus, so it must be
 * called after it.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.order.domain.model.CashPaidData
import com.zenmetec.console.order.domain.model.PaymentData
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.domain.model.transaction.CashPaymentData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.viewobject.PaymentCollectionUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class NewCashCollectionViewModel @Inject constructor(
    private val updateCashPayment: UpdateCashPayment,
    private val postPaymentUseCase: PostPaymentUseCase,
    private val updateLocalCashPaidStatus: UpdateLocalCashPaidStatus,
    private val getPaymentMethods: GetPaymentMethods,
    private val getTerminalSetting: GetTerminalSetting,
    private val getOrderDetail: GetOrderDetail,
    private val isManualPaymentEnabled: IsManualPaymentEnabled
): LoggableViewModel(CASH_COLLECT_EVENT_NAME) {

    /**
     * Starts as Loading and becomes Loaded only through loadTransaction or updateTransactionData;
     * nothing here sets it back to Loading.
     */
    private val _uiState = MutableStateFlow<PaymentCollectionUIState>(PaymentCollectionUIState.Loading)
    /**
     * WhileSubscribed keeps the upstream collected only while the UI subscribes, and Loading is
     * the value before the first emission.
     */
    val uiState: StateFlow<PaymentCollectionUIState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        PaymentCollectionUIState.Loading
    )

    /**
     * Holds the last order returned by loadTransaction; it stays null until then or when the use
     * case returns null.
     */
    var transaction = MutableLiveData<Transaction?>(null)
        private set

    /**
     * Has no value until the first updateCashPaymentStatus completes, then true on success and
     * false on error.
     */
    private val _isCashCollectSuccess = MutableLiveData<Boolean>()
    val isCashCollectSuccess: LiveData<Boolean> get() = _isCashCollectSuccess

    /**
     * Written with postValue, so observers receive it asynchronously on the main thread rather
     * than in the same step as the loading change.
     */
    private val _paymentSuccess = MutableLiveData<PaymentData>()
    val paymentSuccess: LiveData<PaymentData> get() = _paymentSuccess

    private val _onlinePaymentMethodsState = MutableStateFlow<List<OnlinePaymentMethod>>(listOf())
    val paymentMethodsState: StateFlow<List<OnlinePaymentMethod>> = _onlinePaymentMethodsState.asStateInFlow(viewModelScope)

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Remembers the order id of the last cash payment request so updateLocalCashPaidStatus can
     * mark that same order as paid.
     */
    private val _orderId = MutableLiveData<String>()

    private val _isTerminalEnabled = MutableStateFlow<Boolean>(false)
    /**
     * True only when a terminal setting exists, is enabled and has a non-empty connected terminal.
     */
    val isTerminalEnabled: StateFlow<Boolean> = _isTerminalEnabled.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    private val _isManualPaymentEnabled = MutableStateFlow<Boolean>(false)
    val manualPaymentEnabled: StateFlow<Boolean> = _isManualPaymentEnabled.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Starts at -1, which is not a valid list index, so no option is selected at first.
     */
    val selectedCashOptionIndex = MutableLiveData(-1)
    val selectedPaymentMethod = MutableLiveData(SelectedPayment())

    val showWarningAmountLessThanBill = MutableLiveData(false)
    /**
     * The typed amount is kept one character at a time and starts empty.
     */
    val enteredAmountObs = MutableLiveData<List<Char>>(listOf())

    companion object {
        const val CASH_COLLECT_EVENT_NAME = "cash_collection"
    }

    fun updateCashPaymentStatus(
        tableName: String,
        orderId: String,
        amount: Double,
        paymentType: String,
        paymentCode: String,
        source: String
    ) {
        // Stored before the request, so the id is available even if the request later fails.
        _orderId.value = orderId
        _isLoading.value = true

        val cashPaymentData = CashPaymentData(
            tableName = tableName,
            orderId = orderId,
            paymentType = paymentType,
            amount = amount,
            paymentCode = paymentCode,
            source = source
        )

        updateCashPayment.execute(
            viewModelScope, cashPaymentData, {
                // The amount is logged as text, so 12.5 becomes "12.5" in the parameter map.
                val successMessage = "SUCCESS COLLECT PAYMENT for $orderId using $paymentType"

                val successParam = mapOf(
                    "orderIds" to orderId,
                    "paymentType" to paymentType,
                    "amount" to "$amount",
                    "paymentCode" to paymentCode,
                    "source" to source
                )

                logCustomAction(
                    action = "success_collect_payment",
                    data = successParam,
                    message = successMessage
                )

                _isLoading.value = false
                _isCashCollectSuccess.value = true
            }, { error ->
                _isLoading.value = false
                // An error also sets the success flag to false, so an observer of
                // isCashCollectSuccess sees each failure as well as each success.
                _isCashCollectSuccess.value = false
                _errorMessage.value = error
            }
        )
    }

    fun updateLocalCashPaidStatus() {
        // Falls back to an empty order id when updateCashPaymentStatus has not run; both callbacks
        // ignore the outcome.
        updateLocalCashPaidStatus.execute(
            onScope = viewModelScope,
            param = CashPaidData(orderId = _orderId.value ?: "", isCashPaid = true),
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * A failure here clears loading and sets the error message, as in updateCashPaymentStatus.
     */
    fun updatePaymentPost(reqBody: PaymentReqPostPay) {
        // Unlike updateCashPaymentStatus, this path does not change isCashCollectSuccess; success
        // is reported only through paymentSuccess.
        _isLoading.value = true
        // The log values go through string templates, so a missing bill is logged as the text
        // "null" for the amount rather than being left out.
        postPaymentUseCase.execute(
            viewModelScope, reqBody, onSuccess = {
                val reason =
                    "SUCCESS COLLECT PAYMENT POSTPAY for table${reqBody.tableNumber} | session Id ${reqBody.sessionId} | using ${reqBody.paymentType}"
                val successParam = mapOf(
                    "sessionId" to (reqBody.sessionId),
                    "paymentType" to "${reqBody.paymentType}",
                    "amount" to "${reqBody.bill?.totalAmount}",
                    "paymentCode" to "${reqBody.paymentCode}",
                )

                logCustomAction(
                    action = "success_collect_payment",
                    data = successParam,
                    message = reason
                )
                _isLoading.value = false
                _paymentSuccess.postValue(it)
            }, onError = {
                _isLoading.value = false
                _errorMessage.value = it
            }
        )
    }

    /**
     * Replaces the whole method list with each successful result; no error callback is passed.
     */
    fun observePaymentMethods() {
        getPaymentMethods.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                it?.let { paymentList ->
                    _onlinePaymentMethodsState.value = paymentList
                }
            }
        )
    }

    /**
     * No error callback does anything, so on failure the flag keeps its last value, false at
     * first.
     */
    fun getTerminalSetting() {
        getTerminalSetting.execute(viewModelScope, Unit, onSuccess = { setting ->
            if (setting == null) {
                _isTerminalEnabled.update { false }
            } else {
                // For example, an enabled setting with an empty connected terminal still gives
                // false.
                _isTerminalEnabled.update { setting.isEnabled && setting.connectedTerminal.isNotEmpty() }
            }
        }, onError = {})
    }

    fun checkManualPaymentFeature() {
        // A null result counts as disabled because only an exact true enables the feature.
        isManualPaymentEnabled.execute(viewModelScope, Unit, onSuccess = { enabled ->
            _isManualPaymentEnabled.update { enabled == true }
        }, onError = {})
    }

    /**
     * Missing order fields fall back to an empty order id and a total of 0.0; the table label
     * comes from the order type's raw string and may be null. Errors are ignored, so the state
     * stays as it was, Loading if nothing has loaded yet.
     */
    fun loadTransaction(orderId: String, currency: String) {
        getOrderDetail.execute(viewModelScope, orderId, onSuccess = {
            transaction.value = it
            val transactionOrderId = it?.orderId ?: ""
            val totalPrice = it?.info?.totalPrice ?: 0.0
            val tableName = it?.info?.orderType?.rawString
            _uiState.update { uiState ->
                PaymentCollectionUIState.Loaded(
                    amount = totalPrice,
                    tableNumber = tableName,
                    currency = currency,
                    orderId = transactionOrderId
                )
            }
        }, onError = {

        })
    }

    /**
     * Builds the Loaded state straight from the caller's values without fetching the order, and
     * replaces any previous state whole.
     */
    fun updateTransactionData(orderId: String, amount: Double, currency: String, tableNumber: String) {
        _uiState.update { uiState ->
            PaymentCollectionUIState.Loaded(
                amount = amount,
                tableNumber = tableNumber,
                currency = currency,
                orderId = orderId
            )
        }
    }

}
