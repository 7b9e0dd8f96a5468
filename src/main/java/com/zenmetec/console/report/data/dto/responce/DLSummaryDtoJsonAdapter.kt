/*
 * Converts DLSummaryDto to and from a JSON object whose only known key, "summary", holds an array
 * read and written through a List<DataDto> adapter obtained from Moshi.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DLSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DLSummaryDto>() {
    private val options = JsonReader.Options.of("summary")

    private val listOfDataDtoAdapter: JsonAdapter<List<DataDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DataDto::class.java),
            emptySet(), "summary")

    override fun toString(): String = "GeneratedJsonAdapter(DLSummaryDto)"

    override fun fromJson(reader: JsonReader): DLSummaryDto {
        var summary: List<DataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list, while null or an absent key yields null.
                // Unknown keys are skipped without failing.
                0 -> summary = listOfDataDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DLSummaryDto(summary)
    }

    /**
     * Refuses a null DLSummaryDto. Otherwise it always writes the "summary" name, even when the
     * list is null, and leaves that value to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: DLSummaryDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("summary")
        listOfDataDtoAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
