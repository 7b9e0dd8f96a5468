package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the order-pausing calls the app makes: pausing SmartWeb ordering per order type
 * (PATCH .../ordertypesettings/pause_smartweb_ordering), listing the merchant's delivery partners
 * with their pause state, and pausing/resuming partners.
 */
internal fun HttpApi.pauseRoutes(state: BackendState) {
    patch("/api/v1/ordertypesettings/pause_smartweb_ordering") { call ->
        val merchant = state.merchant(call.body.optString("merchantKey")) ?: return@patch error(404, "Merchant not found")
        val type = merchant.getJSONArray("orderTypes").objects().firstOrNull { it.getJSONObject("orderTypes").getInt("id") == call.body.optInt("orderType") }
            ?: return@patch error(404, "Order type not found")
        type.put("pause_smartweb_ordering", call.body.optBoolean("pause"))
        HttpApi.raw(JSONObject().put("status", 200).put("message", if (call.body.optBoolean("pause")) "Ordering paused" else "Ordering resumed"))
    }

    get("pc-backend/sc/v2/thirdparty/partner-merchant/{merchantKey}") { call ->
        val merchant = state.merchant(call.param("merchantKey")) ?: return@get error(404, "Merchant not found")
        val partners = merchant.getJSONArray("deliveryPartners").objects()
        ok(partners.drop(call.queryInt("skip", 0)).take(call.queryInt("limit", partners.size)).toJsonArray(), total = partners.size)
    }

    post("pc-backend/sc/thirdparty/merchant/{merchantKey}/pause") { call ->
        val merchant = state.merchant(call.param("merchantKey")) ?: return@post error(404, "Merchant not found")
        val ids = call.body.getJSONArray("partner_id").let { a -> (0 until a.length()).map { a.getInt(it) } }
        val results = ids.map { id ->
            val partner = merchant.getJSONArray("deliveryPartners").objects().firstOrNull { it.getInt("partner_id") == id }
            partner?.put("is_paused", if (call.body.optBoolean("isPause")) "1" else "0")
                ?.put("pause_duration", call.body.optString("duration"))?.put("closed_reason", call.body.optString("closedReason"))
            JSONObject().put("partner_id", id).put("success", partner != null)
                .put("error", if (partner == null) JSONObject().put("name", "NotFound").put("message", "Partner $id not found") else JSONObject.NULL)
        }
        ok(results.toJsonArray())
    }
}
