/*
 * Converts SummaryDto to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor gets adapters from the supplied Moshi once: one nullable Double adapter shared by
 * the eleven decimal fields and one nullable Int adapter for the order count. fromJson matches
 * each key against a fixed name table, keeps the value in a local and builds the object after the
 * closing brace. toJson writes the same twelve keys in table order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryDto>() {
    /**
     * Key table for selectName. Its order fixes the indexes that the when branches in fromJson
     * use, so reordering these strings without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageOrderAmount",
        "orderAmount", "totalAmount", "totalCashbackRedeem", "totalCharge", "totalDiscount",
        "totalOrder", "totalRefund", "totalRounding", "totalTax", "totalTaxInclusive",
        "totalTaxExclusive")

    /**
     * The boxed Double type lets a JSON null come back as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "averageOrderAmount")

    /**
     * Used only for totalOrder. A value that is not a whole number fitting in an Int, such as 2.5,
     * makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "totalOrder")

    /**
     * The capacity of 32 is the exact length of the result: 21 characters of prefix, 10 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SummaryDto").append(')')
    }

    /**
     * Keys absent from the input leave their field null. A repeated key keeps its later value,
     * because each branch overwrites the local. For {"totalOrder":3,"x":1} the result has
     * totalOrder 3 and every other field null.
     */
    override fun fromJson(reader: JsonReader): SummaryDto {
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
        // Input that is not a JSON object, including a literal null, fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> averageOrderAmount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> orderAmount = this.nullableDoubleAdapter.fromJson(reader)
                2 -> totalAmount = this.nullableDoubleAdapter.fromJson(reader)
                3 -> totalCashbackRedeem = this.nullableDoubleAdapter.fromJson(reader)
                4 -> totalCharge = this.nullableDoubleAdapter.fromJson(reader)
                5 -> totalDiscount = this.nullableDoubleAdapter.fromJson(reader)
                6 -> totalOrder = this.nullableIntAdapter.fromJson(reader)
                7 -> totalRefund = this.nullableDoubleAdapter.fromJson(reader)
                8 -> totalRounding = this.nullableDoubleAdapter.fromJson(reader)
                9 -> totalTax = this.nullableDoubleAdapter.fromJson(reader)
                10 -> totalTaxInclusive = this.nullableDoubleAdapter.fromJson(reader)
                11 -> totalTaxExclusive = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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
            totalTaxExclusive = totalTaxExclusive
        )
    }

    /**
     * Writes all twelve keys in name-table order. Null fields are still passed to the writer,
     * whose serializeNulls setting decides whether they appear as null or are dropped.
     */
    override fun toJson(writer: JsonWriter, value: SummaryDto?) {
        // A null SummaryDto is rejected. Callers that must write null need the nullSafe wrapper of
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageOrderAmount")
        this.nullableDoubleAdapter.toJson(writer, value.averageOrderAmount)
        writer.name("orderAmount")
        this.nullableDoubleAdapter.toJson(writer, value.orderAmount)
        writer.name("totalAmount")
        this.nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.name("totalCashbackRedeem")
        this.nullableDoubleAdapter.toJson(writer, value.totalCashbackRedeem)
        writer.name("totalCharge")
        this.nullableDoubleAdapter.toJson(writer, value.totalCharge)
        writer.name("totalDiscount")
        this.nullableDoubleAdapter.toJson(writer, value.totalDiscount)
        writer.name("totalOrder")
        this.nullableIntAdapter.toJson(writer, value.totalOrder)
        writer.name("totalRefund")
        this.nullableDoubleAdapter.toJson(writer, value.totalRefund)
        writer.name("totalRounding")
        this.nullableDoubleAdapter.toJson(writer, value.totalRounding)
        writer.name("totalTax")
        this.nullableDoubleAdapter.toJson(writer, value.totalTax)
        writer.name("totalTaxInclusive")
        this.nullableDoubleAdapter.toJson(writer, value.totalTaxInclusive)
        writer.name("totalTaxExclusive")
        this.nullableDoubleAdapter.toJson(writer, value.totalTaxExclusive)
        writer.endObject()
    }
}
