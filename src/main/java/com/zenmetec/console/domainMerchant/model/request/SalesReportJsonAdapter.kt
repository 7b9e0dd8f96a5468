/*
 * Converts SalesReport objects to and from JSON objects with Moshi, one named field at a time. The
 * constructor looks up one member adapter per value type, and both fromJson and toJson reuse them,
 * so several fields share the same Int, String or list adapter. fromJson matches names against a
 * fixed option table and stores each value in a local. After the object closes, it checks that
 * every field except orderSource and appType was present before building the result. toJson writes
 * all thirteen names back in the table's order.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class SalesReportJsonAdapter(moshi: Moshi) : JsonAdapter<SalesReport>() {
    /**
     * Option indexes are positional: selectName returns the position of the matched name, and each
     * when branch in fromJson depends on that position. Inserting or reordering names here shifts
     * every branch after it; for example, adding a name at the front makes "categories" index 1
     * and routes it through the csoOrders branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "csoOrders", "limit", "merchantKey",
            "orderStatus", "orderTypes", "page", "payments", "orderSource", "appType", "searchQuery",
            "terminals", "transactionPeriod")

    /**
     * Shared by categories and terminals, even though only the first of those names is passed in
     * this lookup.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(), "categories")

    /**
     * One Int adapter serves csoOrders, limit and page.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "csoOrders")

    /**
     * One String adapter serves merchantKey, orderStatus, searchQuery and transactionPeriod.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "merchantKey")

    private val listOfOrderTypeAdapter: JsonAdapter<List<OrderType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderType::class.java), setOf(), "orderTypes")

    private val listOfPaymentAdapter: JsonAdapter<List<Payment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Payment::class.java), setOf(), "payments")

    /**
     * The two nullable list adapters back orderSource and appType, the only fields that may be
     * null or absent. appType has the same element type as orderTypes but uses its own nullable
     * adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "orderSource")

    private val nullableListOfOrderTypeAdapter: JsonAdapter<List<OrderType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderType::class.java), setOf(), "appType")

    override fun toString(): String {
        // Capacity 33 matches the output exactly: 21 characters for the prefix, 11 for the type
        // name and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SalesReport").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SalesReport {
        // Any top-level JSON value other than an object makes beginObject throw, so an array or
        // null is rejected before any field is read.
        reader.beginObject()

        // Each local starts null, so after the loop null means the name never appeared; for
        // orderSource and appType it can also mean the value was JSON null. If a name is repeated
        // in the input, the later value overwrites the earlier one.
        var categories: List<Any?>? = null
        var csoOrders: Int? = null
        var limit: Int? = null
        var merchantKey: String? = null
        var orderStatus: String? = null
        var orderTypes: List<OrderType>? = null
        var page: Int? = null
        var payments: List<Payment>? = null
        var orderSource: List<String>? = null
        var appType: List<OrderType>? = null
        var searchQuery: String? = null
        var terminals: List<Any?>? = null
        var transactionPeriod: String? = null

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value, so extra fields in
            // the input are ignored instead of failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // @Json(name = "categories") categories:
                    val v = listOfAnyAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming both the
                    // property and the JSON key. This error is separate from the missing-name
                    // error raised after the loop, and the same pattern repeats in every required
                    // branch.
                    if (v == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                    categories = v
                }

                1 -> {
                    // @Json(name = "csoOrders") csoOrders:
                    val v = intAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("csoOrders", "csoOrders", reader)
                    }
                    csoOrders = v
                }

                2 -> {
                    // @Json(name = "limit") limit:
                    val v = intAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                    limit = v
                }

                3 -> {
                    // @Json(name = "merchantKey") merchantKey:
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
                    }
                    merchantKey = v
                }

                4 -> {
                    // @Json(name = "orderStatus") orderStatus:
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("orderStatus", "orderStatus", reader)
                    }
                    orderStatus = v
                }

                5 -> {
                    // @Json(name = "orderTypes") orderTypes:
                    val v = listOfOrderTypeAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("orderTypes", "orderTypes", reader)
                    }
                    orderTypes = v
                }

                6 -> {
                    // @Json(name = "page") page:
                    val v = intAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    page = v
                }

                7 -> {
                    // @Json(name = "payments") payments:
                    val v = listOfPaymentAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("payments", "payments", reader)
                    }
                    payments = v
                }
                // No null check here: a JSON null and a missing name both leave orderSource null,
                // and that null is passed to SalesReport unchanged.
                8 ->{
                    // @Json(name = "orderSource") orderSource:
                    val v = nullableListOfStringAdapter.fromJson(reader)
                    orderSource = v
                }

                // appType follows the same nullable rule as orderSource.
                9 ->{
                    // @Json(name = "appType") appType:
                    val v = nullableListOfOrderTypeAdapter.fromJson(reader)
                    appType = v
                }

                10 -> {
                    // @Json(name = "searchQuery") searchQuery:
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("searchQuery", "searchQuery", reader)
                    }
                    searchQuery = v
                }

                11 -> {
                    // @Json(name = "terminals") terminals:
                    val v = listOfAnyAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("terminals", "terminals", reader)
                    }
                    terminals = v
                }

                12 -> {
                    // @Json(name = "transactionPeriod") transactionPeriod:
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("transactionPeriod", "transactionPeriod",
                                reader)
                    }
                    transactionPeriod = v
                }
            }
        }
        // endObject consumes the closing brace, and the required-field checks run only after it,
        // so they see the whole object.
        reader.endObject()

        // The checks run in declared order and stop at the first gap. For input {"limit":10}, the
        // error names categories rather than listing every missing field. orderSource and appType
        // have no check.
        if (categories == null) {
            throw Util.missingProperty("categories", "categories", reader)
        }
        if (csoOrders == null) {
            throw Util.missingProperty("csoOrders", "csoOrders", reader)
        }
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader)
        }
        if (merchantKey == null) {
            throw Util.missingProperty("merchantKey", "merchantKey", reader)
        }
        if (orderStatus == null) {
            throw Util.missingProperty("orderStatus", "orderStatus", reader)
        }
        if (orderTypes == null) {
            throw Util.missingProperty("orderTypes", "orderTypes", reader)
        }
        if (page == null) {
            throw Util.missingProperty("page", "page", reader)
        }
        if (payments == null) {
            throw Util.missingProperty("payments", "payments", reader)
        }
        if (searchQuery == null) {
            throw Util.missingProperty("searchQuery", "searchQuery", reader)
        }
        if (terminals == null) {
            throw Util.missingProperty("terminals", "terminals", reader)
        }
        if (transactionPeriod == null) {
            throw Util.missingProperty("transactionPeriod", "transactionPeriod", reader)
        }

        // The null checks above smart-cast the local vars, so they can be passed to non-null
        // parameters without further conversion.
        return SalesReport(
                categories = categories,
                csoOrders = csoOrders,
                limit = limit,
                merchantKey = merchantKey,
                orderStatus = orderStatus,
                orderTypes = orderTypes,
                page = page,
                payments = payments,
                orderSource = orderSource,
                appType = appType,
                searchQuery = searchQuery,
                terminals = terminals,
                transactionPeriod = transactionPeriod
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SalesReport?) {
        // Callers holding a nullable SalesReport must use the nullSafe() wrapper, which writes
        // JSON null itself and never reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are always written in the same order as the options table, including the two
        // nullable lists.
        writer.beginObject()
        writer.name("categories")
        listOfAnyAdapter.toJson(writer, value_.categories)

        writer.name("csoOrders")
        intAdapter.toJson(writer, value_.csoOrders)

        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)

        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)

        writer.name("orderStatus")
        stringAdapter.toJson(writer, value_.orderStatus)

        writer.name("orderTypes")
        listOfOrderTypeAdapter.toJson(writer, value_.orderTypes)

        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.name("payments")
        listOfPaymentAdapter.toJson(writer, value_.payments)

        // A null list reaches the adapter as null and is written as a JSON null. The writer keeps
        // the "orderSource" name only when serializeNulls is enabled; otherwise it drops the name.
        writer.name("orderSource")
        nullableListOfStringAdapter.toJson(writer, value_.orderSource)

        writer.name("appType")
        nullableListOfOrderTypeAdapter.toJson(writer, value_.appType)

        writer.name("searchQuery")
        stringAdapter.toJson(writer, value_.searchQuery)

        writer.name("terminals")
        listOfAnyAdapter.toJson(writer, value_.terminals)

        writer.name("transactionPeriod")
        stringAdapter.toJson(writer, value_.transactionPeriod)

        writer.endObject()
    }
}
