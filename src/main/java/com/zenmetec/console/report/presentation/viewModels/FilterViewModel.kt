/*
 * Holds the sales report filter selections as one immutable FilterState in a MutableStateFlow and
 * replaces it atomically through update on each user action. Readers go through state, which is
 * shared in the owning SalesReportViewModel's viewModelScope while collectors are subscribed. A
 * time range comes either from an explicit choice or from a preset resolved to ISO 8601 start and
 * end strings. Reset is signalled separately: clear rebuilds the defaults and raises isReset, and
 * the screen calls cleared to lower it again.
 */
package com.zenmetec.console.report.presentation.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toEndDate
import com.zenmetec.console.core.util.toStartDate
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.presentation.ui.viewobjects.FilterState
import com.zenmetec.console.report.presentation.ui.viewobjects.PredefinedDateRange
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange
import com.zenmetec.console.report.presentation.util.getDatesForMonth
import com.zenmetec.console.report.presentation.util.getDatesForWeek
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Not a lifecycle ViewModel itself; it borrows the scope of the given SalesReportViewModel, so
 * state sharing ends when that model is cleared.
 */
class FilterViewModel(val viewModel: SalesReportViewModel) {

    /**
     * Starts false and stays true from clear until cleared is called.
     */
    private val _isReset = MutableLiveData<Boolean>(false)
    val isReset: LiveData<Boolean> get() = _isReset

    private val _filterState = MutableStateFlow(FilterState.DEFAULT)

    // Expose as StateFlow
    val state: StateFlow<FilterState> = _filterState
        .stateIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            _filterState.value
        )

    // Get the current selected time range or default to today
    fun getTimeRange(): TimeRange {
        // A null time range falls back to today's full day, so callers always get a range.
        return state.value.timeRange ?: getDefaultTimeRange()
    }

    // Update time range when user selects a new range
    fun selectTimeRange(range: TimeRange) {
        // A custom range sets predefinedDateRange to NONE, so the state no longer names a preset.
        // The first copy argument is set to true by every select method.
        _filterState.update {
            it.copy(
                true,
                timeRange = range,
                predefinedDateRange = PredefinedDateRange.NONE
            )
        }
    }

    // Update based on predefined selection
    fun selectPredefinedDate(predefinedRange: PredefinedDateRange) {
        // TODAY and any preset not listed, such as NONE, resolve to today's range.
        val newTimeRange = when (predefinedRange) {
            PredefinedDateRange.TODAY -> getDefaultTimeRange()
            // The week helper returns a pair: its first date becomes start of day and its second
            // end of day.
            PredefinedDateRange.LAST_7_DAYS -> {
                TimeRange(
                    getDatesForWeek().first.toStartDate(),
                    getDatesForWeek().second.toEndDate()
                )
            }
            PredefinedDateRange.LAST_30_DAYS -> {
                TimeRange(
                    getDatesForMonth().first.toStartDate(),
                    getDatesForMonth().second.toEndDate()
                )
            }
            else -> getDefaultTimeRange()
        }

        _filterState.update {
            it.copy(
                true,
                timeRange = newTimeRange,
                predefinedDateRange = predefinedRange
            )
        }
    }

    fun selectOrderType(orderType: String, isChecked: Boolean) {

        _filterState.update {
            // Toggling works on a copy: checking adds the value and unchecking removes it, and
            // repeating either is a no-op because it is a set.
            val newSet = it.selectedOrderType.toMutableSet()
            if (isChecked) {
                newSet.add(orderType)
            } else newSet.remove(orderType)
            it.copy(
                true,
                selectedOrderType = newSet,
            )
        }
    }

    fun selectPaymentType(paymentType: String, isChecked: Boolean) {

        _filterState.update {
            val newSet = it.selectedPaymentMethod.toMutableSet()
            if (isChecked) {
                newSet.add(paymentType)
            } else newSet.remove(paymentType)
            it.copy(
                true,
                selectedPaymentMethod = newSet,
            )
        }
    }

    /**
     * Order status is single choice: the new value replaces the whole set.
     */
    fun selectOrderStatus(orderStatus: String) {
        _filterState.update {
            it.copy(
                true,
                selectedOrderStatus = setOf(orderStatus),
            )
        }
    }

    fun selectOrderSource(orderSource: String, isChecked: Boolean) {

        _filterState.update {
            val newSet = it.selectedOrderSource.toMutableSet()
            if (isChecked) {
                newSet.add(orderSource)
            } else newSet.remove(orderSource)
            it.copy(
                true,
                selectedOrderSource = newSet
            )
        }
    }

    /**
     * Every listed payment type becomes selected, and entries with a null paymentType are dropped;
     * the first copy argument is left unchanged.
     */
    fun updatePayments(payments: List<PaymentType>) {
        _filterState.update {
            it.copy(selectedPaymentMethod = payments.mapNotNull { it.paymentType }.toSet())
        }
    }

    fun clear() {
        val payments = viewModel.reportPaymentTypes.value ?: emptyList()
        _filterState.update {
            // After reset every known payment method is selected, and a null list gives an empty
            // selection; all other fields return to FilterState.DEFAULT.
            FilterState.DEFAULT.copy(selectedPaymentMethod = payments.mapNotNull { it.paymentType }.toSet())
        }
        // The flag is raised after the state is replaced, so an observer reacting to it reads the
        // reset filters. LiveData.value must be set on the main thread.
        _isReset.value = true
    }

    fun cleared() {
        _isReset.value = false
    }

    /**
     * Both ends use the device's default time zone: any moment of a day yields that day from
     * 00:00:00.000 to 23:59:59.999 before formatting.
     */
    private fun getDefaultTimeRange(): TimeRange {
        val startDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time.toString(DatePattern.DateIso8601Pattern)


        val endDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.time.toString(DatePattern.DateIso8601Pattern)
        return TimeRange(startDate, endDate)
    }


}
