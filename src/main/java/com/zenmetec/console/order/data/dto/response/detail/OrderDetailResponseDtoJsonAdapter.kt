/*
 * Reads and writes OrderDetailResponseDto as a JSON object with one required key, data. fromJson
 * walks the object's names and hands the data value to a list adapter obtained from the Moshi
 * instance. It skips every other key and builds the DTO only if data was present and not null.
 * toJson writes that single key through the same list adapter.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderDetailResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfOrderDetailDtoAdapter: JsonAdapter<List<OrderDetailDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetailDto::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponseDto)"

    override fun fromJson(reader: JsonReader): OrderDetailResponseDto {
        var `data`: List<OrderDetailDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "data" and -1 for any other name; on -1 the name is still unread, so
            // it has to be skipped before its value.
            val selectedName = reader.selectName(options)
            when (selectedName) {
                // An explicit JSON null for data fails here at once rather than counting as
                // absent; a repeated data key keeps its last value.
                0 -> `data` = listOfOrderDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached with data still null when the key never appeared, as in {} or {"other":1}, which
        // throws instead of yielding an empty list.
        return OrderDetailResponseDto(
            `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfOrderDetailDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
