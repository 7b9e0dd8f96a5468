package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.BackendState.Companion.iso
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the Sunmi IoT cloud printing calls the app makes (openapi.sunmi.com
 * .../device/onlineStatus, pushContent, ticket/printStatus, clearPrintJob): every cloud printer
 * is online, a pushed job is kept (readable by tests) and reported printed at once, so clearing
 * finds nothing queued. Answers in Sunmi's {code, msg, data} form (code 1 = success).
 */
internal fun HttpApi.sunmiRoutes(state: BackendState) {
    fun reply(data: Any?) = HttpApi.raw(JSONObject().put("code", 1).put("msg", "success").put("data", data ?: JSONObject.NULL))
    fun signed(call: HttpApi.Call) = call.headers["sunmi-appid"].orEmpty().isNotEmpty() && call.headers["sunmi-sign"].orEmpty().isNotEmpty()
    fun refused() = HttpApi.raw(JSONObject().put("code", 40001).put("msg", "signature missing").put("data", JSONObject.NULL))

    post("/v2/printer/open/open/device/onlineStatus", auth = false) { call ->
        if (!signed(call)) return@post refused()
        reply(JSONObject().put("list", JSONArray().put(JSONObject().put("sn", call.body.optString("sn")).put("is_online", 1)))
            .put("page", JSONObject().put("page_no", 1).put("page_size", 10).put("total", 1)))
    }
    post("/v2/printer/open/open/device/pushContent", auth = false) { call ->
        if (!signed(call)) return@post refused()
        val tradeNo = call.body.optString("trade_no").ifEmpty { "T${state.nextId()}" }
        state.cloudPrintJobs[tradeNo] = JSONObject(call.body.toString()).put("trade_no", tradeNo).put("printedAt", iso(Instant.now()))
        reply(JSONObject().put("trade_no", tradeNo))
    }
    post("/v2/printer/open/open/ticket/printStatus", auth = false) { call ->
        if (!signed(call)) return@post refused()
        val job = state.cloudPrintJobs[call.body.optString("trade_no")]
        reply(JSONObject().put("sn", job?.optString("sn")).put("is_print", if (job != null) 1 else 0)
            .put("print_time", if (job != null) Instant.now().epochSecond.toInt() else 0))
    }
    post("/v2/printer/open/open/device/clearPrintJob", auth = false) { call ->
        if (!signed(call)) return@post refused()
        reply(JSONObject())
    }
}

/** All the routes of the stand-in back end. */
internal fun HttpApi.registerRoutes(state: BackendState) {
    accountRoutes(state)
    orderRoutes(state)
    paymentRoutes(state)
    qrRoutes(state)
    menuRoutes(state)
    pauseRoutes(state)
    reportRoutes(state)
    sunmiRoutes(state)
}
