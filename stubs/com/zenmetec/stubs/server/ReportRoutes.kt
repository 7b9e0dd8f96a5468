package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.BackendState.Companion.money
import com.zenmetec.stubs.server.BackendState.Companion.parseTime
import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the sales-report calls the app makes: every report is computed from the orders
 * the server holds in the requested period (startDate/endDate, filtered by order types, payment
 * types (an unpaid order has none to filter by), sources and statuses): sales summary, summaries by payment type, order type and source,
 * order lists, offline-payment list and summary, the PDF summary and the payment-type mapping. A
 * request that gives offset and limit gets one page of an order list: offset is the page's number,
 * from 1, and limit its size.
 */
internal fun HttpApi.reportRoutes(state: BackendState) {
    fun orders(call: HttpApi.Call): List<JSONObject> {
        val from = parseTime(call.body.optString("startDate"))
        val to = parseTime(call.body.optString("endDate"))
        fun list(name: String) = call.body.optJSONArray(name)?.let { a -> (0 until a.length()).map { a.getString(it) } }?.takeIf { it.isNotEmpty() }
        val types = list("orderTypes"); val payTypes = list("paymentTypes"); val sources = list("sources"); val statuses = list("status")
        return state.ordersOf(call.param("merchantKey")).filter { o ->
            val at = parseTime(o.getString("createdDate"))!!
            (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to)) &&
                (types == null || orderTypeCode(o) in types) && (sources == null || sourceCode(o) in sources) &&
                (statuses == null || o.getString("status") in statuses) &&
                (payTypes == null || paymentTypes(o).let { paid -> paid.isEmpty() || paid.any { it in payTypes } })
        }
    }
    fun sales(call: HttpApi.Call) = orders(call).filter { !it.optBoolean("isVoid") && it.getString("status") != "STATUS_REJECTED" }
    fun page(call: HttpApi.Call, rows: List<JSONObject>): List<JSONObject> {
        val limit = call.body.optInt("limit")
        if (limit <= 0 || !call.body.has("offset")) return rows
        return rows.drop(((call.body.getLong("offset") - 1) * limit).toInt().coerceAtLeast(0)).take(limit)
    }

    post("api/v2/merchants/{merchantKey}/reports/generalsalessummary/generate") { call ->
        val sales = sales(call)
        val total = money(sales.sumOf { it.getDouble("orderAmount") })
        val tax = money(sales.sumOf { it.getDouble("totalTax") })
        ok(JSONArray().put(JSONObject().put("totalOrder", sales.size).put("totalAmount", money(sales.sumOf { it.getDouble("totalAmount") }))
            .put("orderAmount", total)
            .put("averageOrderAmount", if (sales.isEmpty()) 0.0 else money(total / sales.size))
            .put("totalCharge", money(sales.sumOf { it.getDouble("totalCharge") })).put("totalTax", tax)
            .put("totalTaxExclusive", tax).put("totalTaxInclusive", 0.0).put("totalDiscount", 0.0).put("totalCashbackRedeem", 0.0)
            .put("totalRounding", money(sales.sumOf { it.optDouble("totalRounding", 0.0) }))
            .put("totalRefund", money(sales.sumOf { o -> o.getJSONArray("orderRefunds").objects().sumOf { it.getDouble("amount") } }))))
    }

    fun grouped(call: HttpApi.Call, type: String, key: (JSONObject) -> List<String>): HttpApi.Reply {
        val groups = linkedMapOf<String, MutableList<JSONObject>>()
        sales(call).forEach { o -> key(o).forEach { groups.getOrPut(it) { mutableListOf() }.add(o) } }
        return ok(groups.map { (name, list) ->
            JSONObject().put("summaryType", type).put("summaryCategoryId", name).put("summaryCategoryName", name).put("groupingProperty", type)
                .put("totalOrder", list.size).put("totalAmount", money(list.sumOf { it.getDouble("totalAmount") }))
                .put("orderAmount", money(list.sumOf { it.getDouble("orderAmount") })).put("advanceOrder", list.any { it.has("orderAdvance") })
        }.toJsonArray())
    }
    post("api/v2/merchants/{merchantKey}/reports/paymenttypesummary/generate") { grouped(it, "paymentType") { o -> paymentTypes(o).ifEmpty { listOf("UNPAID") } } }
    post("api/v2/merchants/{merchantKey}/reports/ordertypesummary/generate") { grouped(it, "orderType") { o -> listOf(orderTypeCode(o)) } }
    post("api/v2/merchants/{merchantKey}/reports/ordersourcesummary/generate") { grouped(it, "source") { o -> listOf(sourceCode(o)) } }

    post("api/v2/merchants/{merchantKey}/reports/orderlist/generate") { call -> ok(page(call, orders(call)).map { reportRow(it) }.toJsonArray()) }
    post("api/v2/merchants/{merchantKey}/reports/offlinepaymentorderlist") { call ->
        ok(page(call, sales(call).filter { o -> offline(o).isNotEmpty() }).map { reportRow(it) }.toJsonArray())
    }
    post("api/v2/merchants/{merchantKey}/reports/offlinepaymentsummary/generate") { call ->
        val byType = linkedMapOf<String, MutableList<Pair<JSONObject, JSONObject>>>()
        sales(call).forEach { o -> offline(o).forEach { p -> byType.getOrPut(p.optString("paymentType")) { mutableListOf() }.add(o to p) } }
        ok(byType.map { (type, list) ->
            JSONObject().put("paymentName", type).put("paymentDisplayName", type).put("totalOrders", list.map { it.first }.distinct().size)
                .put("totalAmount", money(list.sumOf { it.second.getDouble("amount") }))
                .put("orderAmount", money(list.map { it.first }.distinct().sumOf { it.getDouble("orderAmount") }))
        }.toJsonArray())
    }

    get("api/v1/paymentmappings/type/{merchantKey}") { call ->
        val merchant = state.merchant(call.param("merchantKey")) ?: return@get error(404, "Merchant not found")
        ok(merchant.getJSONArray("paymentMappings"))
    }

    post("/api/v2/merchants/{merchantKey}/reports/pdf/generate") { call ->
        val sales = sales(call)
        val lines = listOf("Sales summary ${call.body.optString("startDate")} - ${call.body.optString("endDate")}",
            "Orders: ${sales.size}", "Total: " + String.format(Locale.ROOT, "%.2f", sales.sumOf { it.getDouble("orderAmount") }))
        HttpApi.Reply(200, pdf(lines), "application/pdf")
    }
}

private fun paymentTypes(o: JSONObject) =
    o.getJSONArray("orderPayments").objects().filter { it.getInt("status") == 1 }.map { it.optString("paymentType") }.distinct()

/** The report code of an order's type, as the report filter names it: ordered for later, TAKE_AWAY is PICKUP_LATER. */
private fun orderTypeCode(o: JSONObject) = serveTypeCode(o).let { code ->
    if (!o.has("orderAdvance")) code else when (code) { "TAKE_AWAY" -> "PICKUP_LATER"; "DELIVERY" -> "DELIVERY_LATER"; else -> code }
}

/** The code of how an order is served (PICKUP_LATER is TAKE_AWAY), now or later. */
private fun serveTypeCode(o: JSONObject): String {
    val type = o.optString("orderType").lowercase(Locale.ROOT)
    return when {
        "deliver" in type -> "DELIVERY"
        "take" in type || "pick" in type -> "TAKE_AWAY"
        else -> "DINE_IN"
    }
}

/** The report code of an order's source: QR orders come from the SmartWeb ordering page. */
private fun sourceCode(o: JSONObject) = o.optString("appType").uppercase(Locale.ROOT).let { if (it == "QR") "SMARTWEB" else it }

private fun offline(o: JSONObject) = o.getJSONArray("orderPayments").objects().filter { it.optBoolean("isOffline") && it.getInt("status") == 1 }

/** An order as the report's order list reads it. */
private fun reportRow(o: JSONObject) = JSONObject().put("id", o.getInt("id")).put("orderNo", o.optString("orderNo"))
    .put("appType", o.optString("appType")).put("createdDate", o.getString("createdDate")).put("void", o.optBoolean("isVoid"))
    .put("orderPayments", o.getJSONArray("orderPayments").objects().map {
        JSONObject().put("paymentType", it.optString("paymentType")).put("paymentDisplayName", it.optString("paymentType")) }.toJsonArray())
    .put("orderAmount", o.getDouble("orderAmount")).put("orderType", serveTypeCode(o)).put("queueNo", o.optString("queueNo"))
    .put("source", sourceCode(o)).put("status", o.getString("status")).put("terminal", o.optString("terminal"))
    .put("orderServeType", if (o.has("orderAdvance")) "ADVANCE" else "NORMAL")
    .put("paidByPaymentTerminal", o.getJSONArray("orderPayments").objects().any { it.optString("paymentType") == "TERMINAL" })

/** A one-page PDF holding [lines] of text. */
private fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - i * 20} Td (${l.replace("(", "[").replace(")", "]")}) Tj ET" }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
