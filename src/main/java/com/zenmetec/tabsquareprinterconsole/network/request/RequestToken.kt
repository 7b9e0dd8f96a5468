/*
 * Builds the login request that obtains a token: a JSON body with key and secret fields, and the
 * login URL. Both methods branch on the stored environment mode. Only the URL also depends on the
 * ECMS flag. The body's field names come from two private constants, so every branch writes the
 * same keys.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestToken {
    /**
     * These names are the JSON field names the login endpoint reads, and they are shared by every
     * environment branch below.
     */
    private const val KEY_NAME = "key"
    private const val KEY_SECRET_NAME = "secret"

    fun getTokenRequest(preferenceManager: SharePreferenceManager): JsonObject {
        return JsonObject().apply {
            // UAT has no branch of its own here, so it takes the else values; a UAT-specific pair
            // would need a new branch.
            when(preferenceManager.environmentMode) {
                Environment.STAGING -> {
                    addProperty(KEY_NAME, "YOUR_API_KEY")
                    addProperty(KEY_SECRET_NAME, "YOUR_API_SECRET")
                }
                Environment.DEVELOPMENT -> {
                    addProperty(KEY_NAME, "YOUR_API_KEY")
                    addProperty(KEY_SECRET_NAME, "YOUR_API_SECRET")
                }
                else -> {
                    addProperty(KEY_NAME, "YOUR_API_KEY")
                    addProperty(KEY_SECRET_NAME, "YOUR_API_SECRET")
                }
            }
        }
    }

    /**
     * Each branch returns the complete URL including the login path, unlike the other builders,
     * which append a shared path after the when.
     */
    fun getTokenUrl(preferenceManager: SharePreferenceManager): String {
        return when (preferenceManager.environmentMode) {
            Environment.STAGING -> if (preferenceManager.isEcmsMerchant) "https://stag-api-kiosk-ecms.backend.example/app/smartweb/login" else "https://stag-api-kiosk.backend.example/app/smartweb/login"
            Environment.UAT -> if (preferenceManager.isEcmsMerchant) "https://uat-api-kiosk-ecms.backend.example/app/smartweb/login" else "https://uat-api-kiosk.backend.example/app/smartweb/login"
            Environment.DEVELOPMENT -> if (preferenceManager.isEcmsMerchant) "https://dev-api-kiosk-ecms.backend.example/app/smartweb/login" else "https://dev-api-kiosk.backend.example/app/smartweb/login"
            else -> if (preferenceManager.isEcmsMerchant) "https://api-kiosk-ecms.backend.example/app/smartweb/login" else "https://api-kiosk.backend.example/app/smartweb/login"
        }
     }
}
