/*
 * Converts SalesReportBody to and from a JSON object with Moshi, mapping thirteen keys onto the
 * constructor parameters. The constructor builds one delegate adapter per value type. fromJson
 * reads the keys in any order into local variables, then checks them and passes them to the
 * SalesReportBody constructor once the object closes. Eleven keys are required and non-null, while
 * orderSource and appType may be absent or null. toJson writes every key in the same order as the
 * options table.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SalesReportBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SalesReportBody>() {
    /**
     * Each name's position is the index selectName returns, so the numbered branches in fromJson
     * depend on this order. Inserting a key shifts every later index: adding one before "page"
     * would make page index 7 and send its value to the payments branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "csoOrders",
            "limit", "merchantKey", "reportOrderStatus", "orderTypes", "page", "payments",
            "orderSource", "appType", "searchQuery", "terminals", "transactionPeriod")

    /**
     * Shared by categories and terminals; the trailing string is the field name Moshi uses in its
     * error message if it cannot build the adapter.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "categories")

    /**
     * One Int adapter serves csoOrders, limit and page, and one String adapter serves merchantKey,
     * searchQuery and transactionPeriod, because the delegate depends only on the value type.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "csoOrders")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "merchantKey")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "reportOrderStatus")

    private val listOfOrderTypeRequestAdapter: JsonAdapter<List<OrderTypeRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderTypeRequest::class.java),
            emptySet(), "orderTypes")

    private val listOfPaymentAdapter: JsonAdapter<List<Payment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Payment::class.java),
            emptySet(), "payments")

    /**
     * Has the same type as listOfStringAdapter, but its result is stored without a null check, so
     * a JSON null or an absent key leaves orderSource null.
     */
    private val orderSourceAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "orderSource")

    /**
     * Decodes a list of OrderTypeRequest, like orderTypes, but like orderSource it accepts null or
     * absence.
     */
    private val appTypeAdapter: JsonAdapter<List<OrderTypeRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderTypeRequest::class.java),
            emptySet(), "appType")

    override fun toString(): String = "GeneratedJsonAdapter(SalesReportBody)"

    /**
     * Every local starts as null, so a null left after the loop means the key never appeared. A
     * repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): SalesReportBody {
        var categories: List<Any>? = null
        var csoOrders: Int? = null
        var limit: Int? = null
        var merchantKey: String? = null
        var reportOrderStatus: List<String>? = null
        var orderTypes: List<OrderTypeRequest>? = null
        var page: Int? = null
        var payments: List<Payment>? = null
        var orderSource: List<String>? = null
        var appType: List<OrderTypeRequest>? = null
        var searchQuery: String? = null
        var terminals: List<Any>? = null
        var transactionPeriod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a required key, an explicit JSON null fails at once through Util.unexpectedNull,
            // naming that key. An unknown name returns -1, and both skipName and skipValue are
            // needed because selectName leaves the unmatched name unread; for example,
            // {"extra":{"a":1}} is dropped whole and reading continues.
            when (reader.selectName(options)) {
                0 -> categories = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                1 -> csoOrders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("csoOrders", "csoOrders", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
                4 -> reportOrderStatus = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportOrderStatus", "reportOrderStatus", reader)
                5 -> orderTypes = listOfOrderTypeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTypes", "orderTypes", reader)
                6 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                7 -> payments = listOfPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                8 -> orderSource = orderSourceAdapter.fromJson(reader)
                9 -> appType = appTypeAdapter.fromJson(reader)
                10 -> searchQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchQuery", "searchQuery", reader)
                11 -> terminals = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminals", "terminals", reader)
                12 -> transactionPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionPeriod", "transactionPeriod", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after endObject, in constructor order. If
        // several are absent, only the first (starting with categories) is reported. orderSource
        // and appType pass through as null.
        return SalesReportBody(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            csoOrders = csoOrders ?: throw Util.missingProperty("csoOrders", "csoOrders", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
            reportOrderStatus = reportOrderStatus ?: throw Util.missingProperty("reportOrderStatus", "reportOrderStatus", reader),
            orderTypes = orderTypes ?: throw Util.missingProperty("orderTypes", "orderTypes", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            orderSource = orderSource,
            appType = appType,
            searchQuery = searchQuery ?: throw Util.missingProperty("searchQuery", "searchQuery", reader),
            terminals = terminals ?: throw Util.missingProperty("terminals", "terminals", reader),
            transactionPeriod = transactionPeriod ?: throw Util.missingProperty("transactionPeriod", "transactionPeriod", reader)
        )
    }

    /**
     * Writes only a non-null body; callers that need null output must wrap this adapter with
     * nullSafe(). Every key, including orderSource and appType, is written by name, and how a null
     * value is written is left to its delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: SalesReportBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categories"); listOfAnyAdapter.toJson(writer, value.categories)
        writer.name("csoOrders"); intAdapter.toJson(writer, value.csoOrders)
        writer.name("limit"); intAdapter.toJson(writer, value.limit)
        writer.name("merchantKey"); stringAdapter.toJson(writer, value.merchantKey)
        writer.name("reportOrderStatus"); listOfStringAdapter.toJson(writer, value.reportOrderStatus)
        writer.name("orderTypes"); listOfOrderTypeRequestAdapter.toJson(writer, value.orderTypes)
        writer.name("page"); intAdapter.toJson(writer, value.page)
        writer.name("payments"); listOfPaymentAdapter.toJson(writer, value.payments)
        writer.name("orderSource"); orderSourceAdapter.toJson(writer, value.orderSource)
        writer.name("appType"); appTypeAdapter.toJson(writer, value.appType)
        writer.name("searchQuery"); stringAdapter.toJson(writer, value.searchQuery)
        writer.name("terminals"); listOfAnyAdapter.toJson(writer, value.terminals)
        writer.name("transactionPeriod"); stringAdapter.toJson(writer, value.transactionPeriod)
        writer.endObject()
    }
}
