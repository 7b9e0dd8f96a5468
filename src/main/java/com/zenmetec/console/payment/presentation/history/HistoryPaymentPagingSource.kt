/*
 * Feeds a Paging library list with payment history, turning each fetched payment into a
 * PaymentViewObject whose first argument is false. A null key loads the default first page, and
 * each next key raises the offset by one while keeping the limit of ten. After each successful
 * fetch, the assisted onSuccess callback learns whether the page had items, and any exception
 * becomes an error result.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.payment.domain.usecases.FetchPayments
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HistoryPaymentPagingSource @AssistedInject constructor(
    private val fetchPayments: FetchPayments,
    @Assisted("onSuccess") private val onSuccess: (isDataAvailable: Boolean) -> Unit = {},
) : PagingSource<PagingParam<Int>, PaymentViewObject>() {

    private val initialConfig = PagingParam(1L, 10, Unit)

    override fun getRefreshKey(state: PagingState<PagingParam<Int>, PaymentViewObject>): PagingParam<Int>? {
        // A null refresh key makes a refresh start again from the default first page.
        return null
    }

    override suspend fun load(params: LoadParams<PagingParam<Int>>): LoadResult<PagingParam<Int>, PaymentViewObject> {
        return try {
            val paymentData = params.key?.let {
                fetchPayments.execute(PagingParam(it.offset, it.limit, Unit))
            } ?: fetchPayments.execute(initialConfig)

            val payments = paymentData.map { PaymentViewObject(false, it) }

            // Runs on every successful load, so an empty later page reports false.
            onSuccess(payments.isNotEmpty())

            LoadResult.Page(
                data = payments,
                prevKey = null,
                nextKey = if (payments.isEmpty()) {
                    null
                } else {
                    // Offset counts pages: a first load with no key gives 1 + 1 = 2, then 3, and
                    // so on.
                    PagingParam(
                        (params.key?.offset ?: 1L) + 1L,
                        initialConfig.limit
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    @AssistedFactory
    interface Factory {
        fun createFactory(@Assisted("onSuccess") onSuccess: (isDataAvailable: Boolean) -> Unit = {}): HistoryPaymentPagingSource
    }
}
