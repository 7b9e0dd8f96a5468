package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.BackendState.Companion.iso
import com.zenmetec.stubs.server.BackendState.Companion.money
import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the QR and table calls the app makes: QR tokens (create in bulk, list, search by
 * table, deleted history, deactivate), QR configuration, the table grid and post-pay table
 * sessions with their bills. A post-pay QR opens the table's session; orders placed on a table
 * add to its bill.
 */
internal fun HttpApi.qrRoutes(state: BackendState) {
    get("/api/v1/merchants/{merchant-key}/tokens") { call ->
        val owner = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        val deleted = call.query("deleted")?.toBoolean() ?: false
        val active = call.query("active")?.toBoolean()
        val table = call.query("tableNumber")
        val matching = state.qrTokens.filter { t ->
            state.merchant(t.getString("merchantKey")) === owner && t.optBoolean("deleted") == deleted &&
                (deleted || active == null || t.getBoolean("isActive") == active) &&
                (table == null || t.optString("tableNo").contains(table, ignoreCase = true))
        }.reversed()
        val size = call.queryInt("pageSize", 20).coerceAtLeast(1)
        val page = call.queryInt("page", 1).coerceAtLeast(1)
        ok(matching.drop((page - 1) * size).take(size).map { qrView(it) }.toJsonArray(), total = matching.size)
    }

    post("/api/v1/merchants/{merchant-key}/tokens/createbulk") { call ->
        val merchantKey = call.param("merchant-key")
        val merchant = state.merchant(merchantKey) ?: return@post error(404, "Merchant not found")
        val tables = merchant.getJSONArray("tables").objects().map { it.getString("tableNo") }
        val requests = call.body.getJSONArray("qrCodes").objects()
        requests.firstOrNull { it.optString("tableNo").isNotEmpty() && it.getString("tableNo") !in tables }
            ?.let { return@post error(400, "Unknown table ${it.getString("tableNo")}") }
        val created = requests.map { r ->
            val tableNo = r.optString("tableNo")
            val postPay = r.optBoolean("postPayment")
            val session = if (postPay && tableNo.isNotEmpty()) state.tableSession(merchantKey, tableNo)
                .also { it.put("pax", r.optString("pax").toIntOrNull() ?: 0) } else null
            val tokenId = java.util.UUID.randomUUID().toString().replace("-", "").take(16)
            val now = Instant.now()
            JSONObject().put("tokenId", tokenId).put("merchantKey", merchantKey).put("tableNo", tableNo)
                .put("pax", r.optString("pax").toIntOrNull() ?: 0).put("redirectUrl", merchant.getString("qrRedirectBase") + "scan/" + tokenId)
                .put("sessionReferenceId", session?.getString("posSessionId") ?: r.optString("sessionReferenceId"))
                .put("type", r.optString("type", "dynamic")).put("postPayment", postPay).put("isActive", r.optBoolean("isActive", true))
                .put("expiresAt", tokenTime(now.plus(Duration.ofHours(4)))).put("createdAt", tokenTime(now))
                .put("tierPriceId", r.optInt("priceTierId", 1)).put("deleted", false)
                .also { state.qrTokens.add(it) }
        }
        ok(created.map { qrView(it) }.toJsonArray())
    }

    post("/api/v1/merchants/{merchant-key}/tokens/{qr-token}/deactivate") { call ->
        val token = state.qrTokens.firstOrNull { it.getString("tokenId") == call.param("qr-token") } ?: return@post error(404, "QR not found")
        if (token.optBoolean("deleted")) return@post error(400, "QR is already deactivated")
        token.put("isActive", false).put("deleted", true)
        ok("QR deactivated")
    }

    get("/api/v1/merchants/{merchant-key}/qrconfigs") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        ok(merchant.getJSONArray("qrConfigs"))
    }

    get("/api/v1/merchants/{merchant-key}/qrtables") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        ok(tableViews(state, merchant, call.param("merchant-key")).toJsonArray())
    }
    get("/v2/payments/merchants/{merchant-key}/table/all/sessions") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        val occupied = tableViews(state, merchant, call.param("merchant-key")).filter { !it.getBoolean("vacant") }
        ok(JSONArray().put(JSONObject().put("code", 200).put("data", occupied.toJsonArray())))
    }
    get("/v4/payments/merchants/{merchant-key}/table/all/sessions") { call ->
        val merchant = state.merchant(call.param("merchant-key")) ?: return@get error(404, "Merchant not found")
        val occupied = tableViews(state, merchant, call.param("merchant-key")).filter { !it.getBoolean("vacant") }
        val size = call.queryInt("pageSize", 20).coerceAtLeast(1)
        val page = call.queryInt("page", 1).coerceAtLeast(1)
        ok(occupied.drop((page - 1) * size).take(size).toJsonArray(), total = occupied.size)
    }

    get("/v2/payments/merchants/{merchant-key}/table_no/{table_no}/reference_id/{posSessionId}/pcbill") { call ->
        val bill = bill(state, call.param("merchant-key"), call.param("posSessionId")) ?: return@get error(404, "No such session")
        ok(JSONArray().put(JSONObject().put("code", 200).put("data", bill)))
    }
    get("/v4/payments/merchants/{merchant-key}/table_no/{table-no}/reference_id/{pos-session-id}/pcbill") { call ->
        val bill = bill(state, call.param("merchant-key"), call.param("pos-session-id")) ?: return@get error(404, "No such session")
        ok(JSONArray().put(bill))
    }
}

private fun qrView(t: JSONObject): JSONObject = JSONObject(t.toString()).apply { remove("deleted") }

/** The table grid: each seeded table with its active QR, open session and latest payment. */
private fun tableViews(state: BackendState, merchant: JSONObject, merchantKey: String): List<JSONObject> =
    merchant.getJSONArray("tables").objects().map { table ->
        val tableNo = table.getString("tableNo")
        val qr = state.qrTokens.lastOrNull { it.optString("tableNo") == tableNo && it.getBoolean("isActive") && state.merchant(it.getString("merchantKey")) === merchant }
        val session = state.tableSessions["${merchant.getString("merchantKey")}|$tableNo"]
        val payment = state.payments.lastOrNull { it.opt("tableNo") == tableNo && it.getString("paymentStatus") == "SUCCESS" && state.merchant(it.getString("merchantKey")) === merchant }
        val vacant = session == null && qr == null
        JSONObject().put("id", table.getInt("id")).put("tableNo", tableNo).put("tableSectionId", table.getInt("tableSectionId"))
            .put("capacity", table.getInt("capacity")).put("pax", session?.optInt("pax") ?: qr?.optInt("pax") ?: 0)
            .put("vacant", vacant).put("status", if (vacant) "vacant" else "allocated")
            .put("tableStatus", if (session != null && session.getDouble("balance") <= 0.0 && session.getDouble("total") > 0) "Paid" else "Unpaid")
            .put("balance", session?.getDouble("balance") ?: 0.0).put("total", session?.getDouble("total") ?: 0.0)
            .put("posSessionId", session?.getString("posSessionId") ?: JSONObject.NULL)
            .put("qrExpirationTime", qr?.getString("expiresAt") ?: JSONObject.NULL).put("qrCreatedDate", qr?.getString("createdAt") ?: JSONObject.NULL)
            .put("qrIsActive", qr != null).put("tierPriceId", qr?.optInt("tierPriceId") ?: 1)
            .put("lastPayment", payment?.let { p ->
                JSONObject().put("id", p.getInt("id")).put("tableNo", tableNo).put("paidAmount", p.getDouble("paymentAmount"))
                    .put("totalAmount", p.getDouble("paymentAmount")).put("paymentType", p.getString("paymentType")).put("paidAt", p.opt("paidAt"))
                    .put("code", p.getString("paymentCode")).put("referenceId", p.getString("transactionId"))
                    .put("paymentStatus", "PAID").put("status", "PAID")
            } ?: JSONObject.NULL)
            .put("latestPayment", payment?.let { p ->
                JSONObject().put("amountPaid", p.getDouble("paymentAmount")).put("currency", p.getString("currency"))
                    .put("grandTotal", session?.getDouble("total") ?: p.getDouble("paymentAmount")).put("merchantKey", merchantKey)
                    .put("paidAt", p.opt("paidAt")).put("pax", session?.optInt("pax") ?: 0).put("paymentRef", p.getString("paymentCode"))
                    .put("remainingBalance", session?.getDouble("balance") ?: 0.0).put("status", "PAID").put("tableNo", tableNo)
                    .put("sessionNo", session?.getString("posSessionId") ?: JSONObject.NULL)
            } ?: JSONObject.NULL)
    }

/** A table session's bill (OrderListDetailsDto) from the orders placed on it. */
private fun bill(state: BackendState, merchantKey: String, posSessionId: String): JSONObject? {
    val session = state.tableSessions.values.firstOrNull { it.getString("posSessionId") == posSessionId } ?: return null
    val merchant = state.merchant(merchantKey) ?: return null
    val orders = state.ordersOf(merchantKey).filter { it.optString("posSessionId") == posSessionId }
    val config = state.config(merchant)
    val items = orders.flatMap { it.getJSONArray("orderItemDetails").objects() }.map { i ->
        JSONObject().put("item_description", i.getString("dishName")).put("sku_name", i.getString("skuName"))
            .put("price", i.getDouble("skuPrice")).put("quantity", i.getInt("quantity")).put("total_item_price", i.getDouble("price"))
            .put("customisations", JSONArray())
    }
    val charges = orders.flatMap { it.getJSONArray("orderCharges").objects() }
    val payments = state.payments.filter { it.opt("tableNo") == session.getString("tableNo") && it.getString("paymentStatus") == "SUCCESS" }
    return JSONObject().put("balance_amount", session.getDouble("balance")).put("total_amount", session.getDouble("total"))
        .put("merchant_details", JSONObject().put("merchant_name", config.getString("name")).put("merchant_address", config.optString("address"))
            .put("contact_details", config.optString("phone")).put("gst_number", "GST-${merchant.optInt("restaurantId")}"))
        .put("bill", JSONObject().put("grand_total", money(orders.sumOf { it.getDouble("totalAmount") })).put("items", items.toJsonArray())
            .put("charges", charges.map { c -> JSONObject().put("name", c.getString("name")).put("amount", c.getDouble("totalCharge").toString())
                .put("percentage", c.getDouble("value").toString()) }.toJsonArray()))
        .put("service_tax", orders.sumOf { it.getDouble("totalCharge") }).put("total_tax", orders.sumOf { it.getDouble("totalTax") })
        .put("total_discount", 0.0).put("total_service_charges", orders.sumOf { it.getDouble("totalCharge") })
        .put("payments", payments.map { p -> JSONObject().put("paymentDate", p.opt("paidAt")).put("paymentType", p.getString("paymentType"))
            .put("paymentDisplayName", p.getString("paymentType")).put("paymentAmount", p.getDouble("paymentAmount")) }.toJsonArray())
}

/** QR token times as the QR API gives them: to the second, in UTC (the app reads yyyy-MM-dd'T'HH:mm:ss'Z'). */
private val TOKEN_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC)

private fun tokenTime(instant: Instant): String = TOKEN_TIME.format(instant)
