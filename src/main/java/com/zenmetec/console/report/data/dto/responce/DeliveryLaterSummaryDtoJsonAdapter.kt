/*
 * Converts a JSON object with "data", "message", "status" and "timestamp" keys to and from
 * DeliveryLaterSummaryDto. Each value goes through its own nullable adapter, taken from the Moshi
 * instance at construction. fromJson matches key names by index against the options table, so a
 * key that is absent or JSON null leaves its field null, and unknown keys are skipped. toJson
 * names all four keys in a fixed order and rejects a null object.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * DeliveryLaterSummaryDtoJsonAdapter extends com.squareup.moshi.JsonAdapter<DeliveryLaterSummaryDto>.
 * This implementation makes compatible DeliveryLaterSummaryDto as response object.
 */
internal class DeliveryLaterSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryLaterSummaryDto?>() {
    /**
     * The index order here must match the when branches in fromJson: 0 data, 1 message, 2 status,
     * 3 timestamp.
     */
    private val options = JsonReader.Options.of("data", "message", "status", "timestamp")

    private val nullableDLSummaryDtoAdapter: JsonAdapter<DLSummaryDto?> =
        moshi.adapter(DLSummaryDto::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * javaObjectType asks for the boxed Integer adapter, which matches the nullable Int status
     * field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryLaterSummaryDto)"

    override fun fromJson(reader: JsonReader): DeliveryLaterSummaryDto {
        var data: DLSummaryDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDLSummaryDtoAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is dropped together with its value, so extra fields in a
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryLaterSummaryDto(
            data = data,
            message = message,
            status = status,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryLaterSummaryDto?) {
        // Only a non-null DTO can be written; callers must wrap the adapter with nullSafe() to
        // emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDLSummaryDtoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
