/*
 * Converts JSON order-detail objects to and from OrderDetailDto. fromJson walks the object's keys
 * once and matches each one against the fixed name table in options. One of five shared nullable
 * adapters reads each value into a local, and the DTO is built only after the closing brace.
 * toJson writes the same fourteen keys, always all of them and always in table order, through the
 * same adapters. The adapters are fetched from Moshi once, at construction, and reused for every
 * call.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailDto>() {
    /**
     * Each name's position is the number that selectName returns, so this order must match the
     * branches in fromJson: "id" is 0 and "paidByPaymentTerminal" is 13. Reordering or inserting a
     * name without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "orderNo",
            "appType",
            "createdDate",
            "void",
            "orderPayments",
            "orderAmount",
            "orderType",
            "queueNo",
            "source",
            "status",
            "terminal",
            "orderServeType",
            "paidByPaymentTerminal",
        )

    /**
     * One adapter per value type serves every field of that type, so the property name passed here
     * is just the first field it was requested for.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVoid")

    /**
     * The list type is built with Types.newParameterizedType so Moshi looks up an adapter for
     * List<OrderPaymentDto>, not a raw List. Each element is then read by whatever adapter Moshi
     * has for OrderPaymentDto.
     */
    private val nullableListOfOrderPaymentDtoAdapter: JsonAdapter<List<OrderPaymentDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderPaymentDto::class.java,
            ),
            emptySet(),
            "orderPayments",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "orderAmount")

    /**
     * The template only inlines a constant, giving the fixed label
     * GeneratedJsonAdapter(OrderDetailDto).
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(${"OrderDetailDto"})"

    override fun fromJson(reader: JsonReader): OrderDetailDto {
        reader.beginObject()

        // Every field starts as null, so a key absent from the JSON leaves its property null
        // instead of failing.
        var orderId: Int? = null
        var orderNumber: String? = null
        var appType: String? = null
        var createdDate: String? = null
        var isVoid: Boolean? = null
        var orderPayments: List<OrderPaymentDto>? = null
        var orderAmount: Double? = null
        var orderType: String? = null
        var queueNo: String? = null
        var source: String? = null
        var status: String? = null
        var terminal: String? = null
        var orderServeType: String? = null
        var paidByPaymentTerminal: Boolean? = null

        // A repeated key is read again and overwrites the earlier value. For example, {"void":
        // false, "extra": 1, "void": true} yields 4, then -1, then 4, so isVoid ends as true and
        // "extra" is discarded.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    appType = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    isVoid = nullableBooleanAdapter.fromJson(reader)
                }

                5 -> {
                    orderPayments = nullableListOfOrderPaymentDtoAdapter.fromJson(reader)
                }

                6 -> {
                    orderAmount = nullableDoubleAdapter.fromJson(reader)
                }

                7 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    queueNo = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    source = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    orderServeType = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    paidByPaymentTerminal = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; otherwise the next hasNext and
                    // selectName would land on the leftover value instead of a key.
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more keys, so endObject consumes the
        // closing brace of the object that beginObject opened.
        reader.endObject()
        return OrderDetailDto(
            orderId = orderId,
            orderNumber = orderNumber,
            appType = appType,
            createdDate = createdDate,
            isVoid = isVoid,
            orderPayments = orderPayments,
            orderAmount = orderAmount,
            orderType = orderType,
            queueNo = queueNo,
            source = source,
            status = status,
            terminal = terminal,
            orderServeType = orderServeType,
            paidByPaymentTerminal = paidByPaymentTerminal,
        )
    }

    /**
     * JSON names differ from the Kotlin ones for "id", "orderNo" and "void", which carry orderId,
     * orderNumber and isVoid. A null property is handed to its adapter like any other value rather
     * than being left out here.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderDetailDto?,
    ) {
        // A null DTO is refused outright; callers that may hold null must use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("appType")
        nullableStringAdapter.toJson(writer, value_.appType)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("void")
        nullableBooleanAdapter.toJson(writer, value_.isVoid)
        writer.name("orderPayments")
        nullableListOfOrderPaymentDtoAdapter.toJson(writer, value_.orderPayments)
        writer.name("orderAmount")
        nullableDoubleAdapter.toJson(writer, value_.orderAmount)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("queueNo")
        nullableStringAdapter.toJson(writer, value_.queueNo)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.name("orderServeType")
        nullableStringAdapter.toJson(writer, value_.orderServeType)
        writer.name("paidByPaymentTerminal")
        nullableBooleanAdapter.toJson(writer, value_.paidByPaymentTerminal)
        writer.endObject()
    }
}
