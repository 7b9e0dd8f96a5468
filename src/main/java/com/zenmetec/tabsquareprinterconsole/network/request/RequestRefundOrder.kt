/*
 * Builds the JSON body and endpoint URL for a refund update. The body builder takes the merchant
 * key directly as an argument. The URL builder instead reads the environment mode and ECMS flag
 * from preferences. It picks one of eight hosts and appends a fixed refund path.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestRefundOrder {
    fun getRefundOrderUrlRequest(merchantKey: String, orderId: String, amount: Double) =
        JsonObject().apply {
            addProperty("merchantKey", merchantKey)
            addProperty("orderId", orderId)
            // The status is the constant "FULL" whatever amount is passed, so this builder cannot
            // describe a partial refund.
            addProperty("status", "FULL")
            addProperty("amount", amount)
        }

    fun getRefundOrderUrl(preferenceManager: SharePreferenceManager): String {
        // Any mode other than the three named falls to the else host; the refund path is appended
        // to whichever host is chosen.
        return when (preferenceManager.environmentMode) {
            Environment.STAGING -> if (preferenceManager.isEcmsMerchant) "https://stag-api-kiosk-ecms.backend.example" else "https://stag-api-kiosk.backend.example"
            Environment.UAT -> if (preferenceManager.isEcmsMerchant) "https://uat-api-kiosk-ecms.backend.example" else "https://uat-api-kiosk.backend.example"
            Environment.DEVELOPMENT -> if (preferenceManager.isEcmsMerchant) "https://dev-api-kiosk-ecms.backend.example" else "https://dev-api-kiosk.backend.example"
            else -> if (preferenceManager.isEcmsMerchant) "https://api-kiosk-ecms.backend.example" else "https://api-kiosk.backend.example"
        } + "/rest/orders/refund/update"
    }
}
