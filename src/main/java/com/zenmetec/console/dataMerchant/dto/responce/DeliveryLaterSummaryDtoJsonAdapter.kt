/*
 * Maps DeliveryLaterSummaryDto to and from a JSON object with the keys data, message, status and
 * timestamp, handing each value to a nullable adapter obtained from Moshi. fromJson reads keys in
 * any order, skips unknown ones and leaves absent ones null. toJson writes all four keys every
 * time, including those whose values are null.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryLaterSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryLaterSummaryDto>() {
    /**
     * Indexes 0 to 3 here are the branch numbers in fromJson, so reordering these names would send
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status",
            "timestamp")

    private val nullableDLSummaryDtoAdapter: JsonAdapter<DLSummaryDto?> =
        moshi.adapter(DLSummaryDto::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * The boxed Integer type lets this adapter hand back null when the JSON holds null for status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DeliveryLaterSummaryDto").append(')') }

    override fun fromJson(reader: JsonReader): DeliveryLaterSummaryDto {
        reader.beginObject()
        var data: DLSummaryDto? = null
        var message: String? = null
        var status: Int? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a key outside options; if a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> data = nullableDLSummaryDtoAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null: {"status":1} yields status 1 with data, message and timestamp all
        // null.
        return DeliveryLaterSummaryDto(
                data = data,
                message = message,
                status = status,
                timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryLaterSummaryDto?) {
        // Only a non-null DTO is written here; the object itself is never emitted as JSON null by
        // this method.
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
