/*
 * Backs a payment collection screen: it records a cash payment for an order, posts a post-pay
 * payment, and loads payment methods, terminal status and the manual payment flag into observable
 * state. Each action runs a use case on viewModelScope, and its success and error callbacks set
 * LiveData or StateFlow values. updateCashPaymentStatus stores the order id that
 * updateLocalCashPaidStatus reads later, so it must run first or the local update gets an empty
 * id. Both payment paths share the isLoading and errorMessage LiveData. The constructor hands
 * CASH_COLLECT_EVENT_NAME to LoggableViewModel, and successful collections are reported through
 * logCustomAction.
 */
package com.zenmetec.console.order.presentation.cashpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.order.domain.model.CashPaidData
import com.zenmetec.console.order.domain.model.PaymentData
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.domain.model.transaction.CashPaymentData
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CashCollectionViewModel @Inject constructor(
    private val updateCashPayment: UpdateCashPayment,
    private val postPaymentUseCase: PostPaymentUseCase,
    private val updateLocalCashPaidStatus: UpdateLocalCashPaidStatus,
    private val getPaymentMethods: GetPaymentMethods,
    private val getTerminalSetting: GetTerminalSetting,
    private val isManualPaymentEnabled: IsManualPaymentEnabled
) : LoggableViewModel(CASH_COLLECT_EVENT_NAME) {

    /**
     * Set to true after the cash update succeeds and to false after it fails; it has no value
     * until the first attempt finishes.
     */
    private val _isCashCollectSuccess = MutableLiveData<Boolean>()
    val isCashCollectSuccess: LiveData<Boolean> = _isCashCollectSuccess
    private val _paymentSuccess = MutableLiveData<PaymentData>()
    val paymentSuccess: LiveData<PaymentData> = _paymentSuccess

    /**
     * Starts empty and is replaced only by a non-null list from observePaymentMethods.
     */
    private val _onlinePaymentMethodsState = MutableStateFlow<List<OnlinePaymentMethod>>(
        listOf()
    )
    val paymentMethodsState: StateFlow<List<OnlinePaymentMethod>> =
        _onlinePaymentMethodsState.asStateInFlow(viewModelScope)

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Written by updateCashPaymentStatus and read only by updateLocalCashPaidStatus; it is never
     * exposed to observers.
     */
    private val _orderId = MutableLiveData<String>()
    /**
     * Wrapped with stateIn, WhileSubscribed and an initial false, so collectors see false until
     * getTerminalSetting succeeds.
     */
    private val _isTerminalEnabled = MutableStateFlow(false)
    val isTerminalEnabled: StateFlow<Boolean> =
        _isTerminalEnabled
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    /**
     * Uses the same stateIn wrapping as the terminal flag; it stays false until
     * checkManualPaymentFeature returns true.
     */
    private val _isManualPaymentEnabled = MutableStateFlow(false)
    val manualPaymentEnabled: StateFlow<Boolean> =
        _isManualPaymentEnabled
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    fun updateCashPaymentStatus(
        tableName: String,
        orderId: String,
        amount: Double,
        paymentType: String,
        paymentCode: String,
        source: String
    ) {
        // Stored before the request and kept even if it fails, so a later
        // updateLocalCashPaidStatus still targets this order.
        _orderId.value = orderId
        _isLoading.value = true
        // Both callbacks clear the loading flag first. Success sets isCashCollectSuccess to true
        // and logs the payment details, with the amount as its Double string, for example 12.5
        // becomes "12.5". Error sets it to false and publishes the message.
        updateCashPayment.execute(
            viewModelScope,
            CashPaymentData(tableName, orderId, paymentType, amount, paymentCode, source),
            onSuccess = {
                _isLoading.value = false
                _isCashCollectSuccess.value = true
                val messageSuccess = "SUCCESS COLLECT PAYMENT for $orderId using $paymentType"
                logCustomAction(
                    "success_collect_payment",
                    mapOf(
                        "orderIds" to orderId,
                        "paymentType" to paymentType,
                        "amount" to amount.toString(),
                        "paymentCode" to paymentCode,
                        "source" to source
                    ),
                    messageSuccess
                )
            },
            onError = {
                _isLoading.value = false
                _isCashCollectSuccess.value = false
                _errorMessage.value = it
            }
        )
    }

    /**
     * Marks the stored order as cash paid locally. If updateCashPaymentStatus has not run, the id
     * falls back to an empty string. Both the success and the error result are ignored.
     */
    fun updateLocalCashPaidStatus() {
        updateLocalCashPaidStatus.execute(
            viewModelScope,
            CashPaidData(
                _orderId.value ?: "",
                true
            ),
            onSuccess = {
            },
            onError = {
            }
        )
    }

    /**
     * Shares isLoading and errorMessage with the cash path, so a failure here reaches the same
     * observers as a failed cash update.
     */
    fun updatePaymentPost(reqBody: PaymentReqPostPay) {
        _isLoading.value = true
        // On success the payment is delivered with postValue, so observers get it on a later
        // main-thread pass. A null bill is logged as the amount "null". On error the loading
        // flag is cleared and the error is set on errorMessage.
        postPaymentUseCase.execute(
            onScope = viewModelScope,
            param = reqBody,
            onSuccess = {
                _isLoading.value = false
                _paymentSuccess.postValue(it)
                val messageSuccess = "SUCCESS COLLECT PAYMENT POSTPAY for table"
                logCustomAction(
                    "success_collect_payment",
                    mapOf(
                        "sessionId" to reqBody.sessionId,
                        "paymentType" to reqBody.paymentType.toString(),
                        "amount" to reqBody.bill?.totalAmount.toString(),
                        "paymentCode" to reqBody.paymentCode.toString()
                    ),
                    "${messageSuccess}${reqBody.tableNumber} | session Id ${reqBody.sessionId} | using ${reqBody.paymentType}"
                )
            },
            onError = {
                _isLoading.value = false
                _errorMessage.value = it
            }
        )
    }

    /**
     * On success, replaces the method list only when the result is not null; a null result leaves
     * the previous list. No error handler is passed.
     */
    fun observePaymentMethods() {
        getPaymentMethods.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = {
                it?.let { paymentMethods ->
                    _onlinePaymentMethodsState.value = paymentMethods
                }
            },
        )
    }

    /**
     * Inside this method, getTerminalSetting refers to the injected use case property, not to this
     * method. Errors leave the flag unchanged.
     */
    fun getTerminalSetting() {
        getTerminalSetting.execute(
            onScope = viewModelScope,
            param = Unit,
            onSuccess = { terminalSetting ->
                if (terminalSetting == null) {
                    // Without a setting, the terminal counts as unavailable.
                    _isTerminalEnabled.update { false }
                } else {
                    // True only when the setting is enabled and connectedTerminal is not empty;
                    // for example, isEnabled true with an empty connectedTerminal gives false.
                    _isTerminalEnabled.update {
                        terminalSetting.isEnabled && terminalSetting.connectedTerminal.isNotEmpty()
                    }
                }
            },
            onError = {}
        )
    }

    /**
     * A null result counts as disabled, and an error keeps the previous value.
     */
    fun checkManualPaymentFeature() {
        isManualPaymentEnabled.execute(
            onScope = viewModelScope,
            Unit,
            onSuccess = { isEnabled ->
                _isManualPaymentEnabled.update { isEnabled == true }
            }, onError = {

            }
        )
    }

    companion object {
        const val CASH_COLLECT_EVENT_NAME = "cash_collection"
    }

    /**
     * Starts at -1, which matches no list position.
     */
    val selectedCashOptionIndex = MutableLiveData(-1)
    val selectedPaymentMethod = MutableLiveData(
        SelectedPayment()
    )
    val showWarningAmountLessThanBill = MutableLiveData(false)
    /**
     * Starts as an empty list of characters.
     */
    val enteredAmountObs = MutableLiveData<List<Char>>(emptyList())
}
