/*
 * Reads and writes PostPayDto as a JSON object using the snake_case key names. The nested payment
 * object is handed to a separate PostPayPaymentDto adapter obtained from Moshi. fromJson collects
 * values into nullable locals and builds the DTO once the object ends. toJson emits the five keys
 * in a fixed order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostPayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPayDto>() {

    /**
     * These positions are the indices that the when in fromJson switches on, so order_time is 0
     * and table_status is 4. The strings are the names on the wire, not the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_time",
        "payment",
        "session_id",
        "table_number",
        "table_status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderTime")

    /**
     * This adapter is resolved from the same Moshi instance when this adapter is constructed, not
     * on each read.
     */
    private val nullablePostPayPaymentDtoAdapter: JsonAdapter<PostPayPaymentDto?> = moshi.adapter(PostPayPaymentDto::class.java, emptySet(), "payment")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PostPayDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PostPayDto {
        var orderTime: String? = null
        var payment: PostPayPaymentDto? = null
        var sessionId: String? = null
        var tableNumber: String? = null
        var tableStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderTime = nullableStringAdapter.fromJson(reader)
                // Delegates the whole nested payment object, so its inner keys are never matched
                // against this options table.
                1 -> payment = nullablePostPayPaymentDtoAdapter.fromJson(reader)
                2 -> sessionId = nullableStringAdapter.fromJson(reader)
                3 -> tableNumber = nullableStringAdapter.fromJson(reader)
                4 -> tableStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostPayDto(
            orderTime = orderTime,
            payment = payment,
            sessionId = sessionId,
            tableNumber = tableNumber,
            tableStatus = tableStatus
        )
    }

    /**
     * Throws when the DTO itself is null. Callers that need null output must wrap the adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PostPayDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_time")
        nullableStringAdapter.toJson(writer, value_.orderTime)
        writer.name("payment")
        nullablePostPayPaymentDtoAdapter.toJson(writer, value_.payment)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("table_number")
        nullableStringAdapter.toJson(writer, value_.tableNumber)
        writer.name("table_status")
        nullableStringAdapter.toJson(writer, value_.tableStatus)
        writer.endObject()
    }
}
