/*
 * Maps between OrderDataDto and a JSON object with code and data keys. fromJson reads code through
 * a boxed Int adapter and passes the data object to an adapter for OrderListDetailsDto from the
 * same Moshi instance. toJson writes both keys back in that order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

    /**
     * javaObjectType requests the boxed java.lang.Integer, so a JSON null can come back as null
     * rather than a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableOrderListDetailsDtoAdapter: JsonAdapter<OrderListDetailsDto?> = moshi.adapter(OrderListDetailsDto::class.java, emptySet(), "data")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderDataDto").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OrderDataDto {
        var code: Int? = null
        var data: OrderListDetailsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is code and 1 is data, following the options order; any other key is skipped
            // together with its whole value, nested or not.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    data = nullableOrderListDetailsDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input missing either key still yields a DTO, with that property left null.
        return OrderDataDto(
            code = code,
            data = data,
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: OrderDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableOrderListDetailsDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
