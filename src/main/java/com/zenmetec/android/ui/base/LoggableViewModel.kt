/*
 * Sends page views and user actions to logging use cases, each inside viewModelScope so that
 * pending sends are cancelled when the view model is cleared. The four use cases are lateinit
 * fields set by injection, so they must be injected before any log method's coroutine runs. The
 * action loggers build a LoggerData tagged with the constructor's eventName and nest feature
 * details under a "data" key, with the caller's extra entries merged in.
 */
package com.zenmetec.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.logger.analytics.LogToAnalytics
import com.zenmetec.console.logger.analytics.SubSessionType
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogPageView
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject
import kotlinx.coroutines.launch

open class LoggableViewModel(private val eventName: String) : ViewModel() {
    /**
     * Kept per view model instance, so only the first page view it logs is a start.
     */
    private var isPageViewAlreadyLogged: Boolean = false

    /**
     * Reading any of these injected fields before injection throws, and here that would happen
     * inside the launched coroutine.
     */
    @Inject
    lateinit var logErrorToDataDog: LogErrorToDataDog

    @Inject
    lateinit var logPageView: LogPageView

    @Inject
    lateinit var logToAnalytics: LogToAnalytics

    @Inject
    lateinit var logToDataDog: LogToDataDog

    /**
     * For example, the first resume sends (page, "start") and every later resume sends (page,
     * "return").
     */
    fun logPageView(page: String) {
        if (isPageViewAlreadyLogged) {
            viewModelScope.launch {
                logPageView.execute(page, "return")
            }
        } else {
            // Set before launching, so two quick calls still send only one "start".
            isPageViewAlreadyLogged = true
            viewModelScope.launch {
                logPageView.execute(page, "start")
            }
        }
    }

    /**
     * For onFeature "Save" and content 3, the message is "Save - 3". Because the caller's map is
     * added last, its "feature" or "content" keys replace the built ones.
     */
    fun logClickAction(onFeature: String, content: Any, data: Map<String, Any> = emptyMap()) {
        viewModelScope.launch {
            val loggerData = LoggerData(
                action = "click",
                event = eventName,
                message = "$onFeature - $content",
                data = mapOf(
                    "data" to mapOf(
                        "feature" to onFeature,
                        "content" to content
                    ) + data
                )
            )
            logToDataDog.execute(loggerData)
        }
    }

    /**
     * "changed" is logged as the text "Enabled" or "Disabled", not as a boolean.
     */
    fun logToggleAction(onFeature: String, isEnabled: Boolean, data: Map<String, Any> = emptyMap()) {
        viewModelScope.launch {
            val loggerData = LoggerData(
                action = "toggle",
                event = eventName,
                message = onFeature,
                data = mapOf(
                    "data" to mapOf(
                        "feature" to onFeature,
                        "changed" to toggleToString(isEnabled)
                    ) + data
                )
            )
            logToDataDog.execute(loggerData)
        }
    }

    /**
     * Same shape as a click, but valueChangeTo goes under "changed" instead of "content".
     */
    fun logConfirmAction(onFeature: String, valueChangeTo: Any, data: Map<String, Any> = emptyMap())  {
        viewModelScope.launch {
            val loggerData = LoggerData(
                action = "confirm",
                event = eventName,
                message = "$onFeature - $valueChangeTo",
                data = mapOf(
                    "data" to mapOf(
                        "feature" to onFeature,
                        "changed" to valueChangeTo
                    ) + data
                )
            )
            logToDataDog.execute(loggerData)
        }
    }

    /**
     * Unlike the other loggers, data is passed through as is, with no "data" wrapper, and the
     * message defaults to empty.
     */
    fun logCustomAction(action: String, data: Map<String, Any> = emptyMap(), message: String = "")  {
        viewModelScope.launch {
            val loggerData = LoggerData(
                action = action,
                event = eventName,
                message = message,
                data = data
            )
            logToDataDog.execute(loggerData)
        }
    }

    /**
     * This eventName parameter hides the constructor's eventName, and the event goes to analytics,
     * not DataDog.
     */
    fun logAnalytics(eventName: String, data: Map<String, Any>, subType: SubSessionType) {
        viewModelScope.launch {
           logToAnalytics.logEvent(eventName, data, subType)
        }
    }

    private fun toggleToString(it: Boolean): String {
        return if (it) "Enabled" else "Disabled"
    }








}
