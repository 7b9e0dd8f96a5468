/*
 * Converts between a JSON object and SalesReportDto with Moshi, handing each of the four fields to
 * a nullable delegate adapter built from the Moshi instance at construction. Reading accepts keys
 * in any order, gathering values into locals that start null and building the DTO after the object
 * closes; writing emits data, message, status and timestamp in that fixed order.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class SalesReportDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesReportDto>() {
    /**
     * selectName returns positions in this list, so data is 0 and timestamp is 3; reordering it
     * would misroute fields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status", "timestamp")

    private val nullableOrdersDtoAdapter: JsonAdapter<OrdersDto?> =
        moshi.adapter(OrdersDto::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Capacity 36 matches the result exactly: 21 prefix characters, 14 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SalesReportDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SalesReportDto {
        var data: OrdersDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its field null; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
            0 -> data = nullableOrdersDtoAdapter.fromJson(reader)
            1 -> message = nullableStringAdapter.fromJson(reader)
            2 -> status = nullableIntAdapter.fromJson(reader)
            3 -> timestamp = nullableLongAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SalesReportDto(data, message, status, timestamp)
    }

    override fun toJson(writer: JsonWriter, value_: SalesReportDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOrdersDtoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
