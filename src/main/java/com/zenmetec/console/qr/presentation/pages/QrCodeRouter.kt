/*
 * Declares the navigation and service hooks the QR screens call without depending on concrete
 * activities. restartService takes the caller's error and plain logging callbacks and returns a
 * Boolean result.
 */
package com.zenmetec.console.qr.presentation.pages

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData

interface QrCodeRouter {

    fun openPrinterSettingFragment(fragment: FragmentActivity)

    fun openWebviewActivity(activity: FragmentActivity, orderingUrl: String)

    fun restartService(
        activity: Activity,
        doErrorLog: (loggerErrorData: LoggerErrorData) -> Unit,
        doLog: (loggerData: LoggerData) -> Unit,
    ): Boolean
}
