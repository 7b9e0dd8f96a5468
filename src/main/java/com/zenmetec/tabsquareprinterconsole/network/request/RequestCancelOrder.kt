/*
 * Picks the order-update address for the current environment and merchant type and builds the
 * matching JSON body. Both values are read or built fresh on every call, and nothing is cached.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestCancelOrder {
    fun getCancelOrderUrl(preferenceManager: SharePreferenceManager): String {
        // The environment selects the host group. DEVELOPMENT, STAGING and UAT each have their own
        // hosts, and any other mode falls through to the last branch.
        return when(preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                // ECMS merchants get the -ecms host. For example, DEVELOPMENT with isEcmsMerchant
                // true returns the https dev-api-kiosk-ecms address, while false returns the http
                // dev-api-kiosk one.
                if(preferenceManager.isEcmsMerchant) {
                    "https://dev-api-kiosk-ecms.console-vendor.example/rest/orders/update"
                } else {
                    "http://dev-api-kiosk.console-vendor.example/rest/orders/update"
                }
            }
            Environment.STAGING -> {
                if(preferenceManager.isEcmsMerchant) {
                    "https://stag-api-kiosk-ecms.console-vendor.example/rest/orders/update"
                } else {
                    "https://stag-api-kiosk.console-vendor.example/rest/orders/update"
                }
            }
            Environment.UAT-> {
                if(preferenceManager.isEcmsMerchant) {
                    "https://uat-api-kiosk-ecms.console-vendor.example/rest/orders/update"
                } else {
                    "http://uat-api-kiosk.console-vendor.example/rest/orders/update"
                }
            }
            else -> {
                if(preferenceManager.isEcmsMerchant) {
                    "https://api-kiosk-ecms.console-vendor.example/rest/orders/update"
                } else {
                    "https://api-kiosk.console-vendor.example/rest/orders/update"
                }
            }
        }
    }

    /**
     * Builds a fresh JsonObject with merchantKey and orderId as strings and a fixed numeric status
     * of -3.
     */
    fun getCancelOrderUrlRequest(merchantKey: String, orderId: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("merchantKey", merchantKey)
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("status", -3)
        return jsonObject
    }
}
