/*
 * Reads and writes LogDto as a JSON object with three keys, using one shared adapter for the two
 * string fields and one for the integer. Reads accept keys in any order, skip unknown keys and
 * leave missing ones null. Writes always emit the keys in a fixed order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LogDto>() {
    /**
     * The branch numbers in fromJson are these positions: createdDate 0, id 1, remark 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdDate", "id", "remark")

    /**
     * Also decodes remark, so both string fields share it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(LogDto)"

    /**
     * The reader must be at an object start.
     */
    override fun fromJson(reader: JsonReader): LogDto {
        var createdDate: String? = null
        var id: Int? = null
        var remark: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both its name and its value are skipped before the loop
                    // reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> createdDate = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                // A duplicate remark key overwrites the earlier value.
                2 -> remark = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return LogDto(
            createdDate = createdDate,
            id = id,
            remark = remark
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogDto?) {
        // Rejects null unless the caller has wrapped the adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
