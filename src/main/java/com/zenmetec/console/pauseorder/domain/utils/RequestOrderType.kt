/*
 * Builds the order-type settings URL for the configured environment and appends a key to it. The
 * key is the virtual-kitchen outlet key when the app runs as a virtual kitchen, and the merchant
 * key otherwise.
 */
package com.zenmetec.console.pauseorder.domain.utils

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.Environment

object RequestOrderType {
    suspend fun getUrl(printerConsoleConfig: PrinterConsoleConfig, pauseOrdersConfig: PauseOrdersConfig) : String? {
        // The environment code is stored as a string and parsed with toInt, which throws on
        // non-numeric text.
        val environment =
            Environment.getFromCode(printerConsoleConfig.getAppEnvironment().toInt())
        var url: String? = null
        val isVirtualKitchen = printerConsoleConfig.isVirtualKitchen()
        val kitchenOutletKey =
            if (isVirtualKitchen) pauseOrdersConfig.getVirtualKitchenOutletKey()
            else printerConsoleConfig.getAppMerchantKey()

        when (environment) {
            Environment.Staging -> {
                url = "https://backend.staging.example/api/v1/ordertypesettings/$kitchenOutletKey"
            }

            Environment.Uat -> {
                url = "https://backend.uat.example/api/v1/ordertypesettings/$kitchenOutletKey"
            }

            Environment.Production -> {
                url = "https://backend.prod.example/api/v1/ordertypesettings/$kitchenOutletKey"
            }

            Environment.ProductionEU -> {
                url = "https://backend.prod-eu.example/api/v1/ordertypesettings/$kitchenOutletKey"
            }
        }

        // Stays null when the environment matches none of the four branches.
        return url
    }
}
