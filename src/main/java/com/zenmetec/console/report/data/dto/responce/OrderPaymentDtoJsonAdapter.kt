/*
 * Converts JSON payment objects to and from OrderPaymentDto, reading and writing both fields
 * through a single shared nullable String adapter. fromJson collects the two values, skips any
 * other key and leaves absent ones null. toJson always writes both keys, in table order.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderPaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPaymentDto>() {
    /**
     * "paymentType" is index 0 and "paymentDisplayName" is index 1, which matches the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "paymentType",
            "paymentDisplayName",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentType")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"OrderPaymentDto"})"

    override fun fromJson(reader: JsonReader): OrderPaymentDto {
        reader.beginObject()

        var paymentType: String? = null
        var paymentDisplayName: String? = null

        // When a key repeats, the later value wins: {"paymentType": "CASH", "paymentType": "CARD"}
        // yields "CARD".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    paymentDisplayName = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is consumed however deeply it nests, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderPaymentDto(
            paymentType = paymentType,
            paymentDisplayName = paymentDisplayName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderPaymentDto?,
    ) {
        // A null DTO is rejected; wrap the adapter with nullSafe() to accept one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("paymentDisplayName")
        nullableStringAdapter.toJson(writer, value_.paymentDisplayName)
        writer.endObject()
    }
}
