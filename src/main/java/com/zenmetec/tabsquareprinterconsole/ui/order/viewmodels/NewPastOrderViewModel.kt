/*
 * Backs a past-orders screen: it exposes a paged stream of past transactions, a loading flag, the
 * last saved order filter and a manual reprint action. The Pager builds a new
 * PastOrderPagingSource each time paging (re)starts, and the first emitted PagingData clears the
 * loading flag. Printing logs the click, wraps the inputs in ManualPrintingData and runs the print
 * use case in viewModelScope.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction
import com.zenmetec.console.order.domain.usecase.order.GetPagedPastOrder
import com.zenmetec.console.order.presentation.pagingsource.PastOrderPagingSource
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject.NonLiveTransactionViewObject
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

class NewPastOrderViewModel @Inject constructor(
    private val getPastOrder: GetPagedPastOrder,
    private val manualPrintTransaction: ManualPrintTransaction
): LoggableViewModel(PAST_EVENT_NAME) {

    // Latest paging source created by the pager factory
    private var pagingSource: PagingSource<PagingParam<Long>, NonLiveTransactionViewObject>? = null

    /**
     * Starts true so the screen shows loading until the pager's first emission; this class never
     * sets it back to true.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> =
        _isLoading.asStateInFlow(viewModelScope)

    private val _oldAppliedFilter: MutableStateFlow<OrderFilter> = MutableStateFlow(OrderFilter.EMPTY)
    val oldAppliedFilter = _oldAppliedFilter.asStateInFlow(viewModelScope)

    /**
     * Every refresh or invalidation calls the factory, which builds a fresh source and overwrites
     * pagingSource, so that field holds the most recently created source. Pages hold 20 items.
     */
    val getPagedPastOrder: Flow<PagingData<NonLiveTransactionViewObject>> = Pager(
        config = PagingConfig(pageSize = ACTIVE_LIST_LIMIT_PER_PAGE),
        pagingSourceFactory = {
            PastOrderPagingSource(
                getPastOrder = getPastOrder
            ).also { pagingSource = it }
        }
    ).flow
        .onEach { _isLoading.value = false }


    fun onPrintClicked(
        transaction: Transaction,
        type: Int,
        paymentCode: String,
        refundAmount: Double
    )  {
        // A type of 0 is logged as a kitchen receipt and any other value as a customer receipt;
        // the same type is passed on unchanged as receiptType.
        logClickAction(
            onFeature = if (type == 0) FEATURE_PRINT_KITCHEN_RECEIPT else FEATURE_PRINT_CUSTOMER_RECEIPT,
            content = "CLICK ON ${if (type == 0) "kitchen receipt" else "customer receipt"} for ${transaction.orderId} from PAST TAB",
            mapOf("orderIds" to transaction.orderId)
        )
        val data = ManualPrintingData(
            receiptType = type,
            transaction = transaction,
            paymentCode = paymentCode,
            refundAmount = refundAmount
        )
        // The third argument is an empty lambda, so nothing here reacts when the use case invokes
        // it.
        manualPrintTransaction.execute(viewModelScope, data, { })
    }


    fun saveAppliedFilter(orderFilter: OrderFilter) {
        // Holds the filter so it can be read back through oldAppliedFilter; the value is
        // OrderFilter.EMPTY until the first call.
        _oldAppliedFilter.value = orderFilter
    }


    companion object {
        const val ACTIVE_LIST_LIMIT_PER_PAGE = 20

        const val FEATURE_PRINT_KITCHEN_RECEIPT = "print_kitchen_receipt"
        const val FEATURE_PRINT_CUSTOMER_RECEIPT = "print_customer_receipt"

        const val PAST_EVENT_NAME = "past_order"
    }
}
