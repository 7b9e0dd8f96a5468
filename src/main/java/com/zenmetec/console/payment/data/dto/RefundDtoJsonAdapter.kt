/*
 * Converts RefundDto to and from JSON with Moshi's streaming reader and writer. fromJson walks the
 * object's keys and fills two local doubles through one shared Double adapter, skipping unknown
 * keys. It then rejects any absent amount before building the DTO. toJson writes both fields in a
 * fixed order.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefundDto>() {
    /**
     * Key order fixes the indices that selectName returns: 0 for refundedAmount and 1 for
     * refundableAmount.
     */
    private val options = JsonReader.Options.of("refundedAmount", "refundableAmount")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "refundedAmount")

    override fun toString(): String = "GeneratedJsonAdapter(RefundDto)"

    override fun fromJson(reader: JsonReader): RefundDto {
        var refundedAmount: Double? = null
        var refundableAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null throws at once, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> refundedAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundedAmount", "refundedAmount", reader)
                1 -> refundableAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundableAmount", "refundableAmount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"refundedAmount": 5.0} leaves refundableAmount null, so the next check throws.
        if (refundedAmount == null) throw Util.missingProperty("refundedAmount", "refundedAmount", reader)
        if (refundableAmount == null) throw Util.missingProperty("refundableAmount", "refundableAmount", reader)
        return RefundDto(refundedAmount, refundableAmount)
    }

    override fun toJson(writer: JsonWriter, value: RefundDto?) {
        // A null value is refused, so writing a nullable value needs the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("refundedAmount")
        doubleAdapter.toJson(writer, value.refundedAmount)
        writer.name("refundableAmount")
        doubleAdapter.toJson(writer, value.refundableAmount)
        writer.endObject()
    }
}
