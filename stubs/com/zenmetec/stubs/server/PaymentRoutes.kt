package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.BackendState.Companion.iso
import com.zenmetec.stubs.server.BackendState.Companion.money
import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the payment calls the app makes: payments on a card terminal (the simulated
 * terminal settles after a moment and the result is pushed as "ts-payment-update-..."), post-pay
 * table bills, payment history, refunds with OTP or passcode, terminal refunds and voids with PIN.
 */
internal fun HttpApi.paymentRoutes(state: BackendState) {
    post("/v2/merchants/{merchantKey}/payment-terminals/{terminalId}/payment") { call ->
        val merchantKey = call.param("merchantKey")
        val merchant = state.merchant(merchantKey) ?: return@post error(404, "Merchant not found")
        val terminalId = call.param("terminalId")
        if (state.config(merchant).optJSONArray("activePaymentTerminal")?.objects()?.none { it.getString("deviceId") == terminalId } != false)
            return@post error(404, "Payment terminal $terminalId is not active")
        val order = state.order(merchantKey, call.body.optString("referenceNumber"))
        val payment = state.recordPayment(merchantKey, call.body.getDouble("amount"), "TERMINAL", "terminal",
            orderId = order?.getInt("id")?.toString(), status = "INITIAL", terminalId = terminalId,
            transactionId = call.body.optString("transactionId").ifEmpty { null })
        state.scheduler.schedule({
            synchronized(state) {
                val outcome = state.terminalOutcome
                val now = iso(Instant.now())
                payment.put("paymentStatus", outcome).put("updatedAt", now).put("cardNetwork", "VISA").put("last4digits", "4242")
                if (outcome == "SUCCESS") {
                    payment.put("paidAt", now)
                    order?.getJSONArray("orderPayments")?.put(JSONObject().put("id", state.nextId()).put("paymentId", payment.getInt("id"))
                        .put("amount", payment.getDouble("paymentAmount")).put("paymentType", "TERMINAL").put("isOffline", false)
                        .put("status", 1).put("createdDate", now).put("transactionId", payment.getString("transactionId")))
                } else payment.put("errorMessage", "Declined by terminal")
                state.feed?.emitPaymentUpdate(merchantKey, terminalId, paymentEvent(payment))
            }
        }, state.terminalDelayMs, TimeUnit.MILLISECONDS)
        ok(JSONArray().put(JSONObject().put("paymentCode", payment.getString("paymentCode")).put("transactionId", payment.getString("transactionId"))))
    }

    get("/v1/merchants/{merchantKey}/payments") { call ->
        val found = state.payments.filter { it.getString("transactionId") == call.query("transactionId") }
        ok(found.map { p ->
            JSONObject().put("paymentCode", p.getString("paymentCode")).put("paymentAmount", p.getDouble("paymentAmount"))
                .put("paymentCurrency", p.getString("currency")).put("paidAt", p.opt("paidAt")).put("paymentStatus", p.getString("paymentStatus"))
                .put("transactionId", p.getString("transactionId")).put("errorMessage", p.opt("errorMessage"))
                .put("paymentMethodDetails", JSONObject().put("paymentMethod", "card").put("cardNetwork", p.opt("cardNetwork")).put("last4digits", p.opt("last4digits")))
        }.toJsonArray())
    }

    // Payment history (page/pageSize/status) and payment lookup by transaction (transactionId/status list).
    get("/v2/merchants/{merchantKey}/payments") { call ->
        val statuses = call.query["status"]?.flatMap { it.split(',') }?.map { it.trim().uppercase() }
        val matching = state.payments.filter { p ->
            state.merchant(p.getString("merchantKey")) === state.merchant(call.param("merchantKey")) &&
                (statuses == null || p.getString("paymentStatus").uppercase() in statuses) &&
                (call.query("transactionId") == null || p.getString("transactionId") == call.query("transactionId"))
        }.reversed()
        val size = call.queryInt("pageSize", matching.size.coerceAtLeast(1))
        val page = call.queryInt("page", 1).coerceAtLeast(1)
        ok(matching.drop((page - 1) * size).take(size).map { historyEntry(it) }.toJsonArray(), total = matching.size)
    }

    fun transactions(call: HttpApi.Call): HttpApi.Reply {
        fun millis(v: String?) = v?.toLongOrNull()?.let { if (it < 100_000_000_000L) it * 1000 else it }
        val from = millis(call.query("startDate")) ?: 0L
        val to = millis(call.query("endDate")) ?: Long.MAX_VALUE
        val matching = state.payments.filter { p ->
            val at = Instant.parse(p.getString("createdAt")).toEpochMilli()
            state.merchant(p.getString("merchantKey")) === state.merchant(call.param("merchantKey")) && at in from..to
        }.reversed()
        val limit = call.queryInt("limit", 20).coerceAtLeast(1)
        val page = call.queryInt("page", 0).coerceAtLeast(0)
        return ok(matching.drop(page * limit).take(limit).map { p ->
            JSONObject().put("id", p.getInt("id")).put("amountPaid", p.getDouble("paymentAmount")).put("paidAt", p.opt("paidAt"))
                .put("paymentCode", p.getString("paymentCode")).put("paymentReferenceId", p.getString("transactionId"))
                .put("paymentType", p.getString("paymentType")).put("tableNo", p.opt("tableNo"))
                .put("totalBillAmount", p.getDouble("paymentAmount")).put("paymentStatus", p.getString("paymentStatus"))
        }.toJsonArray(), total = matching.size)
    }
    get("/v2/payments/merchants/{merchantKey}", handler = ::transactions)
    get("/v4/payments/merchants/{merchantKey}", handler = ::transactions)

    // Post-pay: pay (part of) a table's bill; close_table ends the session.
    fun payPostpay(call: HttpApi.Call): HttpApi.Reply {
        val merchantKey = call.param("merchant-key")
        val session = state.tableSessions.values.firstOrNull { it.getString("posSessionId") == call.param("posSessionId") }
            ?: return error(404, "No open session ${call.param("posSessionId")}")
        val paid = call.body.optJSONObject("bill")?.optJSONObject("payment")?.optString("payment_total")?.toDoubleOrNull()
            ?: session.getDouble("balance")
        if (paid > session.getDouble("balance") + 0.001) return error(400, "Payment exceeds the balance")
        if (paid > 0) state.recordPayment(merchantKey, paid, call.body.optString("payment_type", "CASH"), "postpay",
            tableNo = call.param("tableNumber"))
        session.put("balance", money(session.getDouble("balance") - paid)).put("lastPaidAt", iso(Instant.now())).put("lastPaid", paid)
        val closed = call.body.optBoolean("close_table") || session.getDouble("balance") <= 0.0
        if (closed) state.tableSessions.values.remove(session)
        return ok(JSONArray().put(JSONObject().put("order_time", session.getString("openedAt")).put("session_id", session.getString("posSessionId"))
            .put("table_number", call.param("tableNumber")).put("table_status", if (closed) "closed" else "open")
            .put("payment", JSONObject().put("balance_amount", String.format(java.util.Locale.ROOT, "%.2f", session.getDouble("balance")))
                .put("currency", "SGD").put("payment_amount", String.format(java.util.Locale.ROOT, "%.2f", paid)))))
    }
    post("/v2/payments/pc/merchants/{merchant-key}/table/{tableNumber}/session/{posSessionId}/pay", handler = ::payPostpay)
    post("/v4/payments/pc/merchants/{merchant-key}/table/{tableNumber}/session/{posSessionId}/pay", handler = ::payPostpay)

    // Refund authorisation: passcode, or an OTP sent for the order.
    post("api/v1/orders/passcode/check") { call ->
        if (call.body.optString("passcode") != state.merchant(call.merchantKey)!!.getString("passcode")) error(400, "Invalid passcode")
        else ok(JSONObject().put("status", 200).put("message", "Passcode verified"), message = "Passcode verified")
    }
    post("api/v1/orders/otp/request") { call ->
        state.order(call.merchantKey, call.body.optString("orderId")) ?: return@post error(404, "Order not found")
        state.issuedOtps[call.body.optString("orderId")] = state.merchant(call.merchantKey)!!.getString("otp")
        ok(JSONObject().put("status", 200).put("message", "OTP sent"), message = "OTP sent")
    }
    post("api/v1/orders/otp/check") { call ->
        if (state.issuedOtps[call.body.optString("orderId")] != call.body.optString("otp")) error(400, "Invalid OTP")
        else ok(JSONObject().put("status", 200).put("message", "OTP verified"), message = "OTP verified")
    }
    fun refundUpdate(call: HttpApi.Call, checkSecret: Boolean): HttpApi.Reply {
        val order = state.order(call.merchantKey, call.body.optString("orderId")) ?: return error(404, "Order not found")
        if (checkSecret) {
            val merchant = state.merchant(call.merchantKey)!!
            val byPasscode = call.body.optString("passcode").let { it.isNotEmpty() && it == merchant.getString("passcode") }
            val byOtp = call.body.optString("otp").let { it.isNotEmpty() && it == state.issuedOtps[call.body.optString("orderId")] }
            if (!byPasscode && !byOtp) return error(400, "Invalid passcode or OTP")
        }
        val amount = call.body.optString("amount").toDoubleOrNull() ?: order.getDouble("orderAmount")
        refund(state, order, amount, call.body.optString("reason"), call.body.optString("paymentCode").ifEmpty { null })
            ?.let { return error(400, it) }
        return ok(JSONObject().put("status", 200).put("message", "Refund updated"), message = "Refund updated")
    }
    post("api/v2/orders/refund/update") { refundUpdate(it, false) }
    post("/api/v3/orders/refund/update") { refundUpdate(it, false) }
    post("/api/v4/orders/refund/update") { refundUpdate(it, true) }

    post("api/v2/orders/void") { call ->
        val merchant = state.merchant(call.merchantKey)!!
        if (call.body.optString("pin") != merchant.getString("voidPin")) return@post error(400, "Invalid PIN")
        val order = state.order(call.merchantKey, call.body.optString("orderId")) ?: return@post error(404, "Order not found")
        if (order.optBoolean("isVoid")) return@post error(400, "Order is already voided")
        order.put("isVoid", true).put("voidDate", iso(Instant.now()))
        state.changeStatus(order, "CANCEL/VOID", "Voided", push = false)
        ok(JSONArray().put(JSONObject().put("data", order.getInt("id").toString()).put("message", "Order voided").put("result", true)), message = "Order voided")
    }

    post("pc-backend/payment/terminal/refund/merchant/{merchant-key}") { call ->
        val payment = state.payments.firstOrNull { it.getString("paymentCode") == call.body.optString("paymentCode") }
            ?: return@post error(404, "Payment not found")
        val amount = call.body.optString("refundAmount").toDoubleOrNull() ?: return@post error(400, "Invalid refund amount")
        if (money(payment.getDouble("refundedAmount") + amount) > payment.getDouble("paymentAmount")) return@post error(400, "Refund amount exceeds the refundable amount")
        payment.put("refundedAmount", money(payment.getDouble("refundedAmount") + amount))
        if (payment.getDouble("refundedAmount") == payment.getDouble("paymentAmount")) payment.put("paymentStatus", "REFUNDED")
        ok(JSONArray().put(JSONObject().put("message", "Refund successful").put("refundCode", "RF${state.nextId()}").put("refundStatus", "SUCCESS")))
    }
}

/** A payment as payment history and payment lookup read it (PaymentDto / PaymentResult). */
private fun historyEntry(p: JSONObject): JSONObject {
    val refundable = money(p.getDouble("paymentAmount") - p.getDouble("refundedAmount"))
    return JSONObject().put("paymentCode", p.getString("paymentCode")).put("transactionId", p.getString("transactionId"))
        .put("currency", p.getString("currency")).put("paymentAmount", p.getDouble("paymentAmount"))
        .put("createdAt", p.getString("createdAt")).put("updatedAt", p.getString("updatedAt")).put("source", p.getString("source"))
        .put("paymentStatus", p.getString("paymentStatus").lowercase())
        .put("refunds", JSONObject().put("refundedAmount", p.getDouble("refundedAmount")).put("refundableAmount", refundable))
        .put("paymentMethodDetails", JSONObject().put("paymentMethod", p.getString("paymentType")).put("cardNetwork", p.opt("cardNetwork"))
            .put("last4digits", p.opt("last4digits")).put("cardFundingType", "credit"))
        .put("paymentGateway", JSONObject().put("code", p.getString("paymentType")).put("name", p.getString("paymentType")).put("logo", ""))
}

/** The payment as the terminal feed event carries it (PaymentDetails). */
private fun paymentEvent(p: JSONObject): JSONObject =
    JSONObject().put("id", p.getInt("id")).put("referenceId", p.getString("transactionId")).put("paymentCode", p.getString("paymentCode"))
        .put("merchantKey", p.getString("merchantKey")).put("paymentAmount", p.getDouble("paymentAmount")).put("currency", p.getString("currency"))
        .put("status", p.getString("paymentStatus")).put("paymentGateway", "TERMINAL").put("cardNetwork", p.opt("cardNetwork"))
        .put("paymentMethod", "card").put("createdAt", p.getString("createdAt")).put("updatedAt", p.getString("updatedAt"))
        .put("paidAt", p.opt("paidAt")).put("last4Digits", p.opt("last4digits")).put("imageUrl", "")
        .put("refundableAmount", p.getDouble("paymentAmount").toInt()).put("refunds", JSONArray()).put("terminalId", p.opt("terminalId"))
