/*
 * Builds the endpoint URL and JSON body for pausing or resuming ordering of one order type. getUrl
 * picks a host from the stored environment mode and the ECMS flag, then appends one fixed path.
 * getRequestObject fills the body from the same preferences plus the caller's order type and flag.
 * The two methods share no state, so they can be called in either order.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestPauseSmartWeb{
    fun getUrl(preferenceManager: SharePreferenceManager): String {
        val isEcms = preferenceManager.isEcmsMerchant
        return when (preferenceManager.environmentMode) {
            Environment.STAGING -> if (isEcms) "https://stag-api-kiosk-ecms.backend.example" else "https://stag-api-kiosk.backend.example"
            Environment.UAT -> if (isEcms) "https://uat-api-kiosk-ecms.backend.example" else "https://uat-api-kiosk.backend.example"
            Environment.DEVELOPMENT -> if (isEcms) "https://dev-api-kiosk-ecms.backend.example" else "https://dev-api-kiosk.backend.example"
            else -> if (isEcms) "https://api-kiosk-ecms.backend.example" else "https://api-kiosk-smartweb.backend.example"
        } + "/rest/mc/ordertypesettings/pause_smartweb_ordering"
    }

    /**
     * The status argument is sent unchanged as "pause", so true asks for a pause and false for a
     * resume.
     */
    fun getRequestObject(orderType: Int, status: Boolean, preference: SharePreferenceManager): JsonObject {
        return JsonObject()
            .apply {
                addProperty("merchantKey", preference.merchantKey)
                addProperty("orderType", orderType)
                addProperty("pause", status)
            }
    }
}
