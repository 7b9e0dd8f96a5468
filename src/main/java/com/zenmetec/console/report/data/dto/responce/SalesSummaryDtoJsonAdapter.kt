/*
 * Reads and writes SalesSummaryDto as a JSON object through Moshi, where the data field holds an
 * AllSummaryDto parsed by its own delegate adapter. fromJson matches names against a prebuilt
 * options table, defaults every missing field to null and calls the constructor once at the end;
 * toJson always writes all four names, passing null values through to the delegates.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class SalesSummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesSummaryDto>() {
    /**
     * The order fixes the selectName indexes used in fromJson: 0 data, 1 message, 2 status, 3
     * timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status", "timestamp")

    private val nullableAllSummaryDtoAdapter: JsonAdapter<AllSummaryDto?> =
        moshi.adapter(AllSummaryDto::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * 37 is the exact length: 21 characters of prefix, 15 of SalesSummaryDto and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SalesSummaryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SalesSummaryDto {
        var `data`: AllSummaryDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> `data` = nullableAllSummaryDtoAdapter.fromJson(reader)
            1 -> message = nullableStringAdapter.fromJson(reader)
            2 -> status = nullableIntAdapter.fromJson(reader)
            3 -> timestamp = nullableLongAdapter.fromJson(reader)
                else -> {
                    // skipName and skipValue drop an unrecognized key and its whole value, nested
                    // or not, keeping the reader aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SalesSummaryDto(`data`, message, status, timestamp)
    }

    override fun toJson(writer: JsonWriter, value_: SalesSummaryDto?) {
        // Only the DTO itself must be non-null; its individual fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAllSummaryDtoAdapter.toJson(writer, value_.`data`)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
