/*
 * Backs an order detail screen: it fetches one order's transaction, the app and merchant
 * configuration, the QR type, a virtual-kitchen flag and a payment code, and exposes each as
 * LiveData or StateFlow for the view to observe. Each load method is independent and must be
 * called by the view; all work runs in viewModelScope or a child of it, so it stops when the model
 * is cleared. loadTransaction drives the Loading/Loaded screen state and fills transaction,
 * recentTransaction and orderId from one result. getPaymentCode raises a separate loading flag
 * around a payment lookup, publishes the code with the caller's refund flag, and logs the outcome
 * through logToDataDog.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.bottomSheet.payment.model.TransactionsPayment
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.model.MerchantConfiguration
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.usecase.GetAppConfig
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail
import com.zenmetec.console.order.domain.usecase.order.GetQrConfig
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.refundOrVoid.domain.model.PaymentInfoParam
import com.zenmetec.console.refundOrVoid.domain.useCases.GetPaymentInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class NewOrderDetailViewModel @Inject constructor(
    private val getOrderDetail: GetOrderDetail,
    private val getAppConfig: GetAppConfig,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val getQrConfig: GetQrConfig,
    private val getCachedMerchantConfiguration: GetCachedMerchantConfiguration,
    private val getPaymentInfo: GetPaymentInfo
) : LoggableViewModel(ORDER_DETAIL_EVENT_NAME) {

    /**
     * Starts as Loading, so the screen shows progress until the first loadTransaction call
     * finishes.
     */
    private val _uiState: MutableStateFlow<OrderDetailsUIState> =
        MutableStateFlow(OrderDetailsUIState.Loading)

    val uiState: StateFlow<OrderDetailsUIState> = _uiState.asStateInFlow(viewModelScope)

    private val _transaction: MutableLiveData<Transaction> = MutableLiveData()
    val transaction: LiveData<Transaction> = _transaction

    /**
     * Public and mutable, unlike the other fields, so the view can write it too; loadTransaction
     * overwrites it on every success.
     */
    val recentTransaction: MutableLiveData<TransactionsPayment> = MutableLiveData()
    val orderId = MutableLiveData<String>()

    private val _config: MutableLiveData<AppConfig> = MutableLiveData()
    val config: LiveData<AppConfig> = _config

    private val _isVirtualKitchen = MutableLiveData<Boolean>()
    val virtualKitchen: LiveData<Boolean> = _isVirtualKitchen

    private val _qrConfig = MutableLiveData<QrType>()
    val qrConfig: LiveData<QrType> = _qrConfig

    private val _cachedMerchantConfig = MutableLiveData<MerchantConfiguration>()
    val cachedMerchantConfig: LiveData<MerchantConfiguration> = _cachedMerchantConfig

    /**
     * The first value is the payment code, or "" when none was found or the lookup failed. The
     * second value echoes the forRefund argument, so the observer knows which action asked for it.
     */
    private val _paymentCode = MutableLiveData<Pair<String, Boolean>>()
    val paymentCode: LiveData<Pair<String, Boolean>> = _paymentCode

    private val _isLoadingPaymentCode = MutableStateFlow(false)
    val isLoadingPaymentCode = _isLoadingPaymentCode.asStateFlow()
    
    /**
     * Uses postValue, so the result reaches observers on the main thread whatever thread the
     * config call resumes on.
     */
    fun isVirtualKitchen() {
        viewModelScope.launch {
            _isVirtualKitchen.postValue(printerConsoleConfig.isVirtualKitchen())
        }
    }

    fun load() {
        // Only the success path writes config; the error callback is empty, so on failure config
        // keeps any earlier value.
        getAppConfig.execute(viewModelScope, Unit, {
            _config.value = it
        }, {

        })
    }

    fun loadCachedMerchantConfig() {
        getCachedMerchantConfiguration.execute(viewModelScope, Unit, {
            _cachedMerchantConfig.value = it
        }, {

        })
    }

    /**
     * Both outcomes end in Loaded, so the state alone does not tell success from error. On error,
     * transaction, recentTransaction and orderId keep their previous values.
     */
    fun loadTransaction(orderId: String) {
        _uiState.update { OrderDetailsUIState.Loading }
        getOrderDetail.execute(viewModelScope, orderId, onSuccess = {
            Timber.tag("OrderDetail").d("Order details loading success")
            _transaction.value = it
            recentTransaction.value = it?.toTransactionPayment()
            this@NewOrderDetailViewModel.orderId.value = it?.orderId
            _uiState.update { OrderDetailsUIState.Loaded }
        }, onError = {
            Timber.tag("OrderDetail").e("Error loading order details is $it")
            _uiState.update { OrderDetailsUIState.Loaded }
        })
    }

    fun loadQrConfig() {
        viewModelScope.launch {
            val config = getQrConfig()
            _qrConfig.value = config
        }
    }

    /**
     * Fields read through the nullable info (status, total, created time, source) become null when
     * info is null; the table, payment type and email are read directly.
     */
    private fun Transaction.toTransactionPayment(): TransactionsPayment {
        return TransactionsPayment(
            orderId = this.orderId,
            orderStatus = this.info?.status?.label,
            tableNo = this.number.table,
            totalPaid = this.info?.totalInString,
            orderTime = this.info?.createdAt,
            paymentType = this.payment.type,
            email = this.customer.email,
            source = this.info?.source
        )
    }

    /**
     * Example: a lookup returning two payments with codes "A" and "B" publishes ("A", forRefund);
     * an empty or null list, or a null code, publishes ("", forRefund).
     */
    fun getPaymentCode(transactionId: String, forRefund: Boolean) {
        viewModelScope.launch {
            _isLoadingPaymentCode.value = true
            val param = PaymentInfoParam(
                merchantKey = printerConsoleConfig.getAppMerchantKey(),
                statusList = PaymentStatus.getPaymentSearchStatus(),
                transactionId = transactionId,
            )
            // Passes the launched coroutine as the scope, so the lookup is a child of
            // viewModelScope and is cancelled with it.
            getPaymentInfo.execute(
                this,
                param,
                onSuccess = {
                    val code = if (!it.isNullOrEmpty()) {
                        it.first().paymentCode
                    } else {
                        ""
                    }
                    _paymentCode.value = Pair(code.orEmpty(), forRefund)
                    _isLoadingPaymentCode.value = false
                    logData(
                        requestBody = param.toString(),
                        event = " Payment Info-Get Payment Info Success",
                        action = "getPaymentCode",
                        message = "Get Payment Info Success"
                    )
                },
                onError = {
                    _isLoadingPaymentCode.value = false
                    _paymentCode.value = Pair("", forRefund)
                    logData(
                        requestBody = param.toString(),
                        event = " Payment Info-Get Payment Info Failed",
                        action = "getPaymentCode",
                        message = it
                    )
                }
            )
        }
    }

    /**
     * The message is sent twice: as the log message and again as apiResponse in the data map, next
     * to the request parameters rendered with toString.
     */
    private fun logData(
        requestBody: String,
        event: String,
        action: String,
        message: String,
    ) {
        val loggerData = LoggerData(
            event = event,
            action = action,
            message = message,
            data = mapOf(
                "apiResponse" to message,
                "requestBody" to requestBody
            )
        )
        // Launched separately so logging never delays the payment-code callbacks that call this.
        viewModelScope.launch {
            logToDataDog.execute(loggerData)
        }
    }

    companion object {
        /**
         * Passed to the LoggableViewModel constructor as this screen's event name.
         */
        const val ORDER_DETAIL_EVENT_NAME = "order_detail"
    }
}
