/*
 * Reads and writes RefundResultDto as a JSON object with three nullable string fields, sharing one
 * nullable String adapter. Because every constructor parameter is nullable and has no default, a
 * missing key and an explicit null both end up as null, so no presence mask or reflective
 * constructor is needed. Unknown keys are skipped.
 */
package com.zenmetec.console.refundOrVoid.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RefundResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundResultDto>() {
    /**
     * Positions 0 to 2 match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "refundCode",
        "refundStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(37) {
                append("GeneratedJsonAdapter(").append("RefundResultDto").append(')') }

    override fun fromJson(reader: JsonReader): RefundResultDto {
        var message: kotlin.String? = null
        var refundCode: kotlin.String? = null
        var refundStatus: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> refundCode = nullableStringAdapter.fromJson(reader)
                2 -> refundStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This is always reached once the object closes, even for {}, and then yields all three
        // fields as null.
        return RefundResultDto(
            message = message,
            refundCode = refundCode,
            refundStatus = refundStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundResultDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written, but Moshi's JsonWriter drops a name whose value is null
        // unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("refundCode")
        nullableStringAdapter.toJson(writer, value_.refundCode)
        writer.name("refundStatus")
        nullableStringAdapter.toJson(writer, value_.refundStatus)
        writer.endObject()
    }
}
