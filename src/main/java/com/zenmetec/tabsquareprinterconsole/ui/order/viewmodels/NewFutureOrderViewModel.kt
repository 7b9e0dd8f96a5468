package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction
import com.zenmetec.console.order.domain.usecase.order.FetchFutureOrder
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject.NonLiveTransactionViewObject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The future (advance) orders tab: the scheduled orders fetched from the back end, without those that
 * have since reached the live list, their status updates and reprints.
 */
class NewFutureOrderViewModel @Inject constructor(
    private val listenLiveOrder: ListenLiveOrder,
    private val updateOrderStatus: UpdateOrderStatus,
    private val fetchFutureOrder: FetchFutureOrder,
    private val manualPrintTransaction: ManualPrintTransaction
) : LoggableViewModel(FUTURE_EVENT_NAME) {

    private var futureJobListener: Job? = null
    private var liveJobListener: Job? = null

    /**
     * The latest fetched future orders, before live orders are taken out.
     */
    private var fetchedFutureOrders: List<Transaction> = emptyList()

    /**
     * Ids of the orders now on the live list; a future order among them has moved to live.
     */
    private var liveOrderIds: Set<String> = emptySet()

    private val _futureOrders = MutableLiveData<List<NonLiveTransactionViewObject>>()
    val futureOrders: LiveData<List<NonLiveTransactionViewObject>> = _futureOrders

    private val _isLoading = MutableStateFlow(false)
    private val _isUpdateOnGoing = MutableStateFlow(false)

    fun isLoading(): StateFlow<Boolean> = _isLoading.asStateFlow()

    fun isUpdateOnGoing(): StateFlow<Boolean> = _isUpdateOnGoing.asStateFlow()

    /**
     * Fetches the future orders again. A call cancels the previous fetch, so only the newest result
     * reaches the list. A failed fetch keeps the list as it was.
     */
    fun listenFutureOrders() {
        futureJobListener?.cancel()
        futureJobListener = viewModelScope.launch {
            _isLoading.value = true
            fetchFutureOrder.execute()
                .catch {
                    Timber.tag("FutureOrder").e(it)
                    _isLoading.value = false
                }
                .collectLatest { transactions ->
                    fetchedFutureOrders = transactions
                    publishFutureOrders()
                    _isLoading.value = false
                }
        }
    }

    /**
     * Watches the live list, so that a future order that becomes live leaves this list.
     */
    fun listenLiveOrders() {
        liveJobListener?.cancel()
        liveJobListener = viewModelScope.launch {
            listenLiveOrder.listen()
                .distinctUntilChanged()
                .collectLatest { transactions ->
                    liveOrderIds = transactions.map { it.orderId }.toSet()
                    publishFutureOrders()
                }
        }
    }

    fun stopListeningFutureOder() {
        futureJobListener?.cancel()
        futureJobListener = null
        liveJobListener?.cancel()
        liveJobListener = null
    }

    /**
     * Sends the status update, then fetches the future orders again on success.
     */
    fun updateOrder(orderId: String, statusCode: Int, orderNo: String) {
        val status = OrderStatus.fromCode(statusCode)
        logClickAction(
            FEATURE_UPDATE_STATUS,
            "update order status to ${status.statusString} for $orderId",
            mapOf("orderIds" to orderId)
        )
        _isUpdateOnGoing.value = true
        updateOrderStatus.execute(
            onScope = viewModelScope,
            param = UpdateOrderData(orderId = orderId, orderNo = orderNo, status = status),
            onSuccess = {
                _isUpdateOnGoing.value = false
                listenFutureOrders()
            },
            onError = {
                _isUpdateOnGoing.value = false
            }
        )
    }

    fun onPrintClicked(
        transaction: Transaction,
        type: Int,
        paymentCode: String,
        refundAmount: Double
    ) {
        // Type 0 is the kitchen receipt; any other type is logged as the customer receipt.
        logClickAction(
            if (type == 0) FEATURE_PRINT_KITCHEN_RECEIPT else FEATURE_PRINT_CUSTOMER_RECEIPT,
            "CLICK ON ${if (type == 0) "kitchen receipt" else "customer receipt"} for ${transaction.orderId} from FUTURE TAB",
            mapOf("orderIds" to transaction.orderId)
        )
        manualPrintTransaction.execute(
            viewModelScope,
            ManualPrintingData(
                receiptType = type,
                transaction = transaction,
                paymentCode = paymentCode,
                refundAmount = refundAmount
            ),
            { }
        )
    }

    private fun publishFutureOrders() {
        _futureOrders.value = fetchedFutureOrders
            .filter { it.orderId !in liveOrderIds }
            .map { NonLiveTransactionViewObject(it) }
    }

    override fun onCleared() {
        stopListeningFutureOder()
        super.onCleared()
    }

    companion object {
        const val FUTURE_EVENT_NAME = "future_order"

        const val FEATURE_UPDATE_STATUS = "update_status"
        const val FEATURE_PRINT_KITCHEN_RECEIPT = "print_kitchen_receipt"
        const val FEATURE_PRINT_CUSTOMER_RECEIPT = "print_customer_receipt"
    }
}
