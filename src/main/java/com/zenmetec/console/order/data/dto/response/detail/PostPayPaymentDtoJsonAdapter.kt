/*
 * Converts PostPayPaymentDto to and from a JSON object through Moshi, with one nullable String
 * adapter shared by all three fields. Reading maps each key to its index in the options table and
 * fills a local, building the DTO only after the object closes; writing emits the three names in
 * that same order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostPayPaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PostPayPaymentDto>() {

    /**
     * The position here is the index selectName returns, so it must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance_amount",
        "currency", "payment_amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "balanceAmount")

    /**
     * Capacity 39 is the exact result length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PostPayPaymentDto").append(')')
        }

    override fun toJson(writer: JsonWriter, value_: PostPayPaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance_amount")
        nullableStringAdapter.toJson(writer, value_.balanceAmount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("payment_amount")
        nullableStringAdapter.toJson(writer, value_.paymentAmount)
        writer.endObject()
    }

    /**
     * Absent keys leave a field null and a repeated key keeps its last value: currency "USD" then
     * "EUR" gives "EUR".
     */
    override fun fromJson(reader: JsonReader): PostPayPaymentDto {
        var balanceAmount: String? = null
        var currency: String? = null
        var paymentAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balanceAmount = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> paymentAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostPayPaymentDto(
            balanceAmount = balanceAmount,
            currency = currency,
            paymentAmount = paymentAmount
        )
    }
}
