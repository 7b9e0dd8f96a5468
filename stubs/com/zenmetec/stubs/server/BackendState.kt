package com.zenmetec.stubs.server

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the back ends' databases: the in-memory state all routes work on, loaded from
 * seed.json (users, merchants with outlets, menu, tables, stations, secrets) plus what runs add:
 * orders (kept in the order-detail shape the app reads), QR tokens and table sessions, payments,
 * devices, acknowledgements, each order's status history (the app reads none) and cloud print jobs.
 */
internal class BackendState(seed: JSONObject) {
    val tokens = Tokens(seed.optLong("tokenLifetimeSeconds", 86400))
    val users: List<JSONObject> = seed.getJSONArray("users").objects()
    private val merchantList = seed.getJSONArray("merchants").objects()

    val orders = mutableListOf<JSONObject>()
    val qrTokens = mutableListOf<JSONObject>()
    val tableSessions = mutableMapOf<String, JSONObject>()   // by merchantKey|tableNo
    val payments = mutableListOf<JSONObject>()                // PaymentDto shape, plus merchantKey
    val devices = mutableMapOf<String, JSONObject>()          // by deviceKey
    val orderAcks = mutableListOf<JSONObject>()
    val printingAcks = mutableListOf<JSONObject>()
    val orderHistory = mutableListOf<JSONObject>()            // {orderId, remark, createdDate}: placed, acknowledged, printed, status changes
    val cloudPrintJobs = mutableMapOf<String, JSONObject>()   // by trade_no
    val issuedOtps = mutableMapOf<String, String>()           // orderId -> otp
    val customers = mutableMapOf<String, Int>()               // customer id by phone, else email, else name

    /** What the simulated card terminal answers ("SUCCESS", "FAILED", "CANCELLED") and after how long. */
    @Volatile var terminalOutcome = "SUCCESS"
    @Volatile var terminalDelayMs = 1500L
    val scheduler: java.util.concurrent.ScheduledExecutorService =
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stand-in-terminal").apply { isDaemon = true } }

    var feed: OrderFeed? = null
    private val ids = AtomicInteger(70000)
    fun nextId() = ids.incrementAndGet()

    /** The merchant owning [key], which may be one of its virtual-kitchen outlets. */
    fun merchant(key: String?): JSONObject? = merchantList.firstOrNull { m ->
        m.getString("merchantKey").equals(key, true) ||
            m.optJSONArray("outlets")?.objects()?.any { it.getString("merchantKey").equals(key, true) } == true
    }

    fun config(merchant: JSONObject): JSONObject = merchant.getJSONObject("config")

    fun dish(merchant: JSONObject, dishId: Int): JSONObject? =
        merchant.getJSONObject("menu").getJSONArray("dishes").objects().firstOrNull { it.getInt("id") == dishId }

    fun ordersOf(merchantKey: String): List<JSONObject> {
        val owner = merchant(merchantKey)
        return orders.filter { merchant(it.getString("merchantKey")) === owner }
    }

    fun order(merchantKey: String?, orderId: String): JSONObject? =
        orders.firstOrNull { (it.getInt("id").toString() == orderId || it.optString("orderNo") == orderId) &&
            (merchantKey == null || merchant(it.getString("merchantKey")) === merchant(merchantKey)) }

    /**
     * A customer's order arriving at the back end: priced from the menu, taxed and charged from
     * the merchant's seed, stored, and pushed on the order feed. [spec] may give merchantKey,
     * items [{dishId, quantity, specialInstruction}], orderType (DINE_IN, TAKE_AWAY, DELIVERY, ...), appType, tableNo,
     * customerName, phone, email, specialRequest (the order's note), payment {paymentType, isOffline, paid},
     * advanceOrderDate (ISO), status, createdDate (ISO; an order placed earlier). As the app reads an order,
     * totalAmount is the items' subtotal and orderAmount the amount due with charges and taxes.
     */
    @Synchronized
    fun placeOrder(spec: JSONObject): JSONObject {
        val merchant = merchant(spec.optString("merchantKey", merchantList.first().getString("merchantKey")))
            ?: error("unknown merchant ${spec.optString("merchantKey")}")
        val merchantKey = spec.optString("merchantKey", merchant.getString("merchantKey"))
        val now = iso(parseTime(spec.optString("createdDate")) ?: Instant.now())
        val id = nextId()
        val items = JSONArray()
        var amount = 0.0
        for (item in spec.optJSONArray("items")?.objects() ?: listOf(JSONObject().put("dishId", 1001))) {
            val dish = dish(merchant, item.getInt("dishId")) ?: error("unknown dish ${item.getInt("dishId")}")
            val sku = dish.getJSONArray("skus").getJSONObject(0)
            val qty = item.optInt("quantity", 1)
            val price = money(sku.getDouble("price") * qty)
            amount += price
            val printers = JSONArray()
            config(merchant).optJSONArray("storePrinters")?.objects()
                ?.filter { p -> p.optJSONArray("dishIds")?.let { ids -> (0 until ids.length()).any { ids.getLong(it) == dish.getLong("id") } } == true }
                ?.forEach { p -> printers.put(JSONObject().put("id", nextId()).put("chainPrinter", JSONObject().put("id", p.getInt("id")).put("name", p.getString("name")))) }
            items.put(JSONObject()
                .put("id", nextId()).put("dishId", dish.getInt("id")).put("dishName", dish.getString("name"))
                .put("categoryId", dish.getInt("categoryId")).put("selectedSubCategoryId", dish.getInt("subCategoryId"))
                .put("skuId", sku.getInt("id")).put("skuName", sku.getString("name")).put("skuPrice", sku.getDouble("price"))
                .put("basePrice", sku.getDouble("price")).put("price", price).put("quantity", qty)
                .put("itemType", "DISH").put("isCombo", false).put("isSendAsItem", 0).put("isDeleted", false).put("createdDate", now)
                .put("specialInstruction", item.optString("specialInstruction", ""))
                .put("chainDish", JSONObject().put("id", dish.getInt("id")).put("name", dish.getString("name")).put("chainDishPrinters", printers))
                .put("orderCustomizations", JSONArray()))
        }
        amount = money(amount)
        val charges = JSONArray()
        var totalCharge = 0.0
        merchant.optJSONArray("charges")?.objects()?.forEach { c ->
            val value = money(amount * c.getDouble("rate") / 100)
            totalCharge += value
            charges.put(JSONObject().put("id", c.getInt("id")).put("name", c.getString("name")).put("type", "percentage")
                .put("value", c.getDouble("rate")).put("totalCharge", value).put("totalTax", 0.0).put("createdDate", now))
        }
        val taxes = JSONArray()
        var totalTax = 0.0
        merchant.optJSONArray("taxes")?.objects()?.forEach { t ->
            val value = money((amount + totalCharge) * t.getDouble("rate") / 100)
            totalTax += value
            taxes.put(JSONObject().put("id", t.getInt("id")).put("name", t.getString("name")).put("amount", value))
        }
        val total = money(amount + totalCharge + totalTax)
        val payments = JSONArray()
        spec.optJSONObject("payment")?.let { p ->
            payments.put(JSONObject().put("id", nextId()).put("paymentId", nextId()).put("amount", total).put("amountFloat", total)
                .put("paymentType", p.optString("paymentType", "CASH")).put("isOffline", p.optBoolean("isOffline", false))
                .put("status", if (p.optBoolean("paid", true)) 1 else 0).put("createdDate", now)
                .put("transactionId", "TXN$id"))
        }
        val tableNo = spec.optString("tableNo", "")
        val order = JSONObject()
            .put("id", id).put("orderNo", "HN%05d".format(id % 100000)).put("invoiceNo", "INV$id")
            .put("queueNo", (id % 1000).toString()).put("merchantKey", merchantKey)
            .put("restaurantId", merchant.optInt("restaurantId")).put("restaurantName", config(merchant).getString("name"))
            .put("currencySymbol", "$").put("createdDate", now).put("changedDate", now).put("orderConfirmationDate", now)
            .put("status", spec.optString("status", "STATUS_NEW"))
            .put("orderType", spec.optString("orderType", "DINE_IN")).put("appType", spec.optString("appType", "QR"))
            .put("customerName", spec.optString("customerName", "Guest"))
            .put("customer", JSONObject().put("id", customerId(spec)).put("email", spec.optString("email", "")).put("phone", spec.optString("phone", "")))
            .put("orderPosInformation", JSONObject().put("tableNo", tableNo))
            .put("terminal", "stand-in").put("isVoid", false).put("isCsoOrder", false).put("isMerchant", false)
            .put("orderItemDetails", items).put("orderAmount", total).put("orderCharges", charges).put("totalCharge", money(totalCharge))
            .put("orderTaxes", taxes).put("totalTax", money(totalTax)).put("totalAmount", amount).put("totalRounding", 0.0)
            .put("surCharge", 0.0).put("orderPayments", payments).put("orderRefunds", JSONArray())
            .put("orderLogs", JSONArray().apply { spec.optString("specialRequest").takeIf { it.isNotEmpty() }
                ?.let { put(JSONObject().put("id", nextId()).put("remark", it).put("createdDate", now)) } })
        if (tableNo.isNotEmpty()) order.put("posSessionId", tableSession(merchantKey, tableNo).getString("posSessionId"))
        spec.optString("advanceOrderDate").takeIf { it.isNotEmpty() }?.let { at ->
            // a slot is kept as its day and times in the merchant's zone
            val slot = parseTime(at)!!.atZone(java.time.ZoneId.of(config(merchant).getString("timeZone")))
            val hms = DateTimeFormatter.ofPattern("HH:mm:ss")
            order.put("orderAdvance", JSONObject().put("id", nextId()).put("orderDateTime", at).put("advanceOrderDate", slot.toLocalDate().toString())
                .put("slotStartTime", hms.format(slot)).put("slotEndTime", hms.format(slot.plusMinutes(15))).put("slotDuration", 15)
                .put("isMovedLiveOrders", false).put("isPosOrder", false).put("createdDate", now).put("changedDate", now))
        }
        orders.add(order)
        log(order, "Order placed", now)
        payments.objects().filter { it.getInt("status") == 1 }.forEach { p ->
            recordPayment(merchantKey, total, p.getString("paymentType"), spec.optString("appType", "QR"),
                orderId = id.toString(), tableNo = tableNo.ifEmpty { null }, transactionId = p.getString("transactionId"))
        }
        if (tableNo.isNotEmpty()) {
            val session = tableSession(merchantKey, tableNo)
            session.put("total", money(session.getDouble("total") + total))
            session.put("balance", money(session.getDouble("balance") + if (payments.length() > 0 && payments.getJSONObject(0).getInt("status") == 1) 0.0 else total))
        }
        feed?.emitOrderUpdate(merchantKey, order)
        return order
    }

    /** The id of the ordering customer, known by phone, else email, else name; a new one on first order. */
    private fun customerId(spec: JSONObject): Int {
        val key = listOf("phone", "email", "customerName").map { spec.optString(it) }.firstOrNull { it.isNotEmpty() } ?: "Guest"
        return customers.getOrPut(key.lowercase()) { nextId() }
    }

    /** A status change made at the back end (not by the app), pushed on the feed as it happens. */
    @Synchronized
    fun changeStatus(order: JSONObject, status: String, remark: String, push: Boolean) {
        val now = iso(Instant.now())
        order.put("status", status).put("changedDate", now)
        log(order, remark, now)
        if (push) feed?.emitOrderUpdate(order.getString("merchantKey"), order)
    }

    /** A line of [order]'s status history. */
    fun log(order: JSONObject, remark: String, at: String = iso(Instant.now())) {
        orderHistory.add(JSONObject().put("orderId", order.getInt("id").toString()).put("remark", remark).put("createdDate", at))
    }

    /** A payment taken at the back end (cash, offline method, terminal or QR), as payment history lists it. */
    fun recordPayment(
        merchantKey: String, amount: Double, paymentType: String, source: String, orderId: String? = null,
        tableNo: String? = null, status: String = "SUCCESS", terminalId: String? = null, transactionId: String? = null,
    ): JSONObject {
        val now = iso(Instant.now())
        val payment = JSONObject().put("id", nextId()).put("merchantKey", merchantKey).put("paymentCode", "PAY${nextId()}")
            .put("transactionId", transactionId ?: "TXN${nextId()}").put("paymentAmount", money(amount))
            .put("currency", merchant(merchantKey)?.let { config(it).optString("currency_type") } ?: "SGD")
            .put("source", source).put("paymentType", paymentType).put("paymentStatus", status)
            .put("createdAt", now).put("updatedAt", now).put("paidAt", if (status == "SUCCESS") now else JSONObject.NULL)
            .put("orderId", orderId ?: JSONObject.NULL).put("tableNo", tableNo ?: JSONObject.NULL)
            .put("refundedAmount", 0.0).put("terminalId", terminalId ?: JSONObject.NULL)
        payments.add(payment)
        return payment
    }

    /** The open session of a table, opened on first use. */
    fun tableSession(merchantKey: String, tableNo: String): JSONObject =
        tableSessions.getOrPut("${merchant(merchantKey)!!.getString("merchantKey")}|$tableNo") {
            JSONObject().put("posSessionId", "S${nextId()}").put("tableNo", tableNo).put("total", 0.0).put("balance", 0.0)
                .put("openedAt", iso(Instant.now())).put("pax", 0)
        }

    companion object {
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val LENIENT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]")

        fun iso(instant: Instant): String = ISO.format(instant)

        /** ISO date-time as the app sends it (with or without millis and offset; no offset = UTC). */
        fun parseTime(text: String?): Instant? {
            if (text.isNullOrBlank()) return null
            @Suppress("NAME_SHADOWING") val text = text.trim().replace(' ', 'T')
            text.toLongOrNull()?.let { return Instant.ofEpochMilli(it) }
            return runCatching {
                val parsed = LENIENT.parse(text)
                if (parsed.isSupported(java.time.temporal.ChronoField.OFFSET_SECONDS)) OffsetDateTime.from(parsed).toInstant()
                else LocalDateTime.from(parsed).toInstant(ZoneOffset.UTC)
            }.getOrNull() ?: runCatching { LocalDateTime.parse(text.take(10) + "T00:00:00").toInstant(ZoneOffset.UTC) }.getOrNull()
        }

        fun money(v: Double): Double = Math.round(v * 100) / 100.0
    }
}

internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

internal fun List<Any>.toJsonArray(): JSONArray = JSONArray().also { a -> forEach { a.put(it) } }
