/*
 * Builds report requests from the filter state of a shared SalesReportViewModel, fetches online or
 * offline order lists and an offline summary, and publishes them as StateFlows. generatePayload
 * turns the filter into a RequestBody, and callers may override parts of it. fetchReportDetail
 * then merges in the map stored by selectDetailQueries, runs the matching use case on the IO
 * dispatcher, maps the items and inserts day titles, then publishes orderList before marking
 * uiState Loaded. All coroutines and stateIn sharing run in the parent's viewModelScope, so their
 * lifetime follows that view model.
 */
package com.zenmetec.console.report.presentation.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.utils.toDateString
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem
import com.zenmetec.console.report.domain.useCases.GetOfflineSummary
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportDetailQuery
import com.zenmetec.console.report.presentation.util.isToday
import com.zenmetec.console.report.presentation.util.isYesterday
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportDetailViewModel(
    private val viewModel: SalesReportViewModel,
    private val getOfflineSummary: GetOfflineSummary,
    private val getReportOrderList: GetReportOrderListUseCase,
    private val getReportOfflineOrderList: GetReportOfflineOrderListUseCase,
) {

    private val _uiState = MutableStateFlow<ReportDetailUIState>(ReportDetailUIState.Loading)
    /**
     * Shared through stateIn on the parent scope, so a reader sees Loading until a collector has
     * started the sharing.
     */
    val uiState: StateFlow<ReportDetailUIState> = _uiState.stateIn(
        viewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        ReportDetailUIState.Loading
    )

    /**
     * Holds the last map passed to selectDetailQueries and stays null until then; only
     * mergeWithDetailQuery reads it.
     */
    private val detailQuery =
        MutableLiveData<Map<ReportDetailQuery, String>>()

    private val _offlineSummaries = MutableStateFlow<List<OfflineSummary>>(emptyList())
    val offlineSummary: StateFlow<List<OfflineSummary>> = _offlineSummaries.stateIn(
        viewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    private val _orderList = MutableStateFlow<List<TransactionOrdersItems>>(emptyList())
    val orderList: StateFlow<List<TransactionOrdersItems>> = _orderList.stateIn(
        viewModel.viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    fun generatePayload(
        orderTypes: List<String>? = null,
        paymentTypes: List<String>? = null,
        sources: List<String>? = null
    ): RequestBody {
        // Each override below replaces its filter field only when non-null, and an empty list
        // still replaces it. For example, generatePayload(sources = emptyList()) sends no sources
        // even if the filter has some selected.
        return RequestBody(
            startDate = viewModel.filter.getTimeRange().start,
            endDate = viewModel.filter.getTimeRange().end,
            orderTypes = viewModel.filter.state.value.selectedOrderType.toList(),
            paymentTypes = viewModel.filter.state.value.selectedPaymentMethod.toList(),
            sources = viewModel.filter.state.value.selectedOrderSource.toList(),
            status = setStatusPayload(viewModel.filter.state.value.selectedOrderStatus)
        ).let {
            return@let if (orderTypes != null) return@let it.copy(orderTypes = orderTypes) else it
        }.let {
            return@let if (paymentTypes != null) return@let it.copy(paymentTypes = paymentTypes) else it
        }.let {
            return@let if (sources != null) return@let it.copy(sources = sources) else it
        }
    }

    fun selectDetailQueries(items: Map<ReportDetailQuery, String>) {
        // LiveData's setValue must be called on the main thread.
        detailQuery.value = items
    }

    fun fetchReportDetail(body: RequestBody, isOfflinePayment: Boolean) {
        // Set before launching, so observers switch to Loading at once, even while an earlier
        // fetch is still running.
        _uiState.update { ReportDetailUIState.Loading }
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var result: DataResult<List<TransactionDetailsItem>?>

                // Both branches pass the body through mergeWithDetailQuery, so detail selections
                // override both the filter and the generatePayload overrides.
                if (!isOfflinePayment) {
                    result = getReportOrderList.execute(mergeWithDetailQuery(body))
                } else {
                    result = getReportOfflineOrderList.execute(mergeWithDetailQuery(body))
                }

                // With the empty-list fallback, the screen still ends in Loaded with no rows
                // rather than in an error state.
                val ordersList = result.getOrDefault(emptyList()).let { mapToViewObject(it) }
                val listWithTitle = insertDateHeader(ordersList)

                _orderList.update { listWithTitle }
                // Updated after _orderList, so anything reacting to Loaded finds the new list
                // already in place.
                _uiState.update { ReportDetailUIState.Loaded }
            }
        }
    }

    // Groups transactions by day and prefixes each group with a date title.
    private fun insertDateHeader(items: List<TransactionOrdersItems>) : List<TransactionOrdersItems> {
        // The cast holds because the input comes from mapToViewObject, which yields only
        // Transactions. groupBy keeps keys in first-seen order, so the days stay in the order the
        // API returned them. Every item with a null orderTime falls into one group under the null
        // key.
        return items.groupBy {
            (it as TransactionOrdersItems.Transactions)
                .orderTime
                ?.toDate()
                ?.toString(DatePattern.Simple)
        }.values.map {
            val firstItem = it.firstOrNull() as? TransactionOrdersItems.Transactions
            if (firstItem != null) {
                // The first item of a group picks its title: "Today", "Yesterday", or the
                // formatted date. A group of two of today's orders A and B becomes
                // [Title("Today"), A, B]. A null orderTime yields an empty title.
                val list: List<TransactionOrdersItems> = if (isToday(firstItem.orderTime)) listOf(
                    TransactionOrdersItems.Title("Today")
                ) else if (isYesterday(firstItem.orderTime)) listOf(
                    TransactionOrdersItems.Title("Yesterday")
                ) else listOf(
                    TransactionOrdersItems.Title(firstItem.orderTime?.toDate()?.toDateString() ?: "")
                )
                list + it
            } else {
                emptyList()
            }
        }.flatten()
    }

    fun fetchOfflineSummary() {
        // Built like generatePayload but with no overrides and no detail queries.
        val request = RequestBody(
            startDate = viewModel.filter.getTimeRange().start,
            endDate = viewModel.filter.getTimeRange().end,
            orderTypes = viewModel.filter.state.value.selectedOrderType.toList(),
            paymentTypes = viewModel.filter.state.value.selectedPaymentMethod.toList(),
            sources = viewModel.filter.state.value.selectedOrderSource.toList(),
            status = setStatusPayload(viewModel.filter.state.value.selectedOrderStatus)
        )
        getOfflineSummary.execute(
            onScope = viewModel.viewModelScope,
            param = request,
            onSuccess = { summary ->
                summary?.let { data -> _offlineSummaries.update { data } }
            },
            onError = {

            }
        )
    }

    /**
     * Each known key replaces its field with a one-element list built from the stored string. A
     * missing value gives listOf("") for order and payment types but null for sources. Any other
     * key is ignored.
     */
    private fun mergeWithDetailQuery(requestBody: RequestBody): RequestBody {
        var rb: RequestBody = requestBody
        val value = detailQuery.value

        value?.keys?.forEach { key ->
            when (key) {
                ReportDetailQuery.OrderType -> {
                    rb = rb.copy(orderTypes = listOf(value[key] ?: ""))
                }
                ReportDetailQuery.PaymentType -> {
                    rb = rb.copy(paymentTypes = listOf(value[key] ?: ""))
                }
                ReportDetailQuery.OrderSource -> {
                    rb = rb.copy(sources = value[key]?.let { listOf(it) })
                }

                else -> {}
            }
        }

        return rb
    }

    /**
     * The checks run in order and the first match wins. So {"Completed", "Refund"} sends only the
     * four completed statuses, and {"Refund", "Voided/cancelled"} sends only STATUS_REFUNDED. A
     * null set, or one with no recognised label, gives an empty list.
     */
    private fun setStatusPayload(statuses: Set<String>?): List<String> {
        return statuses?.let {
            when {
                it.contains("Completed & refunded") -> {
                    listOf(
                        "STATUS_NEW",
                        "STATUS_READY",
                        "ASSIGNING_DRIVER",
                        "STATUS_CLOSED",
                        "STATUS_REFUNDED"
                    )
                }
                it.contains("Completed") -> {
                    listOf("STATUS_NEW", "STATUS_READY", "ASSIGNING_DRIVER", "STATUS_CLOSED")
                }
                it.contains("Refund") -> {
                    listOf("STATUS_REFUNDED")
                }
                it.contains("Voided/cancelled") -> {
                    listOf("STATUS_VOIDED")
                }
                else -> {
                    emptyList()
                }
            }
        } ?: emptyList()
    }

    private fun mapToViewObject(items: List<TransactionDetailsItem>?): List<TransactionOrdersItems> {
        // Copies each field one to one. A null input gives an empty list, and any Throwable during
        // mapping is logged under the "Paging" tag and also turns into an empty list.
        return try {
            items?.map { item ->
                TransactionOrdersItems.Transactions(
                    orderId = item.orderId,
                    orderStatus = item.orderStatus,
                    isVoid = item.isVoid,
                    orderType = item.orderType,
                    appType = item.appType,
                    source = item.source,
                    totalPayment = item.totalPayment,
                    orderTime = item.orderTime,
                    queueNo = item.queueNo,
                    paymentType = item.paymentType
                )
            } ?: emptyList<TransactionOrdersItems.Transactions>()
        } catch (t: Throwable) {
            Timber.tag("Paging").e("Error is ${t.stackTraceToString()}")
            emptyList()
        }
    }
}
