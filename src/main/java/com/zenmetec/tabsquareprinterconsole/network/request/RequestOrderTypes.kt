package com.zenmetec.tabsquareprinterconsole.network.request

import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

/**
 * Builds the order-type settings address for the current merchant by reading the environment, the
 * ECMS flag and the merchant key from the preference manager on each call.
 */
object RequestOrderTypes {

    fun getUrl(preferenceManager: SharePreferenceManager) : String {
        // Uses the same environment and ECMS host layout as the order-update address, but the path
        // is ordertypesettings.
        return when(preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                // The merchant key becomes the last path segment. For example, with STAGING,
                // isEcmsMerchant false and key abc, the result is the stag-api-kiosk address
                // ending in /rest/mc/ordertypesettings/abc.
                if(preferenceManager.isEcmsMerchant) {
                    "https://dev-api-kiosk-ecms.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                } else {
                    "http://dev-api-kiosk.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                }
            }
            Environment.STAGING -> {
                if(preferenceManager.isEcmsMerchant) {
                    "https://stag-api-kiosk-ecms.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                } else {
                    "https://stag-api-kiosk.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                }
            }
            Environment.UAT-> {
                if(preferenceManager.isEcmsMerchant) {
                    "https://uat-api-kiosk-ecms.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                } else {
                    "http://uat-api-kiosk.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                }
            }
            else -> {
                // Any environment other than the three named ones gets the https host without a
                // prefix, and ECMS merchants get the api-kiosk-ecms host.
                if(preferenceManager.isEcmsMerchant) {
                    "https://api-kiosk-ecms.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                } else {
                    "https://api-kiosk.console-vendor.example/rest/mc/ordertypesettings/" + preferenceManager.merchantKey
                }
            }
        }
    }
}
