/*
 * Holds the history screen's state in a single MutableStateFlow of QRHistoryState, which starts at
 * Loading(0) and is handed to a paginator that fills it. The merchant currency goes to a separate
 * LiveData. Callers pick a data source with loadData, which starts a fresh paginator in
 * viewModelScope on each call, and request the currency with getMerchantCurrency. The top-level
 * checkToday and checkYesterday helpers match a payment date against the current or previous
 * calendar day by comparing day-level formatted strings.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.android.ui.extension.dateFormaterDate
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr
import com.zenmetec.console.qr.domain.usecase.PaymentTransactionUseCase
import com.zenmetec.console.qr.presentation.pages.history.paginator.PaymentTransactionPaginator
import com.zenmetec.console.qr.presentation.pages.history.paginator.QRPaginator
import com.zenmetec.console.qr.presentation.pages.history.util.dateFormaterForLong

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

class HistoryQrViewModel @Inject constructor(
    private val getPagedHistoryQr: GetPagedHistoryQr,
    private val getMerchantCurrency: GetMerchantCurrency,
    private val getPaymentTransactionUseCase: PaymentTransactionUseCase,
): ViewModel() {

    private val _uiState = MutableStateFlow<QRHistoryState>(QRHistoryState.Loading(0))

    /**
     * Exposes the same state read-only; WhileSubscribed shares it only while collected, and the
     * initial value is Loading(0) because _uiState has not changed yet at construction.
     */
    val uiState: StateFlow<QRHistoryState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _uiState.value
    )

    private val _merchantCurrency = MutableLiveData<String>()
    val merchantCurrency: LiveData<String> = _merchantCurrency

    fun getMerchantCurrency() {
        // The use case runs in viewModelScope with no parameter; on success the currency is logged
        // and posted, and errors are ignored, so the LiveData keeps its last value.
        getMerchantCurrency.execute(
            onScope = viewModelScope,
            param = SuspensionUseCase.Companion.None,
            onSuccess = {
                Timber.tag("currency_qr").d("getMerchantCurrency $it")
                _merchantCurrency.value = it
            },
            onError = {
            }
        )
    }

    // Page 0 loads payment transactions; any other page loads QR history.
    fun loadData(pageIndex: Int) {
        if (pageIndex == 0) {
            loadTransactionItems()
        } else {
            loadQrItems()
        }
    }

    private fun loadTransactionItems() {
        try {
            viewModelScope.launch {
                // Each call builds a new paginator that shares _uiState, so it writes its results
                // into the state the UI observes.
                val paginator = PaymentTransactionPaginator(
                    getPaymentTransactionUseCase = getPaymentTransactionUseCase,
                    uiState = _uiState
                )
                paginator.initalizePaginator().loadNextItems()
            }
        } catch (e: Throwable) {
            Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        }
    }

    private fun loadQrItems() {
        try {
            viewModelScope.launch {
                // Same flow as loadTransactionItems, but with the QR history use case.
                val paginator = QRPaginator(
                    getPagedHistoryQr = getPagedHistoryQr,
                    uiState = _uiState
                )
                paginator.initalizePaginator().loadNextItems()
            }
        } catch (e: Throwable) {
            Timber.tag("Paging").e("Error is ${e.stackTraceToString()}")
        }
    }
}

fun checkToday(paidAt: Date?): Boolean {
    val today = System.currentTimeMillis()
    // Both sides are formatted to day precision, so any time on today's date matches; a null
    // paidAt makes the left side null.
    return paidAt?.let { dateFormaterDate("dd MMM yyyy", it) } ==
            dateFormaterForLong("dd MMM yyyy", today)
}

fun checkYesterday(paidAt: Date?): Boolean {
    val today = System.currentTimeMillis()
    // Uses the default time zone, the one both sides are formatted in.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = today
    // Subtracting one calendar day from now gives a time on yesterday's date.
    calendar.add(Calendar.DATE, -1)
    return paidAt?.let { dateFormaterDate("dd MMM yyyy", it) } ==
            dateFormaterForLong("dd MMM yyyy", calendar.timeInMillis)
}
