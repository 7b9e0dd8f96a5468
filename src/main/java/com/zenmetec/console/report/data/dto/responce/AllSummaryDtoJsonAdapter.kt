/*
 * Reads and writes AllSummaryDto as a JSON object with one known key, "summary", whose value goes
 * through the SummaryDataDto adapter obtained from Moshi.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllSummaryDto>() {
    private val options = JsonReader.Options.of("summary")

    private val summaryDataDtoAdapter: JsonAdapter<SummaryDataDto> =
            moshi.adapter(SummaryDataDto::class.java, emptySet(), "summary")

    override fun toString(): String = "GeneratedJsonAdapter(AllSummaryDto)"

    override fun fromJson(reader: JsonReader): AllSummaryDto {
        var summary: SummaryDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check: a JSON null or an absent key both leave summary null,
                // and unknown keys are skipped, so {} yields AllSummaryDto(null).
                0 -> summary = summaryDataDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AllSummaryDto(summary)
    }

    /**
     * Rejects a null AllSummaryDto outright. Otherwise it always writes the "summary" key and
     * leaves a null value to the delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: AllSummaryDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("summary")
        summaryDataDtoAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
