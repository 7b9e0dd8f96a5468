/*
 * Moshi adapter that reads and writes SummaryDataDto by hand. All five keys hold the same type, so
 * one SummaryDto adapter serves every field. fromJson fills local variables as keys arrive and
 * builds the DTO at the end, and toJson writes the five keys in a fixed order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryDataDto>() {

    /**
     * Positions in this list are the indices selectName returns, matched by the 0 to 4 branches in
     * fromJson; reordering it without changing those branches would store values in the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderTypeSalesSummaries",
        "paymentTypeSalesSummaries",
        "salesSummary",
        "sourceSalesSummaries",
        "statusSalesSummaries"
    )

    /**
     * The field name passed mentions only orderTypeSalesSummary, although the adapter is reused
     * for all five properties.
     */
    private val nullableSummaryDtoAdapter: JsonAdapter<SummaryDto?> =
        moshi.adapter(SummaryDto::class.java, emptySet(), "orderTypeSalesSummary")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SummaryDataDto)"
    }

    /**
     * Local variables use the plural JSON key names and are passed to the singular properties by
     * name; a missing key leaves its property null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SummaryDataDto {
        var orderTypeSalesSummaries: SummaryDto? = null
        var paymentTypeSalesSummaries: SummaryDto? = null
        var salesSummary: SummaryDto? = null
        var sourceSalesSummaries: SummaryDto? = null
        var statusSalesSummaries: SummaryDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderTypeSalesSummaries = nullableSummaryDtoAdapter.fromJson(reader)
                }
                1 -> {
                    paymentTypeSalesSummaries = nullableSummaryDtoAdapter.fromJson(reader)
                }
                2 -> {
                    salesSummary = nullableSummaryDtoAdapter.fromJson(reader)
                }
                3 -> {
                    sourceSalesSummaries = nullableSummaryDtoAdapter.fromJson(reader)
                }
                4 -> {
                    statusSalesSummaries = nullableSummaryDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped, name and value, so extra fields in the response do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryDataDto(
            orderTypeSalesSummary = orderTypeSalesSummaries,
            paymentTypeSalesSummary = paymentTypeSalesSummaries,
            salesSummary = salesSummary,
            sourceSalesSummary = sourceSalesSummaries,
            statusSalesSummary = statusSalesSummaries
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryDataDto?) {
        // Null DTOs are refused; a caller must wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderTypeSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value.orderTypeSalesSummary)

        writer.name("paymentTypeSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value.paymentTypeSalesSummary)

        writer.name("salesSummary")
        nullableSummaryDtoAdapter.toJson(writer, value.salesSummary)

        writer.name("sourceSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value.sourceSalesSummary)

        writer.name("statusSalesSummaries")
        nullableSummaryDtoAdapter.toJson(writer, value.statusSalesSummary)
        writer.endObject()
    }
}
