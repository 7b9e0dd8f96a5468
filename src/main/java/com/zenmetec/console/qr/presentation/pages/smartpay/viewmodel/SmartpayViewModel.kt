/*
 * Holds the smartpay screen's state. It loads QR tables of the SMARTPAY type into LiveData, with
 * an empty list on failure. It builds a paged LiveData of transaction history whose paging source
 * also receives the adapter. It starts a coroutine that forwards payment notifications to a
 * callback, and it formats notification text with its first two words in bold. All asynchronous
 * work runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.zenmetec.console.payment.domain.model.QrTableType
import com.zenmetec.console.payment.domain.model.TransactionHistoryItem
import com.zenmetec.console.payment.domain.usecases.GetSmartpayTransactions
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.usecase.GetQrTables
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTransactionsPagingSource
import com.zenmetec.console.qr.presentation.pages.smartpay.adapter.SmartpayTransactionsAdapter

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class SmartpayViewModel @Inject constructor(
    private val getQrTables: GetQrTables,
    private val getSmartpayTransactions: GetSmartpayTransactions,
    private val observePaymentNotification: ObservePaymentNotification
) : ViewModel() {

    private val _tablesList = MutableLiveData<List<QrTableData>>()
    val tablesList: LiveData<List<QrTableData>> = _tablesList

    fun loadTables() {
        Timber.tag("Smartpay").d("Loadtables called")
        // The catch only covers exceptions thrown directly by execute; errors reported later go to
        // the failure callback instead.
        try {
            getQrTables.execute(
                viewModelScope,
                QrTableType.SMARTPAY,
                {
                    Timber.tag("Smartpay").d("QrTableList $it")
                    // Both callbacks set the value directly, which assumes they run on the main
                    // thread.
                    _tablesList.value = it
                },
                {
                    _tablesList.value = listOf()
                },
            )
        } catch (throwable: Throwable) {
            Timber.tag("Smartpay").d(throwable.stackTraceToString())
        }
    }

    /**
     * Each call creates a new Pager, and cachedIn keeps its loaded pages across observers for the
     * ViewModel's lifetime. The factory builds a fresh paging source whenever the data is
     * invalidated.
     */
    fun loadTransactionHistory(
        adapter: SmartpayTransactionsAdapter
    ): LiveData<PagingData<TransactionHistoryItem>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { SmartpayTransactionsPagingSource(getSmartpayTransactions, adapter) }
    ).liveData
        .cachedIn(viewModelScope)

    fun startObservingPaymentNotification(
        onNewPayment: (titles: String, isSuccess: Boolean) -> Unit
    ) {
        // Each call launches a separate coroutine, so calling this twice delivers each
        // notification to two callbacks.
        viewModelScope.launch {
            observePaymentNotification.invoke(onNewPayment)
        }
    }

    fun getSpannedPaymentNotification(text: String): SpannableStringBuilder {
        // The text is split on single spaces and must contain at least two words, otherwise
        // subList and splitMessage[1] throw; for example "Table 5 paid 10" bolds "Table 5 " and
        // leaves "paid 10" plain.
        val splitMessage = text.split(" ")
        val restMessage = splitMessage.subList(2, splitMessage.size).joinToString(" ")
        return SpannableStringBuilder().apply {
            // The builder is new, so start is 0 and the bold span covers the first two words plus
            // their trailing spaces.
            val start = length
            append(splitMessage[0])
            append(" ")
            append(splitMessage[1])
            append(" ")
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would be bold, but
            // restMessage appended at its end is not.
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(restMessage)
        }
    }
}
