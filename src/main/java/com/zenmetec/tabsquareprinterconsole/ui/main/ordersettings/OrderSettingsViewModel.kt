/*
 * Loads a merchant's order types from a remote API and lets the screen pause or resume web
 * ordering for each order type. Results reach the screen through read-only LiveData. Each call
 * sets loading on the calling thread, runs an RxJava request on the IO scheduler, and posts the
 * outcome back with postValue. Subscriptions go into the container from getDisposable, so they are
 * tracked with the rest of this view model's work. Request URLs and bodies are built from the
 * injected preference manager, so it must be injected before either call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.network.request.RequestOrderTypes
import com.zenmetec.tabsquareprinterconsole.network.request.RequestPauseSmartWeb
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.viewparam.OrderTypeViewParam
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class OrderSettingsViewModel @Inject constructor(
    private val zenmetecApi: ZenmetecApi
): BaseViewModel() {
    companion object {
        private const val ERROR_MESSAGE = "Error occurred"
    }

    /**
     * These are field-injected, so they can only be used after Hilt has finished injecting;
     * reading one earlier throws.
     */
    @Inject lateinit var logger: ZenmetecLog
    @Inject lateinit var loggingHelper: LoggingHelper
    @Inject lateinit var preferenceManager: SharePreferenceManager

    private val _orderTypesLiveData = MutableLiveData<List<OrderTypeViewParam>>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    /**
     * The first value is the text to show; the second says whether the screen should offer a
     * retry.
     */
    private val _errorLiveData = MutableLiveData<Pair<String, Boolean>>()
    private val _successLiveData = MutableLiveData<Boolean>()

    /**
     * Must be called on the main thread, because loading is set with value rather than postValue.
     * On success loading is cleared; on error only the error LiveData is posted, with retry
     * enabled.
     */
    fun getAllOrderTypesFromMerchant() {
        _loadingLiveData.value = true

        val disposable = zenmetecApi.getAllOrderTypes(RequestOrderTypes.getUrl(preferenceManager))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                _orderTypesLiveData.postValue(response.data.map {
                    // Missing nested data falls back to defaults: an entry with null orderTypes
                    // becomes id 0 with an empty name, and a null pause status reads as inactive.
                    OrderTypeViewParam(
                        orderTypeId = it.orderTypes?.id ?: 0,
                        name = it.orderTypes?.name ?: "",
                        isActive = it.pauseSmartwebStatus ?: false
                    )
                })

                _loadingLiveData.postValue(false)
            }, { error ->
                setErrorMessage(error.message ?: "", true)
                Timber.e(error)
            })

        disposable.apply(getDisposable()::add)
    }

    /**
     * index is the position of the order type in the list last posted by
     * getAllOrderTypesFromMerchant; orderType is its id and status is its new active state.
     */
    fun pauseSmartWebByOrderType(orderType: Int, status: Boolean, index: Int) {
        // The request is logged in a coroutine, so the network call below starts without waiting
        // for the log.
        viewModelScope.launch {
            logger.dataDogDebug(
                "PrinterConsole",
                "${preferenceManager.merchantKey} ${preferenceManager.terminalId} PAUSE_ORDER  REQUEST",
                hashMapOf(
                    "settings" to loggingHelper.getSettingsForLog(),
                    "orderType" to orderType,
                    "pause" to status,
                    "index" to index
                )
            )
        }
        _loadingLiveData.value = true

        val disposable = zenmetecApi.pauseSmartWebOrdering(
            RequestPauseSmartWeb.getUrl(preferenceManager),
            RequestPauseSmartWeb.getRequestObject(orderType, status, preferenceManager)
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.message.equals("success", true)) {
                    // The API reports success through its message text, compared ignoring case, so
                    // "SUCCESS" also counts.
                    _successLiveData.postValue(true)
                    // Changes the item already held in the list LiveData in place; no new list is
                    // posted, so observers are not notified of this change.
                    _orderTypesLiveData.value?.get(index)?.isActive = status
                } else {
                    // Non-success replies and network errors are both reported without a retry
                    // option, unlike a failed load.
                    setErrorMessage(response.message ?: "", false)
                }

                Timber.d(response.message)
                // The response is logged only after the outcome has been posted.
                viewModelScope.launch {
                    logger.dataDogDebug(
                        "PrinterConsole",
                        "${preferenceManager.merchantKey} ${preferenceManager.terminalId} PAUSE_ORDER RESPONSE",
                        hashMapOf(
                            "apiResponse" to response,
                            "settings" to loggingHelper.getSettingsForLog()
                        )
                    )
                }
            }, { error ->
                setErrorMessage(error.message ?: "", false)
                viewModelScope.launch {
                    logger.dataDogError(
                        "PrinterConsole",
                        "${preferenceManager.merchantKey} ${preferenceManager.terminalId} ERROR_PAUSE_ORDER ", Exception(error),
                        hashMapOf(
                            "settings" to loggingHelper.getSettingsForLog(),
                            "errorTag" to "ERROR_PAUSE_ORDER "
                        )
                    )
                }
                Timber.e(error)
            })

        disposable.apply(getDisposable()::add)
    }

    // Always shows the generic error text; the raw message is not exposed to the UI
    private fun setErrorMessage(message: String, isShowRetry: Boolean) {
        _errorLiveData.postValue(ERROR_MESSAGE to isShowRetry)
    }

    /**
     * These getters expose the mutable holders as read-only LiveData.
     */
    val orderTypeLiveData: LiveData<List<OrderTypeViewParam>> get() = _orderTypesLiveData
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    val errorLiveData: LiveData<Pair<String, Boolean>> get() = _errorLiveData
    val successLiveData: LiveData<Boolean> get() = _successLiveData
}
