/*
 * Converts PaymentDto to and from a JSON object with Moshi. fromJson reads keys in any order into
 * local nullable slots, matching each name against a fixed option list, and builds the DTO only
 * after the object closes. toJson writes all nine fields back in one fixed order. Nested refunds
 * and payment method objects go to adapters taken from the same Moshi instance when this adapter
 * is constructed. Every field except transactionId must be present and non-null.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDto>() {
    /**
     * selectName returns the position of the matched name in this list, and those positions are
     * the branch numbers in fromJson. Reordering the list without renumbering the when branches
     * would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "paymentCode",
        "transactionId",
        "currency",
        "paymentAmount",
        "createdAt",
        "source",
        "paymentStatus",
        "refunds",
        "paymentMethodDetails",
    )

    /**
     * The third argument only names a field for lookup error messages. stringAdapter serves every
     * required String field, not only paymentCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentCode")
    /**
     * Has the same String adapter type as stringAdapter. transactionId differs only in that
     * fromJson and toJson accept null for it without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")
    /**
     * Looked up for the primitive double type, which matches the non-null Double paymentAmount in
     * PaymentDto.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "paymentAmount")
    /**
     * Nested objects are handled by whatever adapter this Moshi instance returns for each type.
     * The lookup happens once here, not on each parse.
     */
    private val refundDtoAdapter: JsonAdapter<RefundDto> =
        moshi.adapter(RefundDto::class.java, emptySet(), "refunds")
    private val paymentMethodDtoAdapter: JsonAdapter<PaymentMethodDto> =
        moshi.adapter(PaymentMethodDto::class.java, emptySet(), "paymentMethodDetails")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDto)"

    /**
     * The reader must be positioned at a JSON object. A required field can fail in two ways: an
     * explicit JSON null throws at once through unexpectedNull, while an absent key throws through
     * missingProperty after endObject. If a key repeats, its later value overwrites the earlier
     * one, so two "currency" entries "USD" then "EUR" yield "EUR".
     */
    override fun fromJson(reader: JsonReader): PaymentDto {
        reader.beginObject()
        var paymentCode: String? = null
        var transactionId: String? = null
        var currency: String? = null
        var paymentAmount: Double? = null
        var createdAt: String? = null
        var source: String? = null
        var paymentStatus: String? = null
        var refunds: RefundDto? = null
        var paymentMethodDetails: PaymentMethodDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentCode",
                            "paymentCode",
                            reader,
                        )
                }
                // Unlike the other branches, an explicit null here is accepted. It leaves
                // transactionId null, the same result as an absent key.
                1 -> transactionId = nullableStringAdapter.fromJson(reader)
                2 ->
                    currency =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currency",
                            "currency",
                            reader,
                        )
                3 ->
                    paymentAmount =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentAmount",
                            "paymentAmount",
                            reader,
                        )
                4 ->
                    createdAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )
                5 ->
                    source =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "source",
                            "source",
                            reader,
                        )
                6 ->
                    paymentStatus =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentStatus",
                            "paymentStatus",
                            reader,
                        )
                7 ->
                    refunds =
                        refundDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refunds",
                            "refunds",
                            reader,
                        )
                8 ->
                    paymentMethodDetails =
                        paymentMethodDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentMethodDetails",
                            "paymentMethodDetails",
                            reader,
                        )
                -1 -> {
                    // Unknown keys, such as an unlisted "note": "x", arrive here as -1. Both the
                    // name and its whole value, nested objects included, are skipped so the loop
                    // lines up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the checks below, so a missing-property error is
        // raised only after the whole object has been read.
        reader.endObject()
        // Explicit nulls already threw inside the loop, so a required slot that is still null here
        // means its key never appeared. For input without "source", construction stops with
        // missingProperty for source.
        return PaymentDto(
            paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode", reader),
            transactionId = transactionId,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            paymentAmount = paymentAmount ?: throw Util.missingProperty("paymentAmount", "paymentAmount", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "paymentStatus", reader),
            refunds = refunds ?: throw Util.missingProperty("refunds", "refunds", reader),
            paymentMethodDetails =
                paymentMethodDetails
                    ?: throw Util.missingProperty(
                        "paymentMethodDetails",
                        "paymentMethodDetails",
                        reader,
                    ),
        )
    }

    /**
     * A null payment is rejected outright instead of being written as JSON null. Callers that need
     * null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Writes all nine keys in the same order as the options list, whichever keys the payment
        // was originally read from.
        writer.beginObject()
        writer.name("paymentCode")
        stringAdapter.toJson(writer, value_.paymentCode)
        writer.name("transactionId")
        // transactionId may be null and is passed straight to the String adapter instead of being
        // skipped here.
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("paymentAmount")
        doubleAdapter.toJson(writer, value_.paymentAmount)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("paymentStatus")
        stringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("refunds")
        refundDtoAdapter.toJson(writer, value_.refunds)
        writer.name("paymentMethodDetails")
        paymentMethodDtoAdapter.toJson(writer, value_.paymentMethodDetails)
        writer.endObject()
    }
}
