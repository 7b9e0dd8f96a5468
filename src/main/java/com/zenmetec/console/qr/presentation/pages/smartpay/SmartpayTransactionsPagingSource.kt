/*
 * Loads pages of 20 payment transactions through the use case, starting at page 1, and turns each
 * page into a flat list of date-header items and transaction items for the transactions list. On a
 * refresh, or when the adapter holds nothing yet, grouping starts from the page's first
 * transaction and a header always comes first. On later loads it carries on from the date of the
 * last item already in the adapter, so a new header appears only when the day changes. Keys are
 * page numbers, and failed responses and thrown exceptions both become LoadResult.Error.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.payment.domain.model.DateOrTransaction
import com.zenmetec.console.payment.domain.model.PageAndLimit
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.model.TransactionHistoryItem
import com.zenmetec.console.payment.domain.usecases.GetSmartpayTransactions
import com.zenmetec.console.qr.presentation.pages.smartpay.adapter.SmartpayTransactionsAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

internal class SmartpayTransactionsPagingSource(
    private val getSmartpayTransactions: GetSmartpayTransactions,
    private val adapter: SmartpayTransactionsAdapter,
) : PagingSource<Int, TransactionHistoryItem>() {

    /**
     * Finds the page closest to the anchor and recovers its own number from its neighbours: a
     * prevKey of 2 gives 3, or with no prevKey a nextKey of 2 gives 1. It returns null when there
     * is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionHistoryItem>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistoryItem> {
        try {
            // A null key on the first load means page 1. The size 20 passed here is also the
            // threshold used for nextKey below.
            val key = params.key ?: 1
            val response = getSmartpayTransactions(PageAndLimit(key, 20))
            // Read before this page is built, so it reflects only the earlier pages and gives the
            // date the previous page ended on.
            val adapterItems = adapter.snapshot().items

            Timber.tag("Smartpay").d("Transactions Response $response")

            when {
                response.isSuccess -> {
                    // A null or empty result ends paging in both directions.
                    if (response.get().isNullOrEmpty()) {
                        return LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null,
                        )
                    }

                    val transactions = response.get() ?: emptyList()
                    var ongoingDateString: String
                    val isFetchingForFirstTime: Boolean
                    // A refresh always regroups from this page's first transaction, even when the
                    // adapter still holds items.
                    if (adapterItems.isEmpty() || params is LoadParams.Refresh) {
                        ongoingDateString = getDateStringFromDate(transactions[0].paidAt)
                        isFetchingForFirstTime = true
                    } else {
                        // Every built list ends with a transaction item, so the last adapter
                        // item's payload is cast to PaymentTransaction.
                        ongoingDateString = getDateOfLastTransactionFromAdapterItems(adapterItems)
                        isFetchingForFirstTime = false
                    }

                    Timber.tag("Smartpay").d("Ongoing date $ongoingDateString")

                    // Paging keys are based on the raw transactions of this page
                    val prevKey = if (key == 1) null else key - 1
                    // Only a full page may have more after it. A page of 13, for example, ends
                    // appending.
                    val nextKey = if (transactions.isNotEmpty() &&
                        transactions.size >= 20
                    ) key + 1 else null

                    return LoadResult.Page(
                        data = getTransactionHistoryAndDatesList(ongoingDateString, isFetchingForFirstTime, transactions),
                        prevKey = prevKey,
                        nextKey = nextKey,
                    )
                }

                else -> {
                    return LoadResult.Error(Throwable(response.getErrorMessage()))
                }
            }
        } catch (throwable: Throwable) {
            // Anything thrown while loading or building the list, including an indexing or cast
            // failure, is logged and returned as an error page.
            Timber.tag("Smartpay").e(throwable.stackTraceToString())
            return LoadResult.Error(throwable)
        }
    }

    /**
     * A null date becomes epoch millis 0. The output keeps only day, month and year in the default
     * time zone, so two times on the same calendar day compare equal.
     */
    private fun getDateStringFromDate(date: Date?): String {
        // Getting the date string from timestamp
        val millis = date?.time ?: 0

        val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return dateFormatter.format(Date(millis))
    }

    private fun getDateOfLastTransactionFromAdapterItems(adapterItems: List<TransactionHistoryItem>): String {
        val lastItemPaidAt = adapterItems.last().item as PaymentTransaction
        return getDateStringFromDate(lastItemPaidAt.paidAt)
    }

    /**
     * Emits a Date header whenever a transaction's day differs from the running day. For a first
     * load with days 05/03, 05/03, 04/03, this gives Date, Tx, Tx, Date, Tx. An append continuing
     * from 05/03 with days 05/03, 04/03 gives Tx, Date, Tx.
     */
    private fun getTransactionHistoryAndDatesList(
        ongoingDateString: String,
        isFetchingForFirstTime: Boolean,
        paymentTransaction: List<PaymentTransaction>,
    ): List<TransactionHistoryItem> {
        var ongoingDateString1 = ongoingDateString
        val list = mutableListOf<TransactionHistoryItem>()
        if (isFetchingForFirstTime) {
            // True the first time we are fetching the list and on every refresh
            list.add(TransactionHistoryItem(DateOrTransaction.Date, paymentTransaction[0].paidAt))
            list.add(TransactionHistoryItem(DateOrTransaction.Transaction, paymentTransaction[0]))

            for (i in paymentTransaction.indices) {
                // Index 0 was already added above along with its header.
                if (i == 0 ||
                    ongoingDateString1.isEmpty()
                ) {
                    continue
                }
                val remoteTransaction = paymentTransaction[i]
                val dateOfRemoteTransaction = getDateStringFromDate(remoteTransaction.paidAt)

                if (dateOfRemoteTransaction != ongoingDateString1) {
                    list.add(TransactionHistoryItem(DateOrTransaction.Date, remoteTransaction.paidAt))
                    // Moving the running day forward keeps later transactions from the same day
                    // under this header.
                    ongoingDateString1 = dateOfRemoteTransaction
                }

                list.add(TransactionHistoryItem(DateOrTransaction.Transaction, remoteTransaction))
            }
        } else {
            for (i in paymentTransaction.indices) {
                if (ongoingDateString1.isEmpty()) continue

                val remoteTransaction = paymentTransaction[i]
                val dateOfRemoteTransaction = getDateStringFromDate(remoteTransaction.paidAt)

                if (dateOfRemoteTransaction != ongoingDateString1) {
                    list.add(TransactionHistoryItem(DateOrTransaction.Date, remoteTransaction.paidAt))
                    ongoingDateString1 = dateOfRemoteTransaction
                }

                list.add(TransactionHistoryItem(DateOrTransaction.Transaction, remoteTransaction))
            }
        }

        return list
    }
}
