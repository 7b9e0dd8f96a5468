/*
 * Pages payment history ten items at a time and switches the screen state to loaded when the
 * paging source calls back. The pager's flow is mapped to insert a header item between
 * neighbouring payments whose formatted paid dates differ. It is then cached in the view model
 * scope so collectors share one paging stream.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PaymentHistoryViewModel @Inject constructor(
    private val historyTransactionPagingSource: HistoryPaymentPagingSource.Factory,
) :
    ViewModel() {
    private val _uiState = MutableStateFlow<HistoryUIState>(HistoryUIState.Loading)
    val uiState: StateFlow<HistoryUIState> = _uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        HistoryUIState.Loading
    )


    /**
     * The factory lambda runs for each new paging source, and its callback ignores the loaded
     * argument and always sets Loaded.
     */
    val fetchPayments: Flow<PagingData<PaymentViewObject>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            historyTransactionPagingSource.createFactory {  loaded ->
                _uiState.update {  HistoryUIState.Loaded }
            }
        }
    ).flow.map { pagingData ->
        // Insert a date header item where the paid date changes between two payments.
        pagingData.insertSeparators { before: PaymentViewObject?, after: PaymentViewObject? ->
            if (before != null && after != null) {
                // Comparing formatted day strings rather than raw timestamps means two payments at
                // different times on the same formatted date get no header between them.
                val beforeDate = Date(before.data.paidAt).toString(DatePattern.Simple)
                val afterDate = Date(after.data.paidAt).toString(DatePattern.Simple)

                if (beforeDate != afterDate) {
                    // The header is built from the later payment's data, so it carries the date of
                    // the group it opens.
                    PaymentViewObject(true, after.data)
                } else {
                    null
                }
            } else {
                // A null neighbour at either end of the list means no header is added before the
                // first item or after the last.
                null
            }
        }
    }.cachedIn(viewModelScope)
}
