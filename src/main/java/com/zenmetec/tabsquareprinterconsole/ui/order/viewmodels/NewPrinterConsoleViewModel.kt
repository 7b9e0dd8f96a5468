/*
 * Gathers language, app, order and store settings into one MainConfig state and keeps order
 * filters in two layers, pending "current" picks and applied ones, alongside order counts, search
 * and pause-timer flags. loadConfigs starts four independent async loads, and each success
 * callback merges its piece into _mainConfig. Each load except store status also recomputes
 * isCompletelyLoaded from the pieces already present. Filter picks go into the current LiveData;
 * applyFilter promotes them, rebuilds _appliedFilter and persists them. Persisting chains payment
 * types, then status, then an order-config reload, and that reload re-derives the applied filter.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrderCount
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrderCount
import com.zenmetec.console.order.domain.usecase.order.GetOrderConfig
import com.zenmetec.console.order.domain.usecase.order.UpdateFilteredPaymentTypes
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedOrderStatus
import com.zenmetec.console.pauseorder.domain.usecases.GetStoreStatus
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage
import com.zenmetec.console.core.usecase.GetAppConfig
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.toItemFilter
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.MainConfig
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewPrinterConsoleViewModel @Inject constructor(
    private val getCurrentLanguage: GetCurrentLanguage,
    private val getStoreStatus: GetStoreStatus,
    private val handleLowestPauseTimerTick: HandleLowestPauseTimerTick,
    private val shouldShowPauseOrderFeedbackSheetUseCase: ShouldShowPauseOrderFeedbackSheetUseCase,
    private val getAppConfig: GetAppConfig,
    private val getOrderConfig: GetOrderConfig,
    private val getPaymentTypes: GetPaymentTypesUseCase,
    private val updateSelectedOrderStatus: UpdateSelectedOrderStatus,
    private val updateFilteredPaymentTypes: UpdateFilteredPaymentTypes,
    private val listenConfirmedOrderCount: ListenConfirmedOrderCount,
    private val listenUnConfirmedOrderCount: ListenUnConfirmedOrderCount,
) : LoggableViewModel("") {

    companion object {
        const val FEATURE_REFRESH_ON_SWIPE = "refresh_on_swipe"
        const val FEATURE_REFRESH_EMPTY_ORDER = "refresh_empty_order"
    }

    // ---------------------------------------------------------------
    // State
    // ---------------------------------------------------------------

    private val _mainConfig = MutableStateFlow(MainConfig())
    /**
     * stateIn collects _mainConfig only while someone subscribes and gives the UI a read-only
     * StateFlow that starts from an empty MainConfig.
     */
    val mainConfig = _mainConfig.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        MainConfig(),
    )

    private val _shouldShowPauseOrderFeedback = MutableLiveData<Boolean>()
    val shouldShowPauseOrderFeedback: LiveData<Boolean> = _shouldShowPauseOrderFeedback

    /**
     * The filterOrderStatus and filterPaymentTypes pair holds what is applied and persisted; the
     * current pair below holds unsaved picks until applyFilter or resetFilter runs.
     */
    private val _filterOrderStatus = MutableLiveData<String>()
    val filterOrderStatus: LiveData<String> = _filterOrderStatus

    private val _filterPaymentTypes = MutableLiveData<List<String>>()
    val filterPaymentTypes: LiveData<List<String>> = _filterPaymentTypes

    private val _currentFilterOrderStatus = MutableLiveData<String>()
    val currentFilterOrderStatus: LiveData<String> = _currentFilterOrderStatus

    private val _currentFilterPaymentTypes = MutableLiveData<List<String>>()
    val currentFilterPaymentTypes: LiveData<List<String>> = _currentFilterPaymentTypes

    /**
     * Starts empty with isApplied false until getOrderConfig or applyFilter replaces it.
     */
    private val _appliedFilter = MutableStateFlow(OrderFilter("", emptyList(), false))
    val appliedFilter: StateFlow<OrderFilter> =
        _appliedFilter.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _appliedFilter.value)

    private val _paymentTypes = MutableStateFlow<List<ItemFilter>>(emptyList())
    val paymentTypes: StateFlow<List<ItemFilter>> =
        _paymentTypes.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val _isForceStopTimer = MutableStateFlow(false)
    val isForceStopTimer: StateFlow<Boolean> =
        _isForceStopTimer.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _isForceResumeTimer = MutableStateFlow(false)
    val isForceResumeTimer: StateFlow<Boolean> =
        _isForceResumeTimer.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> =
        _isSearchMode.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> =
        _searchQuery.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    private val _confirmedCount = MutableStateFlow(0)
    val confirmedCount: StateFlow<Int> =
        _confirmedCount.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _unconfirmedCount = MutableStateFlow(0)
    val unconfirmedCount: StateFlow<Int> =
        _unconfirmedCount.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _clickAction = MutableStateFlow<OrderAction>(OrderAction.None)
    val clickAction: StateFlow<OrderAction> =
        _clickAction.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), OrderAction.None)

    fun loadConfigs() {
        getLanguage()
        getAppConfig()
        getOrderConfig()
        fetchStoreStatus()
    }

    fun fetchAvailablePaymentTypes(){
        getPaymentTypes.execute(
            viewModelScope, Unit,
            { availablePaymentTypes ->
                _paymentTypes.update { availablePaymentTypes.toItemFilter() }
            }, { })
    }

    /**
     * If no store status has arrived yet, store is null, so the count is dropped rather than
     * stored.
     */
    fun updatePausePartnerCount(count: Int) {
        _mainConfig.update {
            it.copy(store = it.store?.copy(pausedPartnersCount = count))
        }
    }

    /**
     * The flag is only set back to false in resumeTimer, so repeated calls emit nothing new to
     * collectors.
     */
    fun stopTimer(){
        viewModelScope.launch {
            _isForceStopTimer.update { true }
        }
    }

    /**
     * Raising the resume flag for 500 ms and then lowering it makes a one-shot pulse; the reset
     * lets the next call emit true again, since a StateFlow skips a value equal to the current
     * one.
     */
    fun resumeTimer(){
        viewModelScope.launch {
            _isForceResumeTimer.update { true }
            _isForceStopTimer.update { false }
            delay(500)
            _isForceResumeTimer.update { false }
        }
    }

    /**
     * collectLatest keeps the collector running until viewModelScope is cancelled, mirroring each
     * new count into _confirmedCount.
     */
    fun listenConfirmedOrderCount(){
        viewModelScope.launch {
            listenConfirmedOrderCount.listen().collectLatest { count ->
                _confirmedCount.update {
                    count
                }
            }
        }
    }

    fun listenUnConfirmedOrderCount(){
        viewModelScope.launch {
            listenUnConfirmedOrderCount.listen().collectLatest {
                Log.wtf("COUNTT",it.toString())
                _unconfirmedCount.update {value ->
                    it
                }
            }
        }
    }

    fun enterSearchMode() {
        _isSearchMode.update { true }
    }

    /**
     * Clearing the query here means search mode always reopens with an empty query.
     */
    fun closeSearchMode() {
        _isSearchMode.update { false }
        _searchQuery.update { "" }
    }

    /**
     * Turns a remaining duration into an absolute end time; with 60000 ms left at clock time T,
     * the use case receives T + 60000.
     */
    fun handlePauseTimerTick(updatedMillis: Long) {
        viewModelScope.launch {
            handleLowestPauseTimerTick.invoke(System.currentTimeMillis() + updatedMillis)
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly from the coroutine
     * is allowed.
     */
    fun shouldShowPauseOrderFeedback() {
        viewModelScope.launch {
            _shouldShowPauseOrderFeedback.value = shouldShowPauseOrderFeedbackSheetUseCase.invoke()
        }
    }

    /**
     * A null argument is stored as is, so observers can receive null.
     */
    fun setShouldShowPauseOrderFeedback(showOrNot: Boolean?) {
        viewModelScope.launch {
            _shouldShowPauseOrderFeedback.value = showOrNot
        }
    }

    fun sendErrorLog(data: LoggerErrorData) {
        viewModelScope.launch {
            logErrorToDataDog.execute(data)
        }
    }

    fun sendLog(data: LoggerData) {
        viewModelScope.launch {
            logToDataDog.execute(data)
        }
    }

    /**
     * The order of steps matters: current values are copied before being cleared, and
     * isFilterApplied reads the newly assigned applied values. For example, current payments
     * [Cash] with status "" yields an applied filter of [Cash] with isApplied true.
     */
    fun applyFilter() {
        // Apply filters from current to applied
        _filterPaymentTypes.value = _currentFilterPaymentTypes.value
        _filterOrderStatus.value = _currentFilterOrderStatus.value
        //Clear current filters
        _currentFilterPaymentTypes.value = emptyList()
        _currentFilterOrderStatus.value = ""

        //Update applied filters
        _appliedFilter.update {
            OrderFilter(
                status = filterOrderStatus.value.orEmpty(),
                payments = filterPaymentTypes.value.orEmpty(),
                isApplied = isFilterApplied()
            )
        }

        //Update main filter config
        updateFilteredPaymentTypes(_filterPaymentTypes.value ?: emptyList(), _filterOrderStatus.value ?: "")
    }

    /**
     * Null counts as empty, so this is true only when at least one payment type or a non-empty
     * status is applied.
     */
    fun isFilterApplied() = !filterPaymentTypes.value.isNullOrEmpty() || !filterOrderStatus.value.isNullOrEmpty()

    /**
     * Compares lists structurally. Null and an empty list compare unequal, so a current value
     * never set counts as different from an applied empty list.
     */
    fun isFilterChanged() = _filterPaymentTypes.value != _currentFilterPaymentTypes.value || _filterOrderStatus.value != _currentFilterOrderStatus.value

    /**
     * Toggles the method in a fresh copy so LiveData receives a new list; for example, [Cash,
     * Card] toggled with Card becomes [Cash], and toggled with Upi becomes [Cash, Card, Upi].
     */
    fun checkPaymentFilter(method: String) {
        val newFilter = _currentFilterPaymentTypes.value?.toMutableList() ?: mutableListOf()

        if (newFilter.contains(method))
            newFilter.remove(method)
        else
            newFilter.add(method)

        _currentFilterPaymentTypes.value = newFilter
    }

    /**
     * Only one status is kept; a new pick replaces the previous one instead of toggling.
     */
    fun checkStatusFilter(status: String) {
        _currentFilterOrderStatus.value = status
    }

    /**
     * Clears both layers and persists the empty selection, which, like applyFilter, ends in an
     * order-config reload.
     */
    fun resetFilter() {
        _filterPaymentTypes.value = emptyList()
        _filterOrderStatus.value = ""
        _currentFilterOrderStatus.value = ""
        _currentFilterPaymentTypes.value = emptyList()

        //Update applied filters
        _appliedFilter.update {
            OrderFilter(
                status = "",
                payments = emptyList(),
                isApplied = false
            )
        }
        updateFilteredPaymentTypes(emptyList(), "")
    }

    /**
     * Unlike getAppConfig, this marks the config completely loaded without checking language or
     * order.
     */
    fun reloadAppConfig() {
        getAppConfig.execute(
            viewModelScope, Unit, { appData ->
                _mainConfig.update { it.copy(app = appData, isCompletelyLoaded = true) }
            }, { }
        )
    }

    /**
     * Seeds the pending picks from the applied ones, so edits start from what is currently in
     * effect.
     */
    fun syncLastFilter() {
        _currentFilterPaymentTypes.value = _filterPaymentTypes.value
        _currentFilterOrderStatus.value = _filterOrderStatus.value
    }

    /**
     * The status is saved only in the success callback of the payment-type update; a failure runs
     * the empty error lambda, so the chain stops without any signal.
     */
    private fun updateFilteredPaymentTypes(unSelected: List<String>, status: String) {
        updateFilteredPaymentTypes.execute(viewModelScope, unSelected, {
            updateSelectedOrderStatus(status)
        }, { })
    }

    /**
     * Failures are ignored, so store keeps its previous value, which is null on the first load.
     */
    private fun fetchStoreStatus() {
        getStoreStatus.execute(
            viewModelScope,
            Unit,
            { state ->
                _mainConfig.update { it.copy(store = state) }
            }, { })
    }

    /**
     * The four loads can finish in any order, so each one checks the others; the last of app,
     * language and order to arrive sets isCompletelyLoaded true. For example, language first gives
     * false, then order gives false, then app gives true.
     */
    private fun getAppConfig() {
        getAppConfig.execute(
            viewModelScope, Unit, { appData ->
                _mainConfig.update {
                    it.copy(
                        app = appData,
                        isCompletelyLoaded = it.language.isNotEmpty() && it.order != null
                    )
                }
            }, { }
        )
    }

    /**
     * A null language falls back to "EN", so language is never empty after this callback; no error
     * callback is passed.
     */
    private fun getLanguage() {
        getCurrentLanguage.execute(
            viewModelScope, Unit, { language ->
                _mainConfig.update {
                    it.copy(
                        language = language ?: "EN", isCompletelyLoaded = it.app != null && it.order != null
                    )
                }
            }
        )
    }

    /**
     * A null config clears both applied filters to empty. Because this also runs after every
     * filter save, the applied state always ends up matching what the use case returns.
     */
    private fun getOrderConfig() {
        getOrderConfig.execute(
            viewModelScope, Unit, { config ->
                _mainConfig.update {
                    it.copy(order = config, isCompletelyLoaded = it.language.isNotEmpty() && it.app != null)
                }

                _filterPaymentTypes.value = config?.filterPaymentTypes ?: emptyList()
                _filterOrderStatus.value = config?.filterOrderStatus ?: ""

                _appliedFilter.update {
                    OrderFilter(
                        filterOrderStatus.value.orEmpty(),
                        filterPaymentTypes.value.orEmpty(),
                        isFilterApplied()
                    )
                }
            }, { }
        )
    }

    /**
     * On success, the order config is reloaded so the applied filter reflects the stored values.
     */
    private fun updateSelectedOrderStatus(selected: String) {
        updateSelectedOrderStatus.execute(viewModelScope, selected, {
            getOrderConfig()
        }, { })
    }

    /**
     * Equal actions in a row are merged by the StateFlow, so collectors see a repeat of the same
     * action only if another value was set in between.
     */
    fun actionOnOder(action: OrderAction) {
        _clickAction.update { action }
    }

    /**
     * Only stores the text; filtering by the query happens wherever searchQuery is collected.
     */
    fun search(query: String) {
        _searchQuery.update { query }
    }
}
