/*
 * Reads and writes PaymentMethodDto as a JSON object with Moshi. One String adapter handles all
 * four fields, and each field may be null or absent.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDto>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so the two must stay in the same
     * order.
     */
    private val options = JsonReader.Options.of(
        "paymentMethod",
        "cardNetwork",
        "last4digits",
        "cardFundingType",
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodDto)"

    /**
     * No field is required. Absent keys and explicit nulls both leave the property null, so {}
     * decodes to a PaymentMethodDto with all four fields null. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodDto {
        reader.beginObject()
        var paymentMethod: String? = null
        var cardNetwork: String? = null
        var last4digits: String? = null
        var cardFundingType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                1 -> cardNetwork = nullableStringAdapter.fromJson(reader)
                2 -> last4digits = nullableStringAdapter.fromJson(reader)
                3 -> cardFundingType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys are skipped along with their full values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodDto(
            paymentMethod = paymentMethod,
            cardNetwork = cardNetwork,
            last4digits = last4digits,
            cardFundingType = cardFundingType,
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Every field is written in options
     * order, even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("cardNetwork")
        nullableStringAdapter.toJson(writer, value_.cardNetwork)
        writer.name("last4digits")
        nullableStringAdapter.toJson(writer, value_.last4digits)
        writer.name("cardFundingType")
        nullableStringAdapter.toJson(writer, value_.cardFundingType)
        writer.endObject()
    }
}
