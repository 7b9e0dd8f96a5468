package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the PC backend's and ECMS API's account calls the app makes: log in
 * (mc/users/login, rest/users/login), token refresh (app/printerconsole/refresh), merchant
 * configuration, virtual-kitchen outlets, order-type settings and device registration/status.
 */
internal fun HttpApi.accountRoutes(state: BackendState) {
    fun login(call: HttpApi.Call): HttpApi.Reply {
        val email = call.body.optString("email", call.body.optString("username"))
        val user = state.users.firstOrNull { it.getString("email").equals(email, true) && it.getString("password") == call.body.optString("password") }
            ?: return error(400, "Invalid email or password")
        val merchantKey = user.getString("merchantKey")
        val token = state.tokens.issue(user.getString("email"), merchantKey)
        return ok(JSONArray().put(JSONObject()
            .put("id", user.getInt("id")).put("organization_id", user.getInt("organizationId"))
            .put("email", user.getString("email")).put("customer_key", merchantKey).put("merchantKey", merchantKey)
            .put("userToken", token).put("token", token).put("time_zone", user.getString("timeZone"))))
    }
    post("mc/users/login", auth = false, handler = ::login)
    post("rest/users/login", auth = false, handler = ::login)

    // The body is the current token as a JSON string; it is also the Authorization header.
    post("app/printerconsole/refresh", auth = false) { call ->
        val current = (call.json() as? String) ?: call.headers["authorization"].orEmpty().removePrefix("Bearer").trim()
        val payload = state.tokens.verify(current) ?: return@post error(401, "Token expired or invalid")
        ok(JSONObject().put("token", state.tokens.issue(payload.getString("sub"), payload.getString("merchantKey"))))
    }

    post("mc/users/merchant") { call ->
        val merchant = state.merchant(call.body.optString("merchantKey")) ?: return@post error(404, "Merchant not found")
        ok(JSONArray().put(state.config(merchant)))
    }

    // Also fetched by the pause-orders screen without authentication.
    get("/rest/virtualkitchen/outlets/{merchant-key}", auth = false) { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        ok(merchant.optJSONArray("outlets") ?: JSONArray())
    }

    get("/api/v1/ordertypesettings/{merchant-key}") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        ok(merchant.getJSONArray("orderTypes"))
    }

    // Device registration: one device key per installation, kept with its last reported status.
    post("pc-backend/devices/create") { call ->
        val merchantKey = call.body.optString("merchantCode", call.body.optString("merchantKey", call.merchantKey!!))
        val merchant = state.merchant(merchantKey) ?: return@post error(404, "Merchant not found")
        val installation = call.body.optString("installationId", call.body.optString("deviceUuid", ""))
        val device = state.devices.values.firstOrNull { it.optString("installationId") == installation && installation.isNotEmpty() }
            ?: JSONObject().put("deviceKey", "PC%06d".format(state.nextId())).put("installationId", installation)
                .also { state.devices[it.getString("deviceKey")] = it }
        device.put("merchantKey", merchantKey).put("registration", call.body).put("status", "registered")
        ok(JSONArray().put(JSONObject().put("countryCode", merchant.getJSONArray("outlets").getJSONObject(0).optString("countryCode", "SG"))
            .put("deviceKey", device.getString("deviceKey")).put("merchantKey", merchantKey)
            .put("opsSupport", "Enabled").put("supportedLanguages", "en,zh")))
    }
    post("pc-backend/devices/unreg") { call ->
        val device = state.devices[call.body.optString("deviceKey")] ?: return@post error(404, "Device not registered")
        device.put("status", "unregistered")
        ok("Device unregistered")
    }
    post("pc-backend/devices/{status}") { call ->
        val device = state.devices[call.body.optString("deviceKey")] ?: return@post error(404, "Device not registered")
        device.put("status", call.param("status")).put("appVersion", call.body.optString("deviceAppVersion"))
            .put("statusAt", BackendState.iso(java.time.Instant.now()))
        ok("Status updated")
    }
}
