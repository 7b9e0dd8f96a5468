/*
 * Feeds a forward-only paging list of postpay table rows by calling the use case once per page.
 * Each key holds offset, limit and payload; the offset grows by one per load while limit and
 * payload carry over.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay

class PostpayTablePagingSource(
    private val getPagedTableListPostpay: GetPagedTableListPostpay
): PagingSource<PagingParam<Long>, QrTableData>() {
    /**
     * Used when no key is given, so the first load and every refresh start at offset 1 with 100
     * rows.
     */
    private val initialConfig = PagingParam(offset = 1L, limit = 100, payload = 0L)
    override fun getRefreshKey(state: PagingState<PagingParam<Long>, QrTableData>): PagingParam<Long>? {
        return null
    }

    override suspend fun load(params: LoadParams<PagingParam<Long>>): LoadResult<PagingParam<Long>, QrTableData> {
        return try {
            val response = getPagedTableListPostpay.execute(params.key ?: initialConfig)
            val currentPage = params.key?.offset ?: 0L
            // Paging ends only when a keyed load returns an empty list: a key with offset 3 that
            // comes back empty gives a null next key, while a non-empty result gives offset 4.
            LoadResult.Page(
                data = response,
                prevKey = null, // Only paging forward
                nextKey = if (response.isEmpty() && currentPage > 0L) null else
                    PagingParam(
                        offset = (params.key ?: initialConfig).offset + 1L,
                        limit = initialConfig.limit,
                        payload = params.key?.payload ?: initialConfig.payload
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures come back as an error result that the paging list can report.
            LoadResult.Error(e)
        }
    }
}
