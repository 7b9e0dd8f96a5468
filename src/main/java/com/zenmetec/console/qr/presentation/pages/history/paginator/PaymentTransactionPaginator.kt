/*
 * Loads payment transactions page by page through ComposePaginator, drops ones already shown, and
 * appends them under date headers to a Compose-observable list that is also pushed into the shared
 * QRHistoryState flow. The init block restores either that list or the page key from the flow.
 * Each successful request runs the new batch through sortOrders and then mapToViewObject, which
 * splits it into Today, Yesterday and per-date sections. The page key, the id set and the list
 * persist across requests, so the deduplication and the choice to add a header both depend on what
 * earlier pages loaded.
 */
package com.zenmetec.console.qr.presentation.pages.history.paginator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zenmetec.android.ui.components.ComposePaginator
import com.zenmetec.android.ui.utils.toDateString
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.domain.usecase.PaymentTransactionUseCase
import com.zenmetec.console.qr.presentation.pages.history.QRHistoryState
import com.zenmetec.console.qr.presentation.pages.history.checkToday
import com.zenmetec.console.qr.presentation.pages.history.checkYesterday
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PaymentTransactionPaginator(
    private val getPaymentTransactionUseCase: PaymentTransactionUseCase,
    private val uiState: MutableStateFlow<QRHistoryState>
) {

    /**
     * Used as the request offset rather than a page number: getNextKey returns page + 20, so the
     * keys run 0, 20, 40 to match the limit of 20 per request.
     */
    var page by mutableIntStateOf(0)

    var state by mutableStateOf(listOf<PaymentTransactionItems>())

    /**
     * Ids of every transaction already in state; sortOrders reads and extends it, so it must stay
     * in step with the list.
     */
    private var listOfOrderId: Set<Int> = setOf()

    init {
        // Restores from the shared uiState: a PaymentList brings back the loaded items and their
        // ids, and a Page brings back the key. Other states keep the defaults.
        when(uiState.value) {
            is QRHistoryState.Loading -> {}
            is QRHistoryState.PaymentList -> {
                // Only the list is restored here; page stays 0, so later requests start again from
                // offset 0.
                state = (uiState.value as QRHistoryState.PaymentList).list
                // Rebuilding the ids lets sortOrders discard transactions that are loaded again
                // after the restore.
                listOfOrderId = state.filterIsInstance<PaymentTransactionItems.PaymentTransaction>().map { it.id }.toSet()
            }
            is QRHistoryState.Page -> page = (uiState.value as QRHistoryState.Page).index
            is QRHistoryState.EndReached -> {}
            else -> {}
        }
    }

    /**
     * onRequest always wraps the use case result in Result.success. getNextKey reads the current
     * page field, not the key just used. onSuccess stores newKey even when nothing new survived,
     * and it republishes the whole list to uiState.
     */
    fun initalizePaginator() = ComposePaginator(
        initialKey = page,
        onLoadingChanged = {
        },
        onRequest = { nextPage ->
            Result.success(
                getPaymentTransactionUseCase.execute(
                    param = PagingParam(
                        offset = nextPage.toLong(),
                        limit = 20
                    )
                )
            )
        },
        getNextKey = {
            page + 20
        },
        onError = {
            Timber.tag("PagingTransaction").e(it?.stackTraceToString())
        },
        onSuccess = { items, newKey ->
            val viewObject = items.sortOrders().mapToViewObject()
            Timber.tag("Paging").d("New items are $viewObject")
            state = if(viewObject.isNullOrEmpty()) state else state + viewObject
            page = newKey
            uiState.update { QRHistoryState.PaymentList(state) }
        }
    )

    // Drops transactions whose ids were already loaded and remembers the ids of the new ones.
    private fun List<PaymentTransaction>?.sortOrders(): List<PaymentTransaction> {
        // Any exception while filtering yields an empty list, so the batch adds nothing to state.
        return try {
            val newItem = if (this == null) emptyList()
            else {
                // An empty set means nothing has been loaded yet, so the whole batch is accepted
                // and its ids are recorded.
                if (listOfOrderId.isEmpty()) {
                    listOfOrderId = map { order ->
                        order.id
                    }.toSet()
                    this
                } else {
                    // For example, with known ids {1, 2} and a batch with ids 2 and 3, only 3 is
                    // returned and the set becomes {1, 2, 3}.
                    val filteredItems = filterNot { orders ->
                        listOfOrderId.contains(orders.id)
                    }
                    listOfOrderId += filteredItems.map { order ->
                        order.id
                    }.toSet()
                    filteredItems
                }
            }
            newItem
        } catch(ex: Throwable) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }

    /**
     * A null input gives null, and onSuccess treats null like an empty result by leaving state
     * unchanged.
     */
    private fun List<PaymentTransaction>?.mapToViewObject(): List<PaymentTransactionItems>? {
        return try {
            this?.map { payment ->
                PaymentTransactionItems.PaymentTransaction(
                    id = payment.id,
                    amountPaid = payment.amountPaid,
                    paidAt = payment.paidAt,
                    paymentCode = payment.paymentCode,
                    paymentReferenceId = payment.paymentReferenceId,
                    paymentType = payment.paymentType,
                    tableNo = payment.tableNo,
                    totalBillAmount = payment.totalBillAmount,
                    paymentStatus = payment.paymentStatus
                )
            }?.run {
                categorizedWithTimeline(this)
            }
        } catch(ex: Throwable) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }

    private fun categorizedWithTimeline(
        orders: List<PaymentTransactionItems.PaymentTransaction>
    ): List<PaymentTransactionItems> {
        return try {
            val todayTimeline = getTodayTimeline(orders)
            val yesterdayTimeline = getYesterdayTimeline(orders)
            // The sections come out in a fixed order: today's items, then yesterday's, then older
            // ones grouped by date.
            todayTimeline + yesterdayTimeline + getOthersTimeLine(
                orders, excludedList = (todayTimeline + yesterdayTimeline)
            )
        } catch(ex: Exception) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }

    private fun getTodayTimeline(orders: List<PaymentTransactionItems.PaymentTransaction>): List<PaymentTransactionItems> {
        return try {
            val filtered = orders.filter { orders ->
                checkToday(orders.paidAt)
            }
            // The header is added only if state has no equal Title yet, so a later page with more
            // of today's items continues under the existing header.
            val isTodayExist = state.firstOrNull { it == PaymentTransactionItems.Title(
                title = "Today"
            ) }
            if (filtered.isNotEmpty() && isTodayExist == null) listOf(
                PaymentTransactionItems.Title(
                title = "Today"
            )) + filtered else filtered
        } catch (ex: Throwable) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }

    private fun getYesterdayTimeline(orders: List<PaymentTransactionItems.PaymentTransaction>): List<PaymentTransactionItems> {
        return try {
            val filtered = orders.filter { orders ->
                checkYesterday(orders.paidAt)
            }
            val isYesterdayExist = state.firstOrNull { it == PaymentTransactionItems.Title(
                title = "Yesterday"
            ) }
            if (filtered.isNotEmpty() && isYesterdayExist == null) listOf(
                PaymentTransactionItems.Title(
                title = "Yesterday"
            )) + filtered else filtered
        } catch (ex: Throwable) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }

    private fun getOthersTimeLine(
        orders: List<PaymentTransactionItems.PaymentTransaction>,
        excludedList: List<PaymentTransactionItems>
    ): List<PaymentTransactionItems> {
        return try {
            // Items already placed under Today or Yesterday are removed by equality, so each
            // transaction appears only once in the result.
            val filtered = orders.filterNot { excludedList.contains(it) }
            // groupBy keeps keys in order of first appearance, so the sections follow the batch's
            // own order.
            val groupedByDate = filtered.groupBy {
                it.paidAt?.toDateString()
            }
            groupedByDate.map {
                // A null paidAt gives a null key, and those items are kept without a header.
                val key = it.key ?: return@map it.value
                // Titles are compared against state alone, so a date header missing from state is
                // added again for each new page that has items for that date.
                val isTitleExist = state.firstOrNull { state -> state == PaymentTransactionItems.Title(key) }
                if (isTitleExist == null) {
                    listOf(PaymentTransactionItems.Title(key)) + it.value
                } else {
                    it.value
                }
            }.flatten()
        } catch (ex: Throwable) {
            Timber.tag("Paging").e("Error is ${ex.stackTraceToString()}")
            emptyList()
        }
    }
}
