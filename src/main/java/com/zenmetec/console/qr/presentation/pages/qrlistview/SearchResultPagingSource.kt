/*
 * Pages through QR entries found by a table-number keyword and maps each QrData into an
 * ActiveQrData view object. Every key carries the same keyword. The offset starts at 1 and rises
 * by one per page, with a limit of 20. Paging only moves forward, and a refresh starts again from
 * the first page.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType

class SearchResultPagingSource(
    private val pagedSearchQrByTableNumber: PagedSearchQrByTableNumber,
    private val keyword: String
) : PagingSource<PagingParam<String>, ActiveQrData>() {
    /**
     * This is the first-page key with the keyword, and its limit of 20 decides when paging ends.
     */
    private val initialConfig = PagingParam(1L, 20, keyword)

    override suspend fun load(params: LoadParams<PagingParam<String>>): LoadResult<PagingParam<String>, ActiveQrData> {
        return try {
            val key = params.key
            // falls back to the first page when there is no key or no result for it
            val dataList = key?.let { pagedSearchQrByTableNumber.execute(it) }
                ?: pagedSearchQrByTableNumber.execute(initialConfig)
            return LoadResult.Page(
                data = mapDomainModel(dataList),
                prevKey = null,
                nextKey = if (dataList.isNotEmpty() && dataList.size >= initialConfig.limit) {
                    // The keyword is copied into every next key so later pages search the same
                    // text, and a page with fewer than 20 results ends paging.
                    PagingParam((key?.offset ?: 1L) + 1L, initialConfig.limit, keyword)
                } else { // has reach end of list
                    null
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh load with no key, which falls back to the first page for this keyword.
     */
    override fun getRefreshKey(state: PagingState<PagingParam<String>, ActiveQrData>): PagingParam<String>? {
        return null
    }

    /**
     * Maps the whole result list in one pass, and a missing pax becomes 0.
     */
    private fun mapDomainModel(model: List<QrData>): List<ActiveQrData> {
        return model.map {
            ActiveQrData(
                token = it.token,
                pax = it.pax ?: 0,
                typeId = it.typeId,
                tableNumber = it.tableNo,
                expirationTime = it.expirationTime,
                smartWebUrl = it.smartWebUrl,
                orderType = OrderType.fromLabel(it.type),
                isDynamic = it.isDynamic,
                tierPriceId = it.tierPriceId.toString()
            )
        }
    }
}
