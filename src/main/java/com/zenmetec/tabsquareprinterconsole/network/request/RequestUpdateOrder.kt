/*
 * Builds the JSON body and URL for changing an order's status. There are two body shapes: a plain
 * one that takes the merchant key from the caller, and a food court one that reads the merchant
 * key and category from preferences. The URL is chosen from three stored settings: environment
 * mode, ECMS flag and foodcourtMode. That gives sixteen possible strings. The caller picks the
 * body builder, while the URL reads foodcourtMode independently.
 */
package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestUpdateOrder {
    /**
     * The status is sent as a raw integer, and nothing here checks its range.
     */
    fun getUpdateOrderRequest(merchantKey: String, orderId: String, status: Int): JsonObject {
        return JsonObject().apply {
            addProperty("merchantKey", merchantKey)
            addProperty("orderId", orderId)
            addProperty("status", status)
        }
    }

    /**
     * This body has the same fields as the plain one plus "categoryId" from foodcourtCategoryId;
     * the merchant key comes from preferences, not from an argument.
     */
    fun getUpdateFoodCourtOrderRequest(preferenceManager: SharePreferenceManager, orderId: String, status: Int): JsonObject {
        return JsonObject().apply {
            addProperty("merchantKey", preferenceManager.merchantKey)
            addProperty("orderId", orderId)
            addProperty("status", status)
            addProperty("categoryId", preferenceManager.foodcourtCategoryId)
        }
    }

    fun getUpdateOrderUrl(preferenceManager: SharePreferenceManager): String {
        return when (preferenceManager.environmentMode) {
            Environment.STAGING -> if (preferenceManager.isEcmsMerchant) {
                if (preferenceManager.foodcourtMode) "https://stag-api-kiosk-ecms.backend.example/api/orders/update/fc" else "https://stag-api-kiosk-ecms.backend.example/api/orders/update"
            } else {
                if (preferenceManager.foodcourtMode) "https://stag-api-kiosk.backend.example/api/orders/update/fc" else "https://stag-api-kiosk.backend.example/api/orders/update"
            }
            Environment.UAT -> if (preferenceManager.isEcmsMerchant) {
                if (preferenceManager.foodcourtMode) "https://uat-api-kiosk-ecms.backend.example/api/orders/update/fc" else "https://uat-api-kiosk-ecms.backend.example/api/orders/update"
            } else {
                if (preferenceManager.foodcourtMode) "https://uat-api-kiosk.backend.example/api/orders/update/fc" else "https://uat-api-kiosk.backend.example/api/orders/update"
            }
            Environment.DEVELOPMENT -> if (preferenceManager.isEcmsMerchant) {
                if (preferenceManager.foodcourtMode) "https://dev-api-kiosk-ecms.backend.example/api/orders/update/fc" else "https://dev-api-kiosk-ecms.backend.example/api/orders/update"
            } else {
                if (preferenceManager.foodcourtMode) "https://dev-api-kiosk.backend.example/api/orders/update/fc" else "https://dev-api-kiosk.backend.example/api/orders/update"
            }
            else -> if (preferenceManager.isEcmsMerchant) {
                if (preferenceManager.foodcourtMode) "https://api-kiosk-ecms.backend.example/api/orders/update/fc" else "https://api-kiosk-ecms.backend.example/api/orders/update"
            } else {
                if (preferenceManager.foodcourtMode) "https://api-kiosk.backend.example/api/orders/update/fc" else "https://api-kiosk.backend.example/api/orders/update"
            }
        }
    }
}
