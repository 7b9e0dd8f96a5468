/*
 * Reads and writes SummaryDto as a flat JSON object of twelve numeric fields using Moshi. Two
 * shared delegate adapters do the value work: one handles the eleven Double fields and the other
 * handles the Int totalOrder. fromJson collects values into locals while scanning keys in any
 * order and builds the object once the closing brace is consumed. toJson emits all twelve keys in
 * declaration order. The options array, the when indices and the written names must stay aligned
 * with the @Json names on SummaryDto.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryDto>() {
    /**
     * Positions 0 to 11 map one-to-one onto the when branches below, so inserting a name in the
     * middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageOrderAmount", "orderAmount", "totalAmount", "totalCashbackRedeem", "totalCharge", "totalDiscount", "totalOrder", "totalRefund", "totalRounding", "totalTax", "totalTaxInclusive", "totalTaxExclusive")

    /**
     * Shared by all eleven Double fields. The field name argument is only used by Moshi when
     * reporting errors.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "averageOrderAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalOrder")

    override fun toString(): String {
        // 32 is the exact length of GeneratedJsonAdapter(SummaryDto), which is 21 + 10 + 1
        // characters.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("SummaryDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SummaryDto {
        reader.beginObject()
        var averageOrderAmount: Double? = null
        var orderAmount: Double? = null
        var totalAmount: Double? = null
        var totalCashbackRedeem: Double? = null
        var totalCharge: Double? = null
        var totalDiscount: Double? = null
        var totalOrder: Int? = null
        var totalRefund: Double? = null
        var totalRounding: Double? = null
        var totalTax: Double? = null
        var totalTaxInclusive: Double? = null
        var totalTaxExclusive: Double? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> averageOrderAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> orderAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> totalCashbackRedeem = nullableDoubleAdapter.fromJson(reader)
                4 -> totalCharge = nullableDoubleAdapter.fromJson(reader)
                5 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
                // Index 6 is the only key read as Int. A value such as 12.5 cannot be represented
                // exactly, and Moshi's Int reading rejects it instead of truncating it.
                6 -> totalOrder = nullableIntAdapter.fromJson(reader)
                7 -> totalRefund = nullableDoubleAdapter.fromJson(reader)
                8 -> totalRounding = nullableDoubleAdapter.fromJson(reader)
                9 -> totalTax = nullableDoubleAdapter.fromJson(reader)
                10 -> totalTaxInclusive = nullableDoubleAdapter.fromJson(reader)
                11 -> totalTaxExclusive = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is still pending after selectName, so both it and its value
                    // are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave their fields null, and a key repeated in the input keeps its last
        // value.
        return SummaryDto(
            averageOrderAmount = averageOrderAmount,
            orderAmount = orderAmount,
            totalAmount = totalAmount,
            totalCashbackRedeem = totalCashbackRedeem,
            totalCharge = totalCharge,
            totalDiscount = totalDiscount,
            totalOrder = totalOrder,
            totalRefund = totalRefund,
            totalRounding = totalRounding,
            totalTax = totalTax,
            totalTaxInclusive = totalTaxInclusive,
            totalTaxExclusive = totalTaxExclusive,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryDto?) {
        // Callers that may pass null need the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether the null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("averageOrderAmount")
        nullableDoubleAdapter.toJson(writer, value_.averageOrderAmount)
        writer.name("orderAmount")
        nullableDoubleAdapter.toJson(writer, value_.orderAmount)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("totalCashbackRedeem")
        nullableDoubleAdapter.toJson(writer, value_.totalCashbackRedeem)
        writer.name("totalCharge")
        nullableDoubleAdapter.toJson(writer, value_.totalCharge)
        writer.name("totalDiscount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("totalOrder")
        nullableIntAdapter.toJson(writer, value_.totalOrder)
        writer.name("totalRefund")
        nullableDoubleAdapter.toJson(writer, value_.totalRefund)
        writer.name("totalRounding")
        nullableDoubleAdapter.toJson(writer, value_.totalRounding)
        writer.name("totalTax")
        nullableDoubleAdapter.toJson(writer, value_.totalTax)
        writer.name("totalTaxInclusive")
        nullableDoubleAdapter.toJson(writer, value_.totalTaxInclusive)
        writer.name("totalTaxExclusive")
        nullableDoubleAdapter.toJson(writer, value_.totalTaxExclusive)
        writer.endObject()
    }
}
