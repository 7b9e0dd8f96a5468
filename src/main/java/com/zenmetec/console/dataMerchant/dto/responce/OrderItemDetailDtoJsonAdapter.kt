/*
 * Reads and writes an OrderItemDetailDto as a JSON object with the keys "id" and "order_id". Both
 * are nullable integers handled by one shared Int adapter. fromJson fills locals by key index and
 * skips unknown keys, so a missing key stays null. toJson refuses a null DTO and writes both keys
 * in order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderItemDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItemDetailDto>() {
    /**
     * Index 0 is "id" and index 1 is "order_id", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(OrderItemDetailDto)"

    override fun fromJson(reader: JsonReader): OrderItemDetailDto {
        reader.beginObject()
        var id: Int? = null
        var orderId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableIntAdapter.fromJson(reader)
                // Snake-case "order_id" fills orderId; a repeated key keeps its last value.
                1 -> orderId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderItemDetailDto(id = id, orderId = orderId)
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderItemDetailDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
