/*
 * Loads past orders forward only, one page per call, for the Paging library. Each key holds an
 * offset, a page size and a timestamp payload, and a null key falls back to the initial config.
 * The next key adds one to the offset and keeps the earlier payload, so every page is queried
 * against the same time.
 */
package com.zenmetec.console.order.presentation.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.order.domain.usecase.order.GetPagedPastOrder
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import java.util.Calendar

class PastOrderPagingSource(
    private val getPastOrder: GetPagedPastOrder
) : PagingSource<PagingParam<Long>, TransactionViewObject.NonLiveTransactionViewObject>() {

    /**
     * The timestamp is read once, when this source is built, and is shared by all its pages.
     */
    private val initialConfig =
        PagingParam(STARTING_PAGE, ACTIVE_LIST_LIMIT_PER_PAGE, Calendar.getInstance().timeInMillis)

    companion object {
        const val STARTING_PAGE = 0L
        const val ACTIVE_LIST_LIMIT_PER_PAGE = 20
    }

    override suspend fun load(params: LoadParams<PagingParam<Long>>): LoadResult<PagingParam<Long>, TransactionViewObject.NonLiveTransactionViewObject> {
        return try {
            val nextPage = params.key ?: initialConfig
            val pastOrder = getPastOrder.execute(nextPage)
            // An empty first page still gets a next key: offset 0 gives offset 1, and an empty
            // result at offset 1 then gives null.
            val nextOffset = (params.key?.offset ?: STARTING_PAGE)
            // stop paging once a later page comes back empty
            val nextKey =
                if (pastOrder.isEmpty() && nextOffset > STARTING_PAGE) null
                else PagingParam(
                    offset = (params.key?.offset ?: STARTING_PAGE) + 1,
                    limit = initialConfig.limit,
                    payload = params.key?.payload ?: initialConfig.payload
                )
            // With prevKey null, nothing is ever loaded before the first page.
            LoadResult.Page(
                prevKey = null,
                data = pastOrder.map { transaction -> TransactionViewObject.NonLiveTransactionViewObject(transaction) },
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }

    /**
     * A null refresh key makes a refresh start from initialConfig at offset 0.
     */
    override fun getRefreshKey(state: PagingState<PagingParam<Long>, TransactionViewObject.NonLiveTransactionViewObject>): PagingParam<Long>? {
        return null
    }
}
