/*
 * Keeps the last visited QSR order URL as observable state and sends two kinds of Datadog log
 * events: URL visits and completed orders. Each log call runs in its own coroutine through the
 * inherited logToDataDog.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject
import kotlinx.coroutines.launch

class QSROrderViewModel @Inject constructor(
) : LoggableViewModel(
    "QSR_ORDER"
) {

    private val _updatedHistory = MutableLiveData<String>()
    val updatedHistory: LiveData<String> get() = _updatedHistory

    fun updateHistory(url: String?) {
        // A null URL is stored as an empty string, so observers of updatedHistory never receive
        // null.
        _updatedHistory.value = url ?: ""
    }

    fun logUrlToDatadog(url: String) {
        // The launch is tied to viewModelScope, so a log that has not finished yet is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    false,
                    "qsr_url_visited",
                    "qsr_order",
                    "QSR URL VISITED: $url",
                    mapOf("qsrUrl" to url)
                )
            )

        }
    }

    fun logAutoCloseQSR(orderId: String) {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    false,
                    "qsr_order_completed",
                    "qsr_order",
                    "QSR ORDER COMPLETED - $orderId",
                    mapOf("orderId" to orderId)
                )
            )

        }
    }
}
