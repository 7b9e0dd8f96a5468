package com.zenmetec.tabsquareprinterconsole.network.request

import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

/**
 * Chooses the printer-log address for the current environment on every call.
 */
object RequestLogging {

    /**
     * function to find the environment and return log in API
     * @param preferenceManager [SharePreferenceManager]
     * @return String - url
     */
    fun getLoggingUrl(preferenceManager: SharePreferenceManager): String {
        // Only DEVELOPMENT and STAGING have their own hosts. UAT and any other mode reach the last
        // branch and get the payments-2 address without a prefix, and every branch returns an http
        // address.
        return when(preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                "http://dev-payments-2.console-vendor.example/api/v1/log_printer/"
            }
            Environment.STAGING -> {
                "http://stag-payments-2.console-vendor.example/api/v1/log_printer/"
            }
            else -> {
                "http://payments-2.console-vendor.example/api/v1/log_printer/"
            }
        }
    }
}
