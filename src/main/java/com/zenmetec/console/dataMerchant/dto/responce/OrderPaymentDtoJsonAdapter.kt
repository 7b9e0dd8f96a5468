/*
 * Converts OrderPaymentDto to and from a JSON object with the keys "payment_type" and "status". It
 * uses one String adapter and one Int adapter, both obtained from Moshi at construction. fromJson
 * picks a branch by key index, skips unrecognised keys with their values, and builds the DTO after
 * the closing brace, so absent keys give null fields. toJson throws on a null DTO and otherwise
 * writes both keys.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderPaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPaymentDto>() {
    /**
     * Index 0 "payment_type" and index 1 "status" must stay aligned with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("payment_type", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(OrderPaymentDto)"

    override fun fromJson(reader: JsonReader): OrderPaymentDto {
        reader.beginObject()
        var paymentType: String? = null
        var status: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"payment_type":"CASH","status":1} sets paymentType to "CASH" and
                // status to 1.
                0 -> paymentType = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return OrderPaymentDto(paymentType = paymentType, status = status)
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderPaymentDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
