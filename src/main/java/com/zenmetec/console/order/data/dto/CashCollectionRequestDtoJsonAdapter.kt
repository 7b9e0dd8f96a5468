/*
 * Converts CashCollectionRequestDto to and from JSON with Moshi, mapping the property merchantKey
 * to the JSON key merchant_key in both directions. Reading accepts the two keys in any order and
 * skips any other keys. Both keys must be present and non-null, or parsing fails with an error
 * naming the property and its JSON key. The payments array is handed whole to a list adapter,
 * which reads each element as a CashPaymentDetail.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CashCollectionRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashCollectionRequestDto>() {
    /**
     * These are JSON names, not property names, because selectName matches raw keys. Changing
     * merchant_key here alone would stop this adapter from reading what toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchant_key",
        "payments",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "merchantKey",
    )

    /**
     * Types.newParameterizedType builds the List<CashPaymentDetail> type at runtime, since a class
     * literal cannot carry the element type. Moshi then wraps the element adapter in a collection
     * adapter.
     */
    private val listOfCashPaymentDetailAdapter: JsonAdapter<List<CashPaymentDetail>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CashPaymentDetail::class.java,
        ),
        emptySet(),
        "payments",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CashCollectionRequestDto)"

    @Suppress("NAME_SHADOWING")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CashCollectionRequestDto {
        var merchantKey: String? = null
        var payments: List<CashPaymentDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> merchantKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "merchantKey",
                        "merchant_key",
                        reader,
                    )

                // An empty array is accepted and yields an empty list; only a JSON null or an
                // absent key is rejected.
                1 -> payments = listOfCashPaymentDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payments",
                        "payments",
                        reader,
                    )
            }
        }
        reader.endObject()
        return CashCollectionRequestDto(
            merchantKey = merchantKey
                ?: throw Util.missingProperty(
                    "merchantKey",
                    "merchant_key",
                    reader,
                ),
            payments = payments
                ?: throw Util.missingProperty(
                    "payments",
                    "payments",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CashCollectionRequestDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Must match the first entry of options so that written output can be read back.
        writer.name("merchant_key")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("payments")
        listOfCashPaymentDetailAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
