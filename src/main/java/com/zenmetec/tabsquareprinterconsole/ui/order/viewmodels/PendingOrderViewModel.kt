/*
 * Feeds the pending-order screen. listenOrder collects unconfirmed transactions from a use case,
 * wraps each in an unselected view object and publishes the list to both pendingOrders and
 * filteredLiveOrders, marking isLoadComplete false before collection and true after each list. A
 * self-rescheduling coroutine runs the display update once a minute until stopped. printReceipt
 * hands a transaction to the manual print use case, and private MutableStateFlows hold snackbar
 * state that the view reads through stateIn.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject.LiveTransactionViewObject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class PendingOrderViewModel @Inject constructor(
    private val listenUnConfirmedOrder: ListenUnConfirmedOrder,
    private val manualPrintTransaction: ManualPrintTransaction,
    private val updateOrderDisplay: UpdateOrderDisplay
) : LoggableViewModel(EVENT_PENDING_ORDER) {
    companion object {
        const val EVENT_PENDING_ORDER = "pending_order"
    }

    /**
     * Holding the job lets listenOrder cancel a previous collection before starting another, so
     * two collectors never write the lists at once.
     */
    private var liveJobListener: Job? = null
    /**
     * Each recursive updateDisplayTime call replaces this, so it holds the most recently launched
     * refresh.
     */
    private var updateDisplayJob: Job? = null

    private val _pendingOrders = MutableLiveData<List<LiveTransactionViewObject>>()
    val pendingOrders: LiveData<List<LiveTransactionViewObject>>
        get() = _pendingOrders

    private val _showWarningSnackbar = MutableStateFlow(false)
    /**
     * WhileSubscribed shares only while collected; the initial false means no snackbar shows until
     * showWarningSnackbar runs.
     */
    val showWarningSnackbar = _showWarningSnackbar.stateIn(
        viewModelScope,
        initialValue = false,
        started = SharingStarted.WhileSubscribed()
    )

    private val _warningSnackbarText = MutableStateFlow("")
    val warningSnackbarText =
        _warningSnackbarText.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    private val _warningSnackbarActionText = MutableStateFlow("")
    val warningSnackbarActionText: StateFlow<String> =
        _warningSnackbarActionText.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    private val _showNegativeSnackbar = MutableStateFlow(false)
    val showNegativeSnackbar = _showNegativeSnackbar.stateIn(
        viewModelScope,
        initialValue = false,
        started = SharingStarted.WhileSubscribed()
    )

    private val _negativeSnackbarText = MutableStateFlow("")
    val negativeSnackbarText =
        _negativeSnackbarText.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    // Track that pending order has loaded.
    val isLoadComplete = MutableLiveData(false)
    /**
     * Every emission overwrites this with the full pending list, so a narrowed list stored here
     * does not survive a new update.
     */
    val filteredLiveOrders: MutableLiveData<List<LiveTransactionViewObject>?> = MutableLiveData()

    fun listenOrder() {
        liveJobListener?.cancel()
        liveJobListener = null

        // isLoadComplete reads false from launch until the first list arrives, then stays true.
        liveJobListener = viewModelScope.launch {
            isLoadComplete.value = false
            Timber.tag("PullToRefresh").d("Is loading")
            listenUnConfirmedOrder
                .listen()
                .distinctUntilChanged()
                .collectLatest {
                    // Three transactions yield three view objects, all with isSelected false.
                    _pendingOrders.value = it.map { transaction ->
                        LiveTransactionViewObject(
                            isSelected = false,
                            data = transaction
                        )
                    }
                    filteredLiveOrders.value = _pendingOrders.value
                    isLoadComplete.value = true
                }
        }
    }

    fun updateDisplayTime() {
        updateDisplayJob = viewModelScope.launch {
            updateOrderDisplay.execute()
            // The 60_000 ms delay gives a one-minute cycle; the next call launches a fresh job
            // rather than looping, and cancelling during the delay ends the chain.
            delay(60_000)
            updateDisplayTime()
        }
    }

    /**
     * Cancels whichever job updateDisplayJob currently holds.
     */
    fun stopUpdateDisplayTime() {
        updateDisplayJob?.cancel()
    }

    /**
     * A null value counts as not complete.
     */
    fun isLoadComplete(): Boolean = isLoadComplete.value == true

    fun printReceipt(transaction: Transaction) {
        val data = ManualPrintingData(
            receiptType = 1,
            transaction = transaction
        )

        // Both callbacks are empty, so success or failure does not change any state here.
        manualPrintTransaction.execute(
            onScope = viewModelScope,
            param = data,
            onSuccess = {},
            onError = {}
        )
    }

    /**
     * The three flows update separately, so a collector may see visibility change before the text
     * does.
     */
    fun showWarningSnackbar(message: String, action: String) {
        _showWarningSnackbar.value = true
        _warningSnackbarText.value = message
        _warningSnackbarActionText.value = action
    }

    /**
     * Only hides the snackbar; its text and action text keep their last values.
     */
    fun ackWarningSnackbar() {
        _showWarningSnackbar.value = false
    }
}
