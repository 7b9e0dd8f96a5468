package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.BackendState.Companion.iso
import com.zenmetec.stubs.server.BackendState.Companion.money
import com.zenmetec.stubs.server.BackendState.Companion.parseTime
import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import com.zenmetec.stubs.server.HttpApi.Companion.raw
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the order calls the app makes: search and fetch orders (PC backend), acknowledge
 * receipt and printing, update/cancel/refund status (ECMS API), kitchen stations, driver
 * allocation (SmartWeb) and cash collection on an order.
 */
internal fun HttpApi.orderRoutes(state: BackendState) {
    get("/api/v1/merchants/{merchantKey}/orders") { call ->
        state.merchant(call.param("merchantKey")) ?: return@get error(404, "Merchant not found")
        val createdAfter = parseTime(call.query("createdAfter"))
        val createdBefore = parseTime(call.query("createdBefore"))
        val advAfter = parseTime(call.query("advanceDateAfter"))
        val advBefore = parseTime(call.query("advanceDateBefore"))
        val statuses = call.query("status")?.split(',')?.map { it.trim() }
        val moved = call.query("isMovedLiveOrders")?.toBoolean()
        fun inRange(t: Instant?, from: Instant?, to: Instant?) = t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))
        val byCreated = createdAfter != null || createdBefore != null
        val byAdvance = advAfter != null || advBefore != null
        val matching = state.ordersOf(call.param("merchantKey")).filter { o ->
            val advance = o.optJSONObject("orderAdvance")
            val created = inRange(parseTime(o.getString("createdDate")), createdAfter, createdBefore)
            val advanced = advance != null && inRange(parseTime(advance.optString("orderDateTime")), advAfter, advBefore)
            (!byCreated && !byAdvance || byCreated && created || byAdvance && advanced) &&
                (statuses == null || o.getString("status") in statuses) &&
                (moved == true || advance?.optBoolean("isMovedLiveOrders") != true)
        }.sortedBy { o -> o.optJSONObject("orderAdvance")?.optString("orderDateTime")?.takeIf { call.query("sortBy") == "TAKE_AWAY_TIME" } ?: o.getString("createdDate") }
            .let { if (call.query("desc") == "false") it else it.reversed() }
        val page = call.queryInt("page", 1).coerceAtLeast(1)
        val size = call.queryInt("pageSize", 20).coerceAtLeast(1)
        val slice = matching.drop((page - 1) * size).take(size)
        raw(JSONObject().put("total", matching.size).put("page", page).put("hasNext", page * size < matching.size)
            .put("data", slice.map { summary(it) }.toJsonArray()))
    }

    get("/api/v1/merchants/{merchantKey}/orders/{orderId}") { call ->
        val order = state.order(call.param("merchantKey"), call.param("orderId")) ?: return@get error(404, "Order not found")
        raw(JSONObject().put("data", JSONArray().put(order)))
    }

    post("/pc-backend/order/ack") { call ->
        val order = state.order(call.body.optString("merchantKey"), call.body.optString("orderId")) ?: return@post error(404, "Order not found")
        state.orderAcks.add(call.body)
        state.log(order, "Received by ${call.body.optString("pcId")}")
        ok("Acknowledged")
    }

    post("/pc-backend/v2/order/update") { call ->
        val order = state.order(call.merchantKey, call.body.optString("orderId")) ?: return@post error(404, "Order not found")
        state.printingAcks.add(call.body)
        state.log(order, "Printing ${call.body.optString("printingStatus")} on ${call.body.optString("printerModel")}")
        ok("Printing status saved")
    }

    fun update(call: HttpApi.Call): HttpApi.Reply {
        val order = state.order(call.body.optString("merchantKey"), call.body.optString("orderId")) ?: return error(404, "Order not found")
        val target = STATUS_BY_CODE[call.body.optInt("status")] ?: return error(400, "Unknown status ${call.body.opt("status")}")
        val current = order.getString("status")
        if (current in FINAL_STATUSES) return error(400, "Order is already $current")
        if (target == "STATUS_REJECTED" && current != "STATUS_NEW" && current != "STATUS_NOT_CONFIRM") return error(400, "Only a new order can be rejected")
        state.changeStatus(order, target, "Changed to $target by console", push = true)
        return ok("Order updated")
    }
    post("/api/orders/update", handler = ::update)
    post("/api/orders/update/fc", handler = ::update)

    post("/api/orders/refund/update") { call ->
        val order = state.order(call.body.optString("merchantKey"), call.body.optString("orderId")) ?: return@post error(404, "Order not found")
        refund(state, order, call.body.optDouble("amount", order.getDouble("orderAmount")), "Refund", null)
            ?.let { return@post error(400, it) }
        ok("Order refunded")
    }

    post("pc-backend/printer/{merchant-key}") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@post error(404, "Merchant not found")
        ok(merchant.getJSONArray("kitchenStations"))
    }

    post("/sw/SearchDeliveryPartner", auth = false) { call ->
        val order = state.order(null, call.body.optString("orderId"))
            ?: return@post raw(JSONObject().put("status", false).put("response_code", 404).put("response_msg", "Order not found"))
        order.put("orderDeliveryPartner", JSONObject().put("id", state.nextId()).put("driverDetail", JSONObject().put("name", "Driver 1").put("phone", "+65 8000 0001").toString()).put("vehicleType", "motorbike"))
        state.changeStatus(order, "ASSIGNING_DRIVER", "Driver requested", push = false)
        raw(JSONObject().put("status", true).put("response_code", 200).put("response_msg", "Driver allocated"))
    }
    post("sw/cancelDeliveryPartner") { call ->
        val order = state.order(null, call.body.optString("orderId"))
        if (order?.has("orderDeliveryPartner") != true)
            return@post raw(JSONObject().put("status", false).put("response_code", 404).put("response_msg", "No driver allocated"))
        order.remove("orderDeliveryPartner")
        raw(JSONObject().put("status", true).put("response_code", 200).put("response_msg", "Driver cancelled"))
    }

    post("v1/merchants/{merchantKey}/tables/{tableName}/order/{orderId}/payments") { call ->
        val order = state.order(call.param("merchantKey"), call.param("orderId")) ?: return@post error(404, "Order not found")
        for (p in call.body.getJSONArray("payments").objects()) {
            val amount = p.getDouble("amount")
            order.getJSONArray("orderPayments").put(JSONObject().put("id", state.nextId()).put("paymentId", state.nextId())
                .put("amount", amount).put("amountFloat", amount).put("paymentType", p.optString("payment_type"))
                .put("isOffline", p.optBoolean("is_offline_payment")).put("status", 1).put("createdDate", iso(Instant.now()))
                .put("transactionId", p.optString("paymentCode")))
            state.recordPayment(call.param("merchantKey"), amount, p.optString("payment_type"), source = p.optString("source", "cash"),
                orderId = order.getInt("id").toString(), tableNo = call.param("tableName"))
            val session = state.tableSessions.values.firstOrNull { it.getString("posSessionId") == order.optString("posSessionId") }
            session?.put("balance", money((session.getDouble("balance") - amount).coerceAtLeast(0.0)))
        }
        // a hold-pay order waits unconfirmed until the amount the console bills (orderAmount) is paid; then it is new
        val paid = order.getJSONArray("orderPayments").objects().filter { it.getInt("status") == 1 }.sumOf { it.getDouble("amount") }
        if (order.getString("status") in HOLD_STATUSES && money(paid) >= order.getDouble("orderAmount"))
            state.changeStatus(order, "STATUS_NEW", "Paid and confirmed", push = true)
        ok("Payment recorded")
    }
}

private val STATUS_BY_CODE = mapOf(1 to "STATUS_NEW", 2 to "STATUS_READY", 3 to "STATUS_CLOSED", 4 to "STATUS_REFUNDED",
    -3 to "STATUS_REJECTED", 6 to "ASSIGNING_DRIVER", -1 to "STATUS_NOT_CONFIRM")
private val HOLD_STATUSES = setOf("STATUS_NOT_CONFIRM", "STATUS_UNPAID_ORDER")
private val FINAL_STATUSES = setOf("STATUS_CLOSED", "STATUS_REFUNDED", "STATUS_REJECTED", "CANCEL/VOID")

/** An order as the order search lists it (OrderDto). */
internal fun summary(o: JSONObject): JSONObject {
    val payments = o.getJSONArray("orderPayments").objects()
    return JSONObject().put("orderId", o.getInt("id").toString()).put("orderNo", o.optString("orderNo"))
        .put("customerName", o.optString("customerName")).put("tableNumber", o.optJSONObject("orderPosInformation")?.optString("tableNo"))
        .put("orderStatus", o.getString("status")).put("orderType", o.optString("orderType")).put("appType", o.optString("appType"))
        .put("buzzerNo", o.opt("buzzerNo")).put("queueNo", o.optString("queueNo"))
        .put("orderItemsCount", o.getJSONArray("orderItemDetails").objects().sumOf { it.optInt("quantity", 1) })
        .put("baseOrderPayments", payments.map { JSONObject().put("id", it.getInt("id")).put("status", it.getInt("status"))
            .put("paymentType", it.optString("paymentType")).put("isOffline", it.optBoolean("isOffline")) }.toJsonArray())
        .put("orderAdvance", o.optJSONObject("orderAdvance")?.let { JSONObject(it.toString()).put("posOrder", it.optBoolean("isPosOrder"))
            .put("changedDate", it.getString("changedDate").dropLast(1) + "+00:00") })   // the search gives it with an offset
        .put("cashPaid", payments.any { it.optString("paymentType").equals("CASH", true) && it.getInt("status") == 1 })
        .put("total", o.getDouble("orderAmount")).put("date", o.getString("createdDate").substringBefore('.') + "Z")
        .put("isCsoOrder", o.optBoolean("isCsoOrder")).put("isVoid", o.optBoolean("isVoid"))
}

/** Refunds [amount] of [order]; returns an error message when not allowed. */
internal fun refund(state: BackendState, order: JSONObject, amount: Double, reason: String, paymentCode: String?): String? {
    if (order.optBoolean("isVoid")) return "Order is voided"
    val refunds = order.getJSONArray("orderRefunds")
    val refunded = refunds.objects().sumOf { it.getDouble("amount") }
    val total = order.getDouble("orderAmount")
    if (amount <= 0 || money(refunded + amount) > total) return "Refund amount exceeds the refundable amount"
    refunds.put(JSONObject().put("id", state.nextId()).put("refundType", if (money(refunded + amount) == total) "full" else "partial")
        .put("amount", amount).put("paymentCode", paymentCode).put("status", "success").put("refundReason", reason)
        .put("refundDate", iso(Instant.now())))
    if (money(refunded + amount) == total) state.changeStatus(order, "STATUS_REFUNDED", "Refunded: $reason", push = false)
    return null
}
