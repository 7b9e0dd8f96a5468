/*
 * Picks the fixed pause-smartweb-ordering endpoint for the configured environment. Unlike the
 * order-type URL, it carries no outlet or merchant key.
 */
package com.zenmetec.console.pauseorder.domain.utils

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.Environment

object RequestPauseSmartweb {
    suspend fun getUrl(printerConsoleConfig: PrinterConsoleConfig) : String? {
        val environment =
            Environment.getFromCode(printerConsoleConfig.getAppEnvironment().toInt())
        var url: String? = null
        when (environment) {
            Environment.Staging -> {
                url =
                    "https://backend.staging.example/api/v1/ordertypesettings/pause_smartweb_ordering"
            }

            Environment.Uat -> {
                url =
                    "https://backend.uat.example/api/v1/ordertypesettings/pause_smartweb_ordering"
            }

            Environment.Production -> {
                url = "https://backend.prod.example/api/v1/ordertypesettings/pause_smartweb_ordering"
            }

            Environment.ProductionEU -> {
                url = "https://backend.prod-eu.example/api/v1/ordertypesettings/pause_smartweb_ordering"
            }
        }

        // Null unless one of the four environments matched.
        return url
    }
}
