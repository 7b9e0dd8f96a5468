/*
 * Converts between JSON objects and SummaryDataDto with Moshi, handing each of the five nested
 * summaries to one shared SummaryDto adapter. fromJson walks the object's keys, matches each
 * against the options table by index, and fills local variables that feed the constructor at the
 * end. toJson writes the same five keys back in a fixed order. For four fields the JSON names are
 * plural while the Kotlin properties are singular, so a rename on either side must keep options,
 * the when branches and the toJson names in step.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryDataDto>() {
    /**
     * Index order here is what the when branches in fromJson rely on: position 0 is
     * orderTypeSalesSummaries and position 4 is statusSalesSummaries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderTypeSalesSummaries", "paymentTypeSalesSummaries", "salesSummary", "sourceSalesSummaries", "statusSalesSummaries")

    private val nullableSummaryDtoAdapter: JsonAdapter<SummaryDto?> = moshi.adapter(SummaryDto::class.java, emptySet(), "orderTypeSalesSummary")

    override fun toString(): String {
        // Capacity 36 is the exact length of GeneratedJsonAdapter(SummaryDataDto), which is 21 +
        // 14 + 1 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SummaryDataDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SummaryDataDto {
        reader.beginObject()
        var orderTypeSalesSummary: SummaryDto? = null
        var paymentTypeSalesSummary: SummaryDto? = null
        var salesSummary: SummaryDto? = null
        var sourceSalesSummary: SummaryDto? = null
        var statusSalesSummary: SummaryDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderTypeSalesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                1 -> paymentTypeSalesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                2 -> salesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                3 -> sourceSalesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                4 -> statusSalesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their field null, and a repeated key keeps its last
        // value.
        return SummaryDataDto(
            orderTypeSalesSummary = orderTypeSalesSummary,
            paymentTypeSalesSummary = paymentTypeSalesSummary,
            salesSummary = salesSummary,
            sourceSalesSummary = sourceSalesSummary,
            statusSalesSummary = statusSalesSummary,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderTypeSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value_.orderTypeSalesSummary)
        writer.name("paymentTypeSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value_.paymentTypeSalesSummary)
        writer.name("salesSummary")
        nullableSummaryDtoAdapter.toJson(writer, value_.salesSummary)
        writer.name("sourceSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value_.sourceSalesSummary)
        writer.name("statusSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value_.statusSalesSummary)
        writer.endObject()
    }
}
