/*
 * Converts CashPaymentDetail to and from a JSON object with five keys, mixing snake_case names
 * (is_offline_payment, payment_type) with camelCase ones (paymentCode). Reading matches each key
 * against a fixed option list and decodes its value with a shared primitive adapter. Each value is
 * held in a local until the object closes, and the result is built only if every key was seen.
 * Writing emits the same five keys in a fixed order. Every field is required and non-null, so a
 * JSON null or an absent key fails the read.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CashPaymentDetail]
 */
class CashPaymentDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentDetail>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so inserting or
     * reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_offline_payment",
        "payment_type", "amount", "paymentCode", "source")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(), "isOfflinePayment")
    /**
     * One String adapter serves paymentType, paymentCode and source.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "paymentType")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(),
        "amount")

    override fun toString(): String = "GeneratedJsonAdapter(CashPaymentDetail)"

    /**
     * Keys may arrive in any order, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): CashPaymentDetail {
        var isOfflinePayment: Boolean? = null
        var paymentType: String? = null
        var amount: Double? = null
        var paymentCode: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and value are skipped
            // and unknown fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, naming both the Kotlin property and the
                // JSON key, instead of falling through to the missing-property check.
                0 -> isOfflinePayment = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isOfflinePayment", "is_offline_payment", reader)
                1 -> paymentType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentType", "payment_type", reader)
                2 -> amount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("amount", "amount", reader)
                3 -> paymentCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentCode", "paymentCode", reader)
                4 -> source = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("source", "source", reader)
            }
        }
        reader.endObject()
        // Any local still null here was never present, so the first such field in constructor
        // order raises missingProperty; for example, a body with only amount fails on
        // isOfflinePayment.
        return CashPaymentDetail(
            isOfflinePayment = isOfflinePayment ?: throw
            Util.missingProperty("isOfflinePayment", "is_offline_payment", reader),
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "payment_type",
                reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode",
                reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    /**
     * Null values are rejected rather than written as JSON null; callers wanting null output must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CashPaymentDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under the same JSON names fromJson reads, so toJson output reads back
        // into an equal object.
        writer.name("is_offline_payment")
        booleanAdapter.toJson(writer, value.isOfflinePayment)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("paymentCode")
        stringAdapter.toJson(writer, value.paymentCode)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
