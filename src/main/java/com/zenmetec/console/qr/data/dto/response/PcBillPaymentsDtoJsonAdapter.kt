/*
 * Converts PcBillPaymentsDto to and from a JSON object whose keys are the camelCase property
 * names. fromJson reads keys in any order into nullable locals and skips unknown ones. It builds
 * the DTO from those locals, leaving null for any missing key, while toJson writes all four keys
 * in a fixed order. The three string fields share one String adapter and the amount uses a Double
 * adapter, both obtained from Moshi at construction.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PcBillPaymentsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PcBillPaymentsDto>() {

    /**
     * The index of each name in this list is its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentDate",
            "paymentType", "paymentDisplayName", "paymentAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "paymentAmount")

    /**
     * 39 is the exact result length: 21 prefix characters, 17 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PcBillPaymentsDto").append(')') 
    }

    override fun fromJson(reader: JsonReader): PcBillPaymentsDto {
        var paymentDate: String? = null
        var paymentType: String? = null
        var paymentDisplayName: String? = null
        var paymentAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentDate = this.nullableStringAdapter.fromJson(reader)
                1 -> paymentType = this.nullableStringAdapter.fromJson(reader)
                2 -> paymentDisplayName = this.nullableStringAdapter.fromJson(reader)
                3 -> paymentAmount = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unmatched key, skipValue discards its whole value,
                    // including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PcBillPaymentsDto(
            paymentDate = paymentDate,
            paymentType = paymentType,
            paymentDisplayName = paymentDisplayName,
            paymentAmount = paymentAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: PcBillPaymentsDto?) {
        // Rejects a null DTO; wrap the adapter with nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentDate")
        this.nullableStringAdapter.toJson(writer, value_.paymentDate)
        writer.name("paymentType")
        this.nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("paymentDisplayName")
        this.nullableStringAdapter.toJson(writer, value_.paymentDisplayName)
        writer.name("paymentAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.paymentAmount)
        writer.endObject()
    }
}
