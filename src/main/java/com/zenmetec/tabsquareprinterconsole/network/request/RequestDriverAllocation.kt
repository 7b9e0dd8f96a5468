package com.zenmetec.tabsquareprinterconsole.network.request

import com.google.gson.JsonObject
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

object RequestDriverAllocation {
    /**
     * Maps the environment to the SearchDeliveryPartner address. The host does not depend on the
     * merchant type, and any mode other than the three named ones gets the last address.
     */
    fun getDriverAllocationUrl(preferenceManager: SharePreferenceManager): String = when (preferenceManager.environmentMode) {
        Environment.DEVELOPMENT -> {
            "http://dev-clientapi.console-vendor.example/sw/SearchDeliveryPartner"
        }
        Environment.STAGING -> {
            "https://stag-clientapi.console-vendor.example/sw/SearchDeliveryPartner"
        }
        Environment.UAT -> {
            "http://uat-clientapi.console-vendor.example/sw/SearchDeliveryPartner"
        }
        else -> {
            "https://clientapi.console-vendor.example/sw/SearchDeliveryPartner"
        }
    }

    /**
     * Builds the search body. The boolean becomes the integer is_ecms, so true sends 1 and false
     * sends 0.
     */
    fun getDriverAllocationRequest(orderId: String, isEcms: Boolean): JsonObject {
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        // The timeout is always 3, and source is always the literal "PC".
        json.addProperty("timeout", 3)
        if (isEcms) {
            json.addProperty("is_ecms", 1)
        } else {
            json.addProperty("is_ecms", 0)
        }
        json.addProperty("source", "PC")
        return json
    }
}
