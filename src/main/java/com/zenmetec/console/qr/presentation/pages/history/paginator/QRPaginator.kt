/*
 * Loads QR history in pages through GetPagedHistoryQr and drops orders that were already seen. It
 * groups the new orders under Today, Yesterday and per-date headers and appends them to a list
 * that Compose observes. The constructor seeds the list, the seen tokens and the page from the
 * current uiState. initalizePaginator then wires the request and success callbacks into a
 * ComposePaginator. Each success runs sortOrders, then mapToViewObject, then
 * categorizedWithTimeline, and publishes the whole list back to uiState as a QRList.
 */
package com.zenmetec.console.qr.presentation.pages.history.paginator

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.zenmetec.android.ui.components.ComposePaginator
import com.zenmetec.android.ui.utils.toDateString
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr
import com.zenmetec.console.qr.presentation.pages.history.checkToday
import com.zenmetec.console.qr.presentation.pages.history.checkYesterday
import com.zenmetec.console.qr.presentation.pages.history.QRHistoryState
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class QRPaginator(
    private val getPagedHistoryQr: GetPagedHistoryQr,
    private val uiState: MutableStateFlow<QRHistoryState>
) {
    /**
     * Backed by Compose state, so readers of state recompose when a page is appended.
     */
    private val stateHolder = mutableStateOf<List<HistoryQr>>(emptyList())
    /**
     * Tokens already shown, which sortOrders uses to drop repeats across pages. Content ids are
     * filled from token in mapToViewObject, so seeding this set from ids compares the same values.
     */
    private var listOfOrderId = emptySet<String>()
    var state: List<HistoryQr>
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }
    /**
     * Starts at 1 and holds the key for the next request. onSuccess replaces it with the key that
     * ComposePaginator passes back.
     */
    private val pageState = mutableIntStateOf(1)
    var page: Int
        get() = pageState.intValue
        set(value) {
            pageState.intValue = value
        }
    init {
        // Restores only what the current state carries. A QRList restores the items and seen
        // tokens but leaves page at 1, and a Page restores only the index.
        when (val state = uiState.value) {
            is QRHistoryState.Loading -> Unit
            is QRHistoryState.QRList -> {
                this.state = state.list
                listOfOrderId = state.list.filterIsInstance<HistoryQr.Content>().map { it.id }.toSet()
            }
            is QRHistoryState.Page -> {
                pageState.intValue = state.index
            }
            is QRHistoryState.EndReached -> Unit
            else -> Unit
        }
    }

    fun initalizePaginator(): ComposePaginator<Int, QrData> {
        // The next key is the current page plus 20, the same count requested per call, so from
        // page 1 the next key is 21. The page parameter of onRequest shadows the property.
        // onSuccess leaves the list unchanged when a batch adds nothing, yet still advances the
        // page. It then retries compareAndSet, reading uiState afresh on each attempt, until the
        // full list is published.
        return ComposePaginator(
            page,
            onLoadingChanged = {},
            onError = { throwable ->
                Timber.tag("PagingTransaction").e(throwable?.stackTraceToString())
            },
            getNextKey = { page + 20 },
            onRequest = { page -> Result.success(getPagedHistoryQr.execute(PagingParam(page.toLong(), 20))) },
            onSuccess = { res, newPageKey ->
                val newList = mapToViewObject(sortOrders(res))
                Timber.tag("Paging").d("New items are $newList")
                state = if (!newList.isNullOrEmpty()) state + newList else state
                pageState.intValue = newPageKey
                while (!uiState.compareAndSet(
                        expect = uiState.value,
                        update = QRHistoryState.QRList(state)
                    )
                ) {
                    // repeat until success
                }
            }
        )
    }

    // Drops orders whose token was already loaded and remembers the new tokens
    private fun sortOrders(res: List<QrData>?): List<QrData> = try {
        res?.let {
            // An empty set means nothing has been seen yet, so the batch passes through whole,
            // including any token repeated inside it.
            if (listOfOrderId.isEmpty()) {
                listOfOrderId = res.map { qrData -> qrData.token }.toSet()
                res
            } else {
                val filteredRes = res.filter { qrData ->
                    !listOfOrderId.contains(qrData.token)
                }
                // For example, seen {a, b} and batch [b, c] give [c], and seen becomes {a, b, c}.
                listOfOrderId = (listOfOrderId + filteredRes.map { qrData -> qrData.token }.toSet())
                filteredRes
            }
        } ?: emptyList()
    } catch (e: Throwable) {
        Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        emptyList()
    }

    /**
     * Returns null only for null input. Any failure while mapping or grouping gives an empty list,
     * which onSuccess treats as nothing new.
     */
    private fun mapToViewObject(qrList: List<QrData>?): List<HistoryQr>? {
        return qrList?.let {
            try {
                categorizedWithTimeline(
                    it
                        .map { qrData: QrData ->
                            HistoryQr.Content(
                                id = qrData.token,
                                tableNumber = qrData.tableNo,
                                createDate = qrData.createdDate,
                                orderType = OrderType.fromLabel(label = qrData.type)
                            )
                        }
                )
            } catch (e: Throwable) {
                Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
                emptyList()
            }
        }
    }

    private fun categorizedWithTimeline(contents: List<HistoryQr.Content>): List<HistoryQr> =
        try {
            val todayTimeline = getTodayTimeline(contents)
            val yesterdayTimeline = getYesterdayTimeline(contents)
            // Items already placed under today or yesterday are excluded, so no item appears in
            // two sections. Sections always come in the order today, yesterday, then older dates.
            val others = getOthersTimeLine(contents, todayTimeline + yesterdayTimeline)
            todayTimeline + yesterdayTimeline + others
        }catch (e: Exception){
            Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
            emptyList()
        }

    private fun getTodayTimeline(contents: List<HistoryQr.Content>): List<HistoryQr> = try {
        val todayList = contents
            .filter { checkToday(it.createDate) }

        // A header is added only if the list built so far lacks it, so each header appears once
        // across pages. If state already holds Header("Today"), a batch with three of today's
        // items adds just those three.
        val inState = state.find { it == HistoryQr.Header("Today") }
        if (todayList.isNotEmpty() && inState == null) listOf(HistoryQr.Header("Today")) + todayList else todayList
    }catch (e: Throwable){
        Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        emptyList()
    }

    private fun getYesterdayTimeline(contents: List<HistoryQr.Content>): List<HistoryQr> = try {
        val yesterdayList = contents
            .filter { checkYesterday(it.createDate) }
        val inState = state.find { it == HistoryQr.Header("Yesterday") }
        if (yesterdayList.isNotEmpty() && inState == null) listOf(HistoryQr.Header("Yesterday")) + yesterdayList else yesterdayList
    }catch (e: Throwable){
        Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        emptyList()
    }

    private fun getOthersTimeLine(
        contents: List<HistoryQr.Content>,
        excludedList: List<HistoryQr>
    ) : List<HistoryQr> = try {
        // Keys are date strings, and a null createDate gives a null key. mutableMapOf keeps
        // insertion order, so groups follow the first appearance of each date in the batch.
        val dateGroupedQrList = mutableMapOf<String?, MutableList<HistoryQr.Content>>()
        contents.filter { !excludedList.contains(it) }
            .forEach { item ->
                dateGroupedQrList.getOrPut(item.createDate?.toDateString()) {
                    mutableListOf()
                }.add(item)
            }
        dateGroupedQrList.mapValues { group ->
            val key = group.key ?: return@mapValues group.value
            val inState = state.find { it == HistoryQr.Header(key) }
            if (inState == null) listOf(HistoryQr.Header(key)) + group.value else group.value
        }.values.flatten()

    }catch (e: Throwable){
        Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        emptyList()
    }
}
