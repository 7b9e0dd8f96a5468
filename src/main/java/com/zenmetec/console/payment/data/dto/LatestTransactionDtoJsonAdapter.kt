/*
 * Converts LatestTransactionDto to and from JSON objects with Moshi, reading and writing sixteen
 * named properties. The constructor takes three adapters from the given Moshi instance: one for
 * strings, one for boxed integers and one for lists. Each adapter is shared by every property of
 * its type. fromJson walks the object key by key, matching names against a fixed options table,
 * and builds the DTO only after the whole object has been read. toJson emits all sixteen keys in a
 * fixed order. Every property is nullable, so a missing key and an explicit JSON null both yield
 * null.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LatestTransactionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestTransactionDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with the numbered branches in fromJson. For example, "payments" is at position 5 and
     * lands in branch 5. A name that matches nothing yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appType",
            "createdAt",
            "id",
            "merchantKey",
            "paidAmount",
            "payments",
            "posSessionId",
            "qrId",
            "qrToken",
            "requestAmount",
            "restaurantId",
            "tableNo",
            "totalBillAmount",
            "totalDiscountAmount",
            "totalTax",
            "transactionId",
        )

    /**
     * Shared by the twelve string properties. The amount and total fields are text here, not
     * numbers, so they pass through unparsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appType")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so the adapter fits Int?, and the
     * same instance serves id, qrId and restaurantId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Built from the parameterized type List<PaymentDetail>, so each element is decoded by
     * whatever adapter Moshi resolves for PaymentDetail.
     */
    private val nullableListOfPaymentDetailAdapter: JsonAdapter<List<PaymentDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentDetail::class.java),
            emptySet(),
            "payments",
        )

    /**
     * The capacity 42 matches the result's length: 21 characters for "GeneratedJsonAdapter(", 20
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LatestTransactionDto").append(')')
    }

    /**
     * Each local starts as null and keeps that value unless its key appears, which is what makes
     * every property optional in the input.
     */
    override fun fromJson(reader: JsonReader): LatestTransactionDto {
        var appType: String? = null
        var createdAt: String? = null
        var id: Int? = null
        var merchantKey: String? = null
        var paidAmount: String? = null
        var payments: List<PaymentDetail>? = null
        var posSessionId: String? = null
        var qrId: Int? = null
        var qrToken: String? = null
        var requestAmount: String? = null
        var restaurantId: Int? = null
        var tableNo: String? = null
        var totalBillAmount: String? = null
        var totalDiscountAmount: String? = null
        var totalTax: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    appType = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    merchantKey = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    paidAmount = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    payments = nullableListOfPaymentDetailAdapter.fromJson(reader)
                }

                6 -> {
                    posSessionId = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    qrId = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    qrToken = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    requestAmount = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    restaurantId = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    tableNo = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    totalBillAmount = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    totalDiscountAmount = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    totalTax = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unknown key and skipValue
                    // discards its whole value, nested objects and arrays included, so the loop
                    // stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // The DTO is built only after the closing brace has been consumed.
        reader.endObject()
        // Every local, including any still null, goes straight to the constructor by name.
        return LatestTransactionDto(
            appType = appType,
            createdAt = createdAt,
            id = id,
            merchantKey = merchantKey,
            paidAmount = paidAmount,
            payments = payments,
            posSessionId = posSessionId,
            qrId = qrId,
            qrToken = qrToken,
            requestAmount = requestAmount,
            restaurantId = restaurantId,
            tableNo = tableNo,
            totalBillAmount = totalBillAmount,
            totalDiscountAmount = totalDiscountAmount,
            totalTax = totalTax,
            transactionId = transactionId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LatestTransactionDto?,
    ) {
        // A null DTO is rejected rather than written as a JSON null, because this adapter only
        // writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each key is written whether
        // or not its value is null, leaving null handling to the delegate adapters.
        writer.beginObject()
        writer.name("appType")
        nullableStringAdapter.toJson(writer, value_.appType)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value_.merchantKey)
        writer.name("paidAmount")
        nullableStringAdapter.toJson(writer, value_.paidAmount)
        writer.name("payments")
        nullableListOfPaymentDetailAdapter.toJson(writer, value_.payments)
        writer.name("posSessionId")
        nullableStringAdapter.toJson(writer, value_.posSessionId)
        writer.name("qrId")
        nullableIntAdapter.toJson(writer, value_.qrId)
        writer.name("qrToken")
        nullableStringAdapter.toJson(writer, value_.qrToken)
        writer.name("requestAmount")
        nullableStringAdapter.toJson(writer, value_.requestAmount)
        writer.name("restaurantId")
        nullableIntAdapter.toJson(writer, value_.restaurantId)
        writer.name("tableNo")
        nullableStringAdapter.toJson(writer, value_.tableNo)
        writer.name("totalBillAmount")
        nullableStringAdapter.toJson(writer, value_.totalBillAmount)
        writer.name("totalDiscountAmount")
        nullableStringAdapter.toJson(writer, value_.totalDiscountAmount)
        writer.name("totalTax")
        nullableStringAdapter.toJson(writer, value_.totalTax)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
