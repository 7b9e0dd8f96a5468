/*
 * Routes the QR screen to the printer settings or to a web page, and tries to keep the order
 * service running. restartService checks whether ZenmeTecOrderService is running, starts it
 * through ZenmeTecOrderServiceFactory if not, and checks again. The logging callbacks are passed
 * straight through to the factory.
 */
package com.zenmetec.router

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.setting.presentation.pages.mainsetting.FoodpandaSupportActivity
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingActivity
import com.zenmetec.service.ZenmeTecOrderService
import com.zenmetec.tabsquareprinterconsole.ZenmeTecOrderServiceFactory

import javax.inject.Inject

import timber.log.Timber

class QrCodeRouterImpl @Inject constructor() : QrCodeRouter {
    override fun openPrinterSettingFragment(fragment: FragmentActivity) {
        fragment.startActivity(Intent(fragment, PrinterSettingActivity::class.java))
    }
    override fun openWebviewActivity(fragment: FragmentActivity, urlString: String) {
        val intent = Intent(fragment, FoodpandaSupportActivity::class.java)
        // The URL travels in the "foodPandaUrl" extra of the intent that opens the web view
        // activity.
        intent.putExtra("foodPandaUrl",urlString)
        fragment.startActivity(intent)
    }

    /**
     * Returns true as soon as the service is seen running and false only after every attempt
     * fails.
     */
    override fun restartService(
        activity: Activity,
        doErrorLog: (LoggerErrorData) -> Unit,
        doLog: (LoggerData) -> Unit
    ): Boolean {
        // The range 0..2 gives three attempts. If the service never shows up, starts is called
        // three times and false is returned.
        for (item in 0..2) {
            if (isServiceRunning(activity, ZenmeTecOrderService::class.java)) {
                Timber.tag("QrCodeRouterImpl").d("service started")
                return true
            } else {
                Timber.tag("QrCodeRouterImpl").d("service not started, stating the service")
                ZenmeTecOrderServiceFactory.starts(activity, true, doErrorLog, doLog)
                // The check runs right after starts returns. A service that comes up later is
                // picked up by the next iteration's first check.
                if (isServiceRunning(activity, ZenmeTecOrderService::class.java)) {
                    Timber.tag("QrCodeRouterImpl").d("service started")
                    return true
                }
            }
        }
        Timber.tag("QrCodeRouterImpl").d("service cannot start")
        return false
    }

    /**
     * Scans the services the ActivityManager reports and matches them by fully qualified class
     * name.
     */
    private fun <T> isServiceRunning(context: Context, service: Class<T>): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE removes the limit on how many services are listed.
        val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)
        runningServices.forEach {
            if (it.service.className == service.name) {
                return true
            }
        }
        return false
    }
}
