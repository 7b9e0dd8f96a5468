/*
 * Drives the live-orders screen by collecting a stream of transactions and wrapping each one in a
 * view object that carries selection and highlight flags. The wrapped list is published to
 * liveOrders and to filteredLiveOrders. A list of selected order ids controls selection mode and
 * bulk printing, and the highlighted transaction supplies the order for cancelling and status
 * updates. Use cases run in viewModelScope with callbacks that switch the loading flag and raise
 * snackbar or notice flags, which stay raised until the UI calls the matching ack method.
 * highlightOrder must run before cancelOrder or updateHighlightedStatus, because both of those
 * read the highlighted transaction.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.order.domain.model.CancelOrderData
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay
import com.zenmetec.console.order.domain.usecase.order.BulkPrintReceipt
import com.zenmetec.console.order.domain.usecase.order.CancelOrder
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject.LiveTransactionViewObject
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewLiveOrderViewModel @Inject constructor(
    private val listenLiveOrder: ListenLiveOrder,
    private val listenConfirmedOrder: ListenConfirmedOrder,
    private val updateOrderStatus: UpdateOrderStatus,
    private val printBulkReceipt: BulkPrintReceipt,
    private val cancelOrder: CancelOrder,
    private val manualPrintTransaction: ManualPrintTransaction,
    private val updateOrderDisplay: UpdateOrderDisplay
) : LoggableViewModel(eventName = EVENT_LIVE_ORDER) {

    companion object {
        const val EVENT_LIVE_ORDER = "live_order"

        const val FEATURE_REFRESH_EMPTY_ORDER = "refresh_empty_order"
        const val FEATURE_REFRESH_ON_SWIPE = "refresh_on_swipe"
        const val FEATURE_VIEW_ORDER_DETAIL = "view_order_detail"
        const val FEATURE_MULTIPLE_SELECT = "multiple_select_order"
        const val FEATURE_PRINT_KITCHEN_RECEIPT = "print_kitchen_receipt"
        const val FEATURE_PRINT_CUSTOMER_RECEIPT = "print_customer_receipt"
        const val FEATURE_MULTIPLE_PRINT = "multiple_print"
        const val FEATURE_CANCEL_DELIVERY_ORDER = "cancel_delivery_order"
        const val FEATURE_AFTER_QSR_ORDER = "trigger_after_qsr_order"
        const val FEATURE_UPDATE_STATUS = "update_status"
    }

    /**
     * Holds the current collection job, so that a second call to listenOrder cancels the first
     * stream before starting a new one.
     */
    private var liveJobListener: Job? = null
    /**
     * Replaced on every cycle of updateDisplayTime, so it always points at the most recently
     * launched cycle.
     */
    private var updateDisplayJob: Job? = null
    private val _liveOrders = MutableLiveData<List<LiveTransactionViewObject>>()
    val liveOrders: LiveData<List<LiveTransactionViewObject>>
        get() = _liveOrders

    /**
     * Holds order ids, although the private helpers name their parameter orderNo. toggleSelection
     * checks contains before adding, so an id is never added twice. The list outlives each
     * emission of orders, and listenOrder uses it to restore the isSelected flags.
     */
    private val selectedOrderId: MutableList<String> = mutableListOf()

    private val _isSelectionMode = MutableLiveData(false)
    val isInSelectionMode: LiveData<Boolean> get() = _isSelectionMode

    private val _isHighlightedMode = MutableLiveData(false)
    val isHighlightedMode: LiveData<Boolean> get() = _isHighlightedMode

    private val _shouldShowLoading = MutableLiveData(false)
    val shouldShowLoading: LiveData<Boolean> get() = _shouldShowLoading

    private val _highlightedTransaction: MutableLiveData<LiveTransactionViewObject?> =
        MutableLiveData()
    val highlightedTransaction: LiveData<LiveTransactionViewObject?> get() = _highlightedTransaction

    /**
     * Whenever liveOrders changes, this is overwritten with the full unfiltered list, so any
     * narrowed value set from outside lasts only until the next emission or dispatch.
     */
    val filteredLiveOrders = MutableLiveData<List<LiveTransactionViewObject>?>()

    /**
     * Each show flag below stays true until the UI calls the matching ack method.
     */
    private val _showWarningSnackbar = MutableStateFlow(false)
    val showWarningSnackbar = _showWarningSnackbar.asStateInFlow(this.viewModelScope)

    private val _warningSnackbarText = MutableStateFlow("")
    val warningSnackbarText = _warningSnackbarText.asStateInFlow(this.viewModelScope)

    private val _warningSnackbarActionText = MutableStateFlow("")
    val warningSnackbarActionText = _warningSnackbarActionText.asStateInFlow(this.viewModelScope)

    private val _showNegativeSnackbar = MutableStateFlow(false)
    val showNegativeSnackbar = _showNegativeSnackbar.asStateInFlow(this.viewModelScope)

    private val _negativeSnackbarText = MutableStateFlow("")
    val negativeSnackbarText = _negativeSnackbarText.asStateInFlow(this.viewModelScope)

    private val _showDeliveryCancelledNotice = MutableStateFlow(false)
    val showDeliveryCancelledNotice: StateFlow<Boolean> =
        _showDeliveryCancelledNotice.asStateInFlow(this.viewModelScope)

    private val _showDeliveryNotCancelledNotice = MutableStateFlow(false)
    val showDeliveryNoCancelledNotice: StateFlow<Boolean> =
        _showDeliveryNotCancelledNotice.asStateInFlow(this.viewModelScope)

    // Last applied filter
    private val _oldAppliedFilter = MutableStateFlow(OrderFilter.EMPTY)
    val oldAppliedFilter = _oldAppliedFilter.asStateInFlow(this.viewModelScope)

    /**
     * When isHoldPayEnabled is false it listens to live orders, and when true it listens to
     * confirmed orders. Either way the resulting list replaces both published lists.
     */
    fun listenOrder(isHoldPayEnabled: Boolean) {
        liveJobListener?.cancel()
        liveJobListener = null

        liveJobListener = viewModelScope.launch {
            val flow = if (!isHoldPayEnabled) listenLiveOrder.listen()
            else listenConfirmedOrder.listen()
            // distinctUntilChanged skips a list equal to the previous one. collectLatest abandons
            // mapping an older list as soon as a newer one arrives.
            flow
                .distinctUntilChanged()
                .collectLatest { transactions ->
                    val orders = transactions.map {
                        // The selected flag is recomputed from selectedOrderId, so a selection
                        // survives when the upstream list is re-emitted.
                        val selected = selectedOrderId.contains(it?.orderId)
                        LiveTransactionViewObject(
                            isSelected = selected,
                            data = it!!
                        )
                    }
                    _liveOrders.value = orders
                    // Reads back the value assigned just above, because setting LiveData on the
                    // main dispatcher takes effect immediately.
                    filteredLiveOrders.value = liveOrders.value
                }
        }
    }

    /**
     * Refreshes the display, waits 60 seconds, then calls itself, launching a new coroutine and
     * storing it in updateDisplayJob. Cancelling that job during the wait ends the loop.
     */
    fun updateDisplayTime() {
        updateDisplayJob = viewModelScope.launch {
            updateOrderDisplay.execute()
            kotlinx.coroutines.delay(60_000)
            updateDisplayTime()
        }
    }

    fun stopUpdateDisplayTime() {
        updateDisplayJob?.cancel()
    }

    /**
     * Loading is switched on before the call and off on both success and error. Only the error
     * path shows a negative snackbar.
     */
    fun updateOrderStatus(param: UpdateOrderData) {
        toggleLoading(true)
        updateOrderStatus.execute(
            onScope = viewModelScope,
            param = param,
            onSuccess = {
                toggleLoading(false)
            },
            onError = {
                toggleLoading(false)
                showNegativeSnackbar("Failed to update order status")
            }
        )
    }

    /**
     * Acts on whichever transaction is currently highlighted and logs the attempt even when none
     * is. If the transaction's info or totalPrice is null, the amount sent is 0.0.
     */
    fun cancelOrder() {
        toggleLoading(true)
        val transaction = highlightedTransaction.value?.transaction
        val orderId = highlightedTransaction.value?.transaction?.orderId.orEmpty()
        logCustomAction(
            action = "cancel",
            data = mapOf("feature" to FEATURE_CANCEL_DELIVERY_ORDER, "content" to orderId),
            message = "$FEATURE_CANCEL_DELIVERY_ORDER - ${transaction?.orderId}"
        )

        // On success and on error, highlight mode is closed and the matching notice flag is
        // raised, ending in either showDeliveryCancelledNotice or showDeliveryNoCancelledNotice.
        if (transaction != null) {
            cancelOrder.execute(
                onScope = viewModelScope,
                param = CancelOrderData(
                    orderId = transaction.orderId,
                    orderNo = transaction.orderNo,
                    amount = transaction.info?.totalPrice ?: 0.0
                ),
                onSuccess = {
                    toggleLoading(false)
                    _showDeliveryCancelledNotice.update { true }
                    closeHighlightMode()
                },
                onError = {
                    closeHighlightMode()
                    _showDeliveryNotCancelledNotice.update { true }
                    toggleLoading(false)
                }
            )
        }
    }

    fun printReceipt(
        transaction: Transaction,
        type: Int,
        paymentCode: String,
        refundAmount: Double
    ) {
        // A type of 0 is logged as a kitchen receipt, and any other value is logged as a customer
        // receipt. The type itself is passed through unchanged as receiptType.
        logClickAction(
            if (type == 0) FEATURE_PRINT_KITCHEN_RECEIPT else FEATURE_PRINT_CUSTOMER_RECEIPT,
            "CLICK ON ${if (type == 0) "kitchen receipt" else "customer receipt"} for ${transaction.orderId} from LIVE TAB",
            mapOf("orderIds" to transaction.orderId)
        )
        manualPrintTransaction.execute(
            onScope = viewModelScope,
            param = ManualPrintingData(
                receiptType = type,
                transaction = transaction,
                paymentCode = paymentCode,
                refundAmount = refundAmount
            ),
            onSuccess = { },
            onError = { showNegativeSnackbar("Failed to print receipt") }
        )
    }

    /**
     * Print all selected transactions
     */
    fun printBulkReceipt() {
        // Logs the whole id list as text, for example "[A1, B2]".
        logClickAction(
            FEATURE_MULTIPLE_PRINT,
            "BULK_PRINT for $selectedOrderId on LIVE TAB",
            mapOf("orderIds" to selectedOrderId.toString())
        )

        // toList passes a snapshot, so later selection changes do not alter the batch being
        // printed. The selection is not cleared here.
        viewModelScope.launch {
            printBulkReceipt.execute(selectedOrderId.toList())
        }
    }

    /**
     * Trigger function whenever user select or deselect order
     *
     * @param orderId id of the order to select or deselect.
     */
    fun toggleSelection(orderId: String) {
        // If the id is already selected, this call deselects it and logs false. Otherwise it
        // selects the id and logs true.
        if (selectedOrderId.contains(orderId)) {
            logToggleAction(FEATURE_MULTIPLE_SELECT, false, mapOf("content" to orderId))
            removeFromSelectedOrders(orderId)
        } else {
            logToggleAction(FEATURE_MULTIPLE_SELECT, true, mapOf("content" to orderId))
            addToSelectedOrder(orderId)
        }
    }

    /**
     * Trigger to clear all selected transaction and switch out of selection mode.
     */
    fun closeSelectionMode() {
        // After clearing, the dispatch rewrites every item with isSelected false.
        selectedOrderId.clear()
        _isSelectionMode.value = false
        dispatchSelectionToCurrentOrder()
    }

    /**
     * If no live order has this id, the previous highlighted transaction is kept. The list is
     * still re-dispatched and highlight mode is still switched on.
     */
    fun highlightOrder(orderId: String) {
        liveOrders.value?.find {
            it.transaction.orderId == orderId
        }?.let {
            _highlightedTransaction.value = it

        }
        dispatchHighlightedTransaction()
    }

    /**
     * closeHighlightMode only resets the mode flag and leaves highlightedTransaction untouched, so
     * the highlighted order is still available below. That order is set to ReadyForPickUp.
     */
    fun updateHighlightedStatus() {
        closeHighlightMode()
        highlightedTransaction.value?.let {
            updateOrderStatus(
                UpdateOrderData(
                    orderId = it.transaction.orderId,
                    orderNo = it.transaction.orderNo,
                    status = OrderStatus.ReadyForPickUp
                )
            )
        }

    }

    /**
     * Leaves highlightedTransaction and the items' isHighlighted flags as they are.
     */
    fun closeHighlightMode() {
        _isHighlightedMode.value = false
    }

    /**
     * Sets the text and action label together with the flag, so an observer of the flag can read
     * both.
     */
    fun showWarningSnackbar(message: String, action: String) {
        _showWarningSnackbar.update { true }
        _warningSnackbarText.update { message }
        _warningSnackbarActionText.update { action }
    }

    fun ackWarningSnackbar() {
        _showWarningSnackbar.update { false }
    }

    fun showNegativeSnackbar(message: String) {
        _showNegativeSnackbar.update { true }
        _negativeSnackbarText.update { message }
    }

    fun ackNegativeSnackbar() {
        _showNegativeSnackbar.update { false }
    }

    fun ackDeliveryCancelledNotice() {
        _showDeliveryCancelledNotice.update { false }
    }

    fun ackDeliveryNotCancelledNotice() {
        _showDeliveryNotCancelledNotice.update { false }
    }

    /**
     * Reaching a size of 1 means this is the first selection, so selection mode switches on.
     */
    private fun addToSelectedOrder(orderNo: String) {
        selectedOrderId.add(orderNo)
        if (selectedOrderId.size == 1) {
            _isSelectionMode.value = true
        }
        dispatchSelectionToCurrentOrder()
    }

    /**
     * When the last id is removed, selection mode switches off.
     */
    private fun removeFromSelectedOrders(orderNo: String) {
        selectedOrderId.remove(orderNo)
        if (selectedOrderId.size == 0) {
            _isSelectionMode.value = false
        }
        dispatchSelectionToCurrentOrder()
    }

    /**
     * Rebuilds every item through copy, so observers receive a new list instance rather than a
     * mutated one.
     */
    private fun dispatchSelectionToCurrentOrder() {
        (_liveOrders.value)?.let {
            val newList = it.map { item ->
                item.copy(
                    isSelected = selectedOrderId.contains(item.transaction.orderId),
                )
            }
            _liveOrders.value = newList
            filteredLiveOrders.value = liveOrders.value
        }
    }

    /**
     * The highlighted item is matched by equality with the whole stored view object, not by
     * orderId. A match therefore needs the item's other fields to be unchanged since
     * highlightOrder stored it.
     */
    private fun dispatchHighlightedTransaction() {
        (_liveOrders.value)?.let {
            val newList = it.map { item ->
                item.copy(
                    isHighlighted = item == highlightedTransaction.value
                )
            }
            _liveOrders.value = newList
            filteredLiveOrders.value = liveOrders.value
        }
        // Highlight mode is switched on even when no list has arrived yet.
        _isHighlightedMode.value = true
    }

    private fun toggleLoading(isShow: Boolean) {
        _shouldShowLoading.value = isShow
    }

    /**
     * Only stores the filter for the screen to read back later. It does not change
     * filteredLiveOrders.
     */
    fun saveAppliedFilter(orderFilter: OrderFilter) {
        _oldAppliedFilter.update { orderFilter }
    }
}
