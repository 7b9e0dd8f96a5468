/*
 * Reads and writes OfflineSummaryDto, where all five properties are required and non-null. The
 * values pass through three adapters: one string adapter serves both names, and one double adapter
 * serves both amounts. fromJson fills local nullables in whatever order the keys arrive. It throws
 * at once if a key holds JSON null, and after the object closes it throws for any key never seen,
 * so the DTO is built only when all five are present. Unknown keys are skipped, and toJson writes
 * the five keys in declaration order.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * OfflineSummaryDtoJsonAdapter extends com.squareup.moshi.JsonAdapter<OfflineSummaryDto>.
 * This implementation makes compatible OfflineSummaryDto as response object.
 */
internal class OfflineSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineSummaryDto?>() {
    /**
     * Positions 0 to 4 here must line up with the when branches in fromJson; reordering one
     * without the other assigns values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "paymentName", "paymentDisplayName", "totalAmount",
        "totalOrders", "orderAmount"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentName")

    /**
     * javaPrimitiveType selects the primitive double adapter, which is shared by totalAmount and
     * orderAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalAmount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalOrders")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineSummaryDto)"

    override fun fromJson(reader: JsonReader): OfflineSummaryDto {
        var paymentName: String? = null
        var paymentDisplayName: String? = null
        var totalAmount: Double? = null
        var totalOrders: Int? = null
        // These stay nullable until the end so the checks after the loop can tell which keys never
        // appeared.
        var orderAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key ends parsing with unexpectedNull, which names the
                // property and the reader path, instead of storing null.
                0 -> paymentName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentName", "paymentName", reader
                    )
                1 -> paymentDisplayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentDisplayName", "paymentDisplayName", reader
                    )
                2 -> totalAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalAmount", "totalAmount", reader
                    )
                3 -> totalOrders = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalOrders", "totalOrders", reader
                    )
                4 -> orderAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderAmount", "orderAmount", reader
                    )
                -1 -> {
                    // Unknown keys and their values are discarded without affecting the
                    // required-field checks.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This reports an absent key, as opposed to a null one. For example,
        // {"paymentName":"Cash"} passes this check but fails at paymentDisplayName, the first
        // missing key.
        if (paymentName == null) {
            throw Util.missingProperty("paymentName", "paymentName", reader)
        }
        if (paymentDisplayName == null) {
            throw Util.missingProperty("paymentDisplayName", "paymentDisplayName", reader)
        }
        if (totalAmount == null) {
            throw Util.missingProperty("totalAmount", "totalAmount", reader)
        }
        if (totalOrders == null) {
            throw Util.missingProperty("totalOrders", "totalOrders", reader)
        }
        if (orderAmount == null) {
            throw Util.missingProperty("orderAmount", "orderAmount", reader)
        }
        // After the checks above, each local is smart-cast to non-null, so the constructor
        // receives plain values.
        return OfflineSummaryDto(
            paymentName = paymentName,
            paymentDisplayName = paymentDisplayName,
            totalAmount = totalAmount,
            totalOrders = totalOrders,
            orderAmount = orderAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineSummaryDto?) {
        // Writing requires a non-null DTO; use nullSafe() when the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentName")
        stringAdapter.toJson(writer, value_.paymentName)
        writer.name("paymentDisplayName")
        stringAdapter.toJson(writer, value_.paymentDisplayName)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("totalOrders")
        intAdapter.toJson(writer, value_.totalOrders)
        writer.name("orderAmount")
        doubleAdapter.toJson(writer, value_.orderAmount)
        writer.endObject()
    }
}
