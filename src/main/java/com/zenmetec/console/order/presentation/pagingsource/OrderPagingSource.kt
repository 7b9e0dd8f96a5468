/*
 * Supplies pages of transaction rows to a Paging 3 list, keyed by a Long timestamp cursor. Each
 * load calls the injected suspend action with the current key, or -1 first, and maps the returned
 * items using the result's order type. Paging runs forward only, and any exception becomes an
 * error page.
 */
package com.zenmetec.console.order.presentation.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.order.presentation.utils.mapToViewObject
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.console.order.presentation.viewobject.TransactionsWithType

class OrderPagingSource(private val action: suspend (Long) -> TransactionsWithType) : PagingSource<Long, TransactionViewObject>() {
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, TransactionViewObject> {
        try {
            // Without a key, the initial page is requested with -1
            val data = params.key.takeIf { it != null }?.let {
                action.invoke(it)
            }?: action.invoke(-1L)
            // A null next key ends paging. That happens when the cursor repeats the requested key
            // or is -1; e.g. requesting 500 and getting lastVisibleTimestamp 500 stops the list.
            val nextKey = data.transactions.lastVisibleTimestamp.takeIf { params.key != it && it != -1L }
           return LoadResult.Page(
                data = data.transactions.items.map { it.mapToViewObject(orderType = data.type) },
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * A null key makes a refresh start again from the initial -1 load.
     */
    override fun getRefreshKey(state: PagingState<Long, TransactionViewObject>): Long? = null

}
