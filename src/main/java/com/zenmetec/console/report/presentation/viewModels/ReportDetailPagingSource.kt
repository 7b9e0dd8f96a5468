/*
 * Loads transaction orders page by page for the report detail list, calling either the offline or
 * the online order-list use case depending on how the source was created. Each key carries a page
 * offset, a fixed limit of 20 and the original request; load copies the offset and limit into the
 * request, maps the result to list items and reports success or failure through the onSuccess
 * callback. Paging only moves forward and stops at the first empty page.
 */
package com.zenmetec.console.report.presentation.viewModels

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ReportDetailPagingSource @AssistedInject constructor(
    private val getReportOrderList: GetReportOrderListUseCase,
    private val getReportOfflineOrderList: GetReportOfflineOrderListUseCase,
    @Assisted private val initialRequest: RequestBody,
    @Assisted private val isOfflinePayment: Boolean,
    @Assisted private val onSuccess: (Boolean) -> Unit
) : PagingSource<PagingParam<RequestBody>, TransactionOrdersItems>() {

    /**
     * Used when Paging passes no key, which happens on the first load and, because getRefreshKey
     * returns null, on every refresh.
     */
    private val initialConfig = PagingParam(offset = 1, limit = 20, payload = initialRequest)

    override suspend fun load(params: LoadParams<PagingParam<RequestBody>>): LoadResult<PagingParam<RequestBody>, TransactionOrdersItems> {

        val param = params.key ?: initialConfig

        // A key without a payload makes no call; the response stays null and paging stops. The
        // request carries the key's offset and limit.
        val response = try { if (isOfflinePayment) {
            param.payload?.let {
                loadOfflinePayment(it.copy(offset = param.offset, limit = param.limit))
            }
        } else {
            param.payload?. let {
                loadOnlinePayment(it.copy(offset = param.offset, limit = param.limit))
            }
        } } catch (e: CancellationException) {
            // Cancellation is rethrown so the paging coroutine can stop; catching it here would
            // turn a cancel into an error page.
            throw e
        } catch (e: Exception) {
            onSuccess(false)
            return LoadResult.Error(e)
        }

        // The offset counts pages, not rows: the first load (key null) asks for offset 1 and
        // yields a next key of 2, then 3, and so on. Next keys always reuse initialRequest and a
        // limit of 20.
        val nextKey = if (response != null && response.isNotEmpty()) {
            PagingParam(offset = (params.key?.offset ?: 1L) + 1, limit = 20, payload = initialRequest)
        } else null

        val items = mapToViewObject(response)
        // Called on every successful load, including the final empty page.
        onSuccess(true)

        return LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = nextKey,
        )
    }

    private suspend fun loadOfflinePayment(param: RequestBody): List<TransactionDetailsItem> {
        val response = getReportOfflineOrderList.execute(param)
        // A failed call throws, and load turns it into LoadResult.Error.
        if (response.isFailed) throw IllegalStateException(response.getErrorMessage())
        return response.getOrDefault(emptyList())
    }

    private suspend fun loadOnlinePayment(param: RequestBody): List<TransactionDetailsItem> {
        val response = getReportOrderList.execute(param)
        if (response.isFailed) throw IllegalStateException(response.getErrorMessage())
        return response.getOrDefault(emptyList())
    }

    private fun mapToViewObject(items: List<TransactionDetailsItem>?): List<TransactionOrdersItems> {

        // A failure while mapping is logged and yields an empty list, so the page is still
        // returned with its next key already computed.
        return try {
            val data =  items?.map {
                TransactionOrdersItems.Transactions(
                    orderId = it.orderId,
                    orderStatus = it.orderStatus,
                    isVoid = it.isVoid,
                    orderType = it.orderType,
                    appType = it.appType,
                    source = it.source,
                    totalPayment = it.totalPayment,
                    orderTime = it.orderTime,
                    queueNo = it.queueNo,
                    paymentType = it.paymentType
                )
            } ?: listOf()

            data
        } catch (e: Throwable) {
            Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
            listOf()
        }
    }

    override fun getRefreshKey(state: PagingState<PagingParam<RequestBody>, TransactionOrdersItems>): PagingParam<RequestBody>? {
        return null
    }

    /**
     * Dagger supplies the two use cases; callers pass the request, the offline flag and the
     * callback.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            initialRequest: RequestBody,
            isOfflinePayment: Boolean,
            onSuccess: (Boolean) -> Unit
        ): ReportDetailPagingSource
    }
}
