/*
 * Converts POSInformationDto to and from a JSON object whose only known key is tableNo. fromJson
 * reads that key through a nullable String adapter and skips all others, and toJson writes it back
 * the same way.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class POSInformationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<POSInformationDto>() {
    private val options = JsonReader.Options.of("tableNo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tableNo")

    override fun toString(): String = "GeneratedJsonAdapter(POSInformationDto)"

    override fun fromJson(reader: JsonReader): POSInformationDto = reader.run {
        beginObject()

        var tableNo: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                // A missing tableNo and "tableNo":null both give null; {"tableNo":"12","seats":4}
                // gives "12" with seats skipped.
                0 -> tableNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name has to be consumed before its value can be skipped.
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        POSInformationDto(tableNo = tableNo)
    }

    override fun toJson(writer: JsonWriter, value_: POSInformationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("tableNo")
            // A null tableNo is written as null or dropped, according to the writer's
            // serializeNulls setting.
            nullableStringAdapter.toJson(writer, value_.tableNo)
            endObject()
        }
    }
}
