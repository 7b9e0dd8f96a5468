/*
 * Loads pages of QR history through the use case, turns each record into a content row and groups
 * the rows under date headers: today, yesterday, then one header per formatted date. The paging
 * key holds an offset and a limit, and a next key is produced only when a full page comes back.
 * Before adding a header, the code searches the adapter's current snapshot for an equal header, so
 * a date already labelled by an earlier page gets no second header.
 */
package com.zenmetec.console.qr.presentation.pages.history

import android.content.Context
import android.text.format.DateUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.android.ui.utils.isYesterday
import com.zenmetec.android.ui.utils.toDateString
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.pages.history.adapter.HistoryQrAdapter
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType

class HistoryQrPagingSource(
    private val getPagedHistoryQr: GetPagedHistoryQr,
    private val onAdapter: HistoryQrAdapter,
    private val getContext: () -> Context
) : PagingSource<PagingParam<Unit>, HistoryQr>() {

    /**
     * Used for the first load when no key is given; its limit of 20 is also the full-page
     * threshold and the limit of every next key.
     */
    private val initialConfig = PagingParam<Unit>(
        offset = 0,
        limit = 20
    )

    override suspend fun load(
        params: LoadParams<PagingParam<Unit>>
    ): LoadResult<PagingParam<Unit>, HistoryQr> {
        try {
            // A null key means the first load, so the initial offset 0 and limit 20 are used.
            val listHistory = params.key?.let {
                getPagedHistoryQr.execute(it)
            } ?: getPagedHistoryQr.execute(initialConfig)

            return LoadResult.Page(
                data = mapToViewObject(listHistory),
                prevKey = null,
                nextKey = if (!listHistory.isEmpty() && listHistory.size >= initialConfig.limit) {
                    PagingParam(
                        offset = (params.key?.offset ?: 0L) + 1,
                        limit = initialConfig.limit
                    )
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is returned as an error result, so the pager shows a failed state
            // instead of crashing.
            return LoadResult.Error(e)
        }
    }

    private fun mapToViewObject(list: List<QrData>) : List<HistoryQr>  {
        return list.map { data ->
            HistoryQr.Content(
                id = data.id,
                title = data.tableNo,
                createDate = data.createdDate,
                orderType = OrderType.fromCode(data.orderType)
            )
        }.categorizedWithTimeline()
    }

    private fun List<HistoryQr.Content>.categorizedWithTimeline() : List<HistoryQr> {
        val today = this.getTodayTimeline()
        val yesterday = this.getYesterdayTimeline()

        // Today rows come first and yesterday rows second; the remaining rows are appended after
        // them.
        val ignoreParsedDate = today + yesterday
        val others = this.getOthersTimeLine(ignoreParsedDate)

        return ignoreParsedDate + others
    }

    private fun List<HistoryQr.Content>.getTodayTimeline() : List<HistoryQr>  {
        val labelToday = getContext().getString(R.string.history_qr_today)

        val todayData = this@getTodayTimeline.filter {
            // A missing date becomes time 0, which is never today.
            DateUtils.isToday(it.createDate?.time ?: 0)
        }

        // The new page is not yet in the adapter, so this only sees headers from pages already
        // loaded.
        val isTodayPresent = onAdapter.snapshot().items.firstOrNull { it == HistoryQr.Header(labelToday) }

        return if (todayData.isNotEmpty() && isTodayPresent == null) {
            listOf(HistoryQr.Header(labelToday)) + todayData
        } else {
            todayData
        }
    }


    private fun List<HistoryQr.Content>.getYesterdayTimeline() : List<HistoryQr>   {
        val labelYesterday = getContext().getString(R.string.history_qr_yesterday)

        val yesterdayData = this@getYesterdayTimeline.filter {
            it.createDate?.isYesterday() ?: false
        }

        val isYesterdayPresent = onAdapter.snapshot().items.firstOrNull { it == HistoryQr.Header(labelYesterday) }

        return if (yesterdayData.isNotEmpty() && isYesterdayPresent == null) {
            listOf(HistoryQr.Header(labelYesterday)) + yesterdayData
        } else {
            yesterdayData
        }
    }

    /**
     * Rows already placed under today or yesterday are removed by equality, and the rest are
     * grouped by their date string.
     */
    private fun List<HistoryQr.Content>.getOthersTimeLine(excludedList: List<HistoryQr>) : List<HistoryQr>  {
        return this@getOthersTimeLine.filterNot {
            excludedList.contains(it)
        }.groupBy {
            // A null createDate matches neither today nor yesterday, so it gets a null key here,
            // and those records are listed without a date header.
            it.createDate?.toDateString()
        }.map { (date, content) ->
            if (date == null) return@map content
            val isPresent = onAdapter.snapshot().items.firstOrNull { it == HistoryQr.Header(date) }

            if (isPresent == null) {
                listOf(HistoryQr.Header(date)) + content
            } else {
                content
            }
        }.flatten()
    }

    override fun getRefreshKey(state: PagingState<PagingParam<Unit>, HistoryQr>): PagingParam<Unit>? {
        // Returning null makes a refresh start again from the initial key.
        return null
    }
}
