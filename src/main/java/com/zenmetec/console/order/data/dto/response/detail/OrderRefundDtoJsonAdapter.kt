/*
 * Maps OrderRefundDto to and from a flat JSON object of eight optional keys. fromJson starts every
 * field as null and fills each one whose key matches, using one shared nullable adapter per value
 * type. It skips unknown keys, so a missing key and a JSON null both leave the field null. toJson
 * writes all eight keys in declaration order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderRefundDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRefundDto>() {
    /**
     * Option indexes 0 to 7 must line up with the when branches in fromJson; reordering this list
     * alone would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id", "refundType", "amount", "paymentCode", "status", "refundReason", "refundDate", "storeId"
    )

    /**
     * One boxed Long adapter serves both id and storeId, and one String adapter serves all five
     * text fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refundType")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(OrderRefundDto)"

    override fun fromJson(reader: JsonReader): OrderRefundDto = reader.run {
        beginObject()

        var id: Long? = null
        var refundType: String? = null
        var amount: Double? = null
        var paymentCode: String? = null
        var status: String? = null
        var refundReason: String? = null
        var refundDate: String? = null
        var storeId: Long? = null

        while (hasNext()) {
            // Example: {"id":7,"amount":12.5,"note":"x"} gives id 7 and amount 12.5, skips note,
            // and leaves the other six fields null; a repeated key keeps its last value.
            when (selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> refundType = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableDoubleAdapter.fromJson(reader)
                3 -> paymentCode = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> refundReason = nullableStringAdapter.fromJson(reader)
                6 -> refundDate = nullableStringAdapter.fromJson(reader)
                7 -> storeId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue discards the value, nested objects included.
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        // No key is required, so an empty object {} gives a DTO with all eight fields null.
        OrderRefundDto(
            id = id,
            refundType = refundType,
            amount = amount,
            paymentCode = paymentCode,
            status = status,
            refundReason = refundReason,
            refundDate = refundDate,
            storeId = storeId
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderRefundDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            
            // Null properties go straight to the adapters, so whether such a key is written as
            // null or dropped depends on the writer's serializeNulls setting.
            with(value_) {
                name("id")
                nullableLongAdapter.toJson(writer, id)
                
                name("refundType")
                nullableStringAdapter.toJson(writer, refundType)
                
                name("amount")
                nullableDoubleAdapter.toJson(writer, amount)
                
                name("paymentCode")
                nullableStringAdapter.toJson(writer, paymentCode)
                
                name("status")
                nullableStringAdapter.toJson(writer, status)
                
                name("refundReason")
                nullableStringAdapter.toJson(writer, refundReason)
                
                name("refundDate")
                nullableStringAdapter.toJson(writer, refundDate)
                
                name("storeId")
                nullableLongAdapter.toJson(writer, storeId)
            }
            
            endObject()
        }
    }
}
