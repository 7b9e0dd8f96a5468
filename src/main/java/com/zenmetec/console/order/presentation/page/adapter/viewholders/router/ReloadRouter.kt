/*
 * Declares one operation that takes an Activity plus two callbacks, one for error log entries and
 * one for plain log entries.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders.router

import android.app.Activity
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData

interface ReloadRouter {
    fun reloadRouter(activity: Activity, doErrorLog: (LoggerErrorData) -> Unit, doLog : (LoggerData) -> Unit)
}
