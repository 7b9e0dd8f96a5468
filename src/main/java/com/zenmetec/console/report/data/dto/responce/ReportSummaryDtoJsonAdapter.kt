/*
 * Converts ReportSummaryDto to and from JSON with one delegate adapter per property type:
 * SummaryDto, String, Int and Long. fromJson fills local variables key by key and builds the
 * object only after endObject has consumed the closing brace. toJson writes all four keys in the
 * fixed order data, message, status, timestamp.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportSummaryDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status", "timestamp")
    private val nullableSummaryDtoAdapter: JsonAdapter<SummaryDto?> =
        moshi.adapter(SummaryDto::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, where the
     * primitive int adapter would throw. The Long adapter below follows the same rule.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(ReportSummaryDto)"

    override fun fromJson(reader: JsonReader): ReportSummaryDto {
        var data: SummaryDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the Options order above, so "status": 200 in the input lands in
            // status through branch 2, while an unknown key returns -1.
            when (reader.selectName(options)) {
                0 -> data = nullableSummaryDtoAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportSummaryDto(
            data = data,
            message = message,
            status = status,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportSummaryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted even when its value is null; whether that null appears in the
        // output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableSummaryDtoAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
