/*
 * Converts JSON order-summary objects to and from OrderDto. fromJson accepts keys in any order and
 * matches them against the options table, storing each value in a nullable local. It builds the
 * DTO after the closing brace, skipping unknown keys and leaving missing ones null. toJson writes
 * all eight keys in table order through four shared adapters. Those adapters are resolved from
 * Moshi once, when this adapter is built.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDto>() {
    /**
     * Index order here is the contract with the when branches in fromJson: "summaryType" is 0,
     * "totalOrder" is 6 and "advanceOrder" is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "summaryType",
            "summaryCategoryId",
            "summaryCategoryName",
            "groupingProperty",
            "totalAmount",
            "orderAmount",
            "totalOrder",
            "advanceOrder",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "summaryType")

    /**
     * Both totalAmount and orderAmount go through this one adapter; a JSON integer such as 12 is
     * read as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalOrder")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "advanceOrder")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"OrderDto"})"

    override fun fromJson(reader: JsonReader): OrderDto {
        reader.beginObject()

        // These nulls are the defaults for keys the JSON omits; a key sent as explicit null also
        // ends up null, so the two cases cannot be told apart afterwards.
        var summaryType: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var groupingType: String? = null
        var totalAmount: Double? = null
        var orderAmount: Double? = null
        var totalOrder: Int? = null
        var advanceOrder: Boolean? = null

        while (reader.hasNext()) {
            // For example, {"totalOrder": 3, "note": "x"} first yields 6, setting totalOrder to 3.
            // It then yields -1, so "note" and its value are skipped, and every other field stays
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    summaryType = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    groupingType = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                }

                5 -> {
                    orderAmount = nullableDoubleAdapter.fromJson(reader)
                }

                6 -> {
                    totalOrder = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    advanceOrder = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDto(
            summaryType = summaryType,
            categoryId = categoryId,
            categoryName = categoryName,
            groupingType = groupingType,
            totalAmount = totalAmount,
            orderAmount = orderAmount,
            totalOrder = totalOrder,
            advanceOrder = advanceOrder,
        )
    }

    /**
     * Keys are written in the same order as the options table, and every key is written even when
     * its property is null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderDto?,
    ) {
        // A null DTO is rejected; the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summaryType")
        nullableStringAdapter.toJson(writer, value_.summaryType)
        writer.name("summaryCategoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("summaryCategoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("groupingProperty")
        nullableStringAdapter.toJson(writer, value_.groupingType)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("orderAmount")
        nullableDoubleAdapter.toJson(writer, value_.orderAmount)
        writer.name("totalOrder")
        nullableIntAdapter.toJson(writer, value_.totalOrder)
        writer.name("advanceOrder")
        nullableBooleanAdapter.toJson(writer, value_.advanceOrder)
        writer.endObject()
    }
}
