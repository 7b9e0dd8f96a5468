/*
 * Converts PaymentDetail to and from a JSON object by handing each property to one of three Moshi
 * adapters that are looked up once at construction. Reading walks the object's keys and maps each
 * key to an index through a fixed name table. It decodes that key's value into a local and builds
 * the data class only after the loop ends. Writing emits all nineteen keys in declaration order.
 * The name table, the `when` branches and the property list must stay aligned, because a key's
 * position in the table alone decides which local it fills.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is only used in the constructor to resolve the delegate adapters; fromJson works entirely
 * in locals, so no state is carried between calls.
 */
class PaymentDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetail>() {
    /**
     * This exact order gives selectName its return values 0 to 18; inserting or moving one name
     * shifts every later index, so the `when` branches must change with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "billInfoId", "createdAt",
            "customerId", "id", "paidAmount", "paidAt", "paymentCode", "paymentReferenceId",
            "paymentType", "posStatus", "promotion", "requestAmount",
            "spSessionId", "status", "tipAmount", "tipMetadata",
            "totalCommissionFees", "transferAmount", "updatedAt"
        )

    /**
     * javaObjectType requests boxed Integer so that null can be produced; this one instance
     * decodes all four Int? properties, and the label argument is the name Moshi reports in lookup
     * errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "billInfoId"
    )

    /**
     * Shared by all fourteen String? properties; amounts such as paidAmount stay as their exact
     * text, so no numeric rounding happens during decoding.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "createdAt"
    )

    /**
     * Resolved through Moshi like any other type, so TipMetadata's own adapter decides how the
     * nested value is parsed.
     */
    private val nullableTipMetadataAdapter: JsonAdapter<TipMetadata?> =
        moshi.adapter(
            TipMetadata::class.java,
            emptySet(),
            "tipMetadata"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentDetail)"
    }

    /**
     * Every local starts as null and stays null if its key is absent, so a partial object still
     * decodes. A repeated key overwrites the earlier value, so the last one wins. An Int field
     * holding a fraction or a number beyond Int range makes the delegate throw JsonDataException,
     * which aborts the whole object.
     */
    override fun fromJson(reader: JsonReader): PaymentDetail? {
        var billInfoId: Int? = null
        var createdAt: String? = null
        var customerId: Int? = null
        var id: Int? = null
        var paidAmount: String? = null
        var paidAt: String? = null
        var paymentCode: String? = null
        var paymentReferenceId: String? = null
        var paymentType: String? = null
        var posStatus: String? = null
        var promotion: Int? = null
        var requestAmount: String? = null
        var spSessionId: String? = null
        var status: String? = null
        var tipAmount: String? = null
        var tipMetadata: TipMetadata? = null
        var totalCommissionFees: String? = null
        var transferAmount: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options, returning its index or -1 when the key is not
            // in the table.
            when (reader.selectName(options)) {
                0 -> {
                    billInfoId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    paidAmount = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    paidAt = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    paymentCode = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    paymentReferenceId = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    posStatus = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    promotion = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    requestAmount = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    spSessionId = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    tipAmount = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    tipMetadata = nullableTipMetadataAdapter.fromJson(reader)
                }
                16 -> {
                    totalCommissionFees = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    transferAmount = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // When selectName returns -1 it has not consumed the key, so the name is
                    // skipped before the value; an extra "x": {...} is passed over whole, nested
                    // content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for a caller
        // that is reading an array or an enclosing object.
        reader.endObject()
        // Named arguments tie each local to its property, so this call does not depend on the
        // order of PaymentDetail's constructor parameters.
        return PaymentDetail(
            billInfoId = billInfoId,
            createdAt = createdAt,
            customerId = customerId,
            id = id,
            paidAmount = paidAmount,
            paidAt = paidAt,
            paymentCode = paymentCode,
            paymentReferenceId = paymentReferenceId,
            paymentType = paymentType,
            posStatus = posStatus,
            promotion = promotion,
            requestAmount = requestAmount,
            spSessionId = spSessionId,
            status = status,
            tipAmount = tipAmount,
            tipMetadata = tipMetadata,
            totalCommissionFees = totalCommissionFees,
            transferAmount = transferAmount,
            updatedAt = updatedAt
        )
    }

    /**
     * Keys come out in the fixed order below, whatever order they had when read. Whether a null
     * property is written as "key": null or dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PaymentDetail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billInfoId")
        nullableIntAdapter.toJson(writer, value_.billInfoId)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)

        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("paidAmount")
        nullableStringAdapter.toJson(writer, value_.paidAmount)

        writer.name("paidAt")
        nullableStringAdapter.toJson(writer, value_.paidAt)

        writer.name("paymentCode")
        nullableStringAdapter.toJson(writer, value_.paymentCode)

        writer.name("paymentReferenceId")
        nullableStringAdapter.toJson(writer, value_.paymentReferenceId)

        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)

        writer.name("posStatus")
        nullableStringAdapter.toJson(writer, value_.posStatus)

        writer.name("promotion")
        nullableIntAdapter.toJson(writer, value_.promotion)

        writer.name("requestAmount")
        nullableStringAdapter.toJson(writer, value_.requestAmount)

        writer.name("spSessionId")
        nullableStringAdapter.toJson(writer, value_.spSessionId)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("tipAmount")
        nullableStringAdapter.toJson(writer, value_.tipAmount)

        writer.name("tipMetadata")
        nullableTipMetadataAdapter.toJson(writer, value_.tipMetadata)

        writer.name("totalCommissionFees")
        nullableStringAdapter.toJson(writer, value_.totalCommissionFees)

        writer.name("transferAmount")
        nullableStringAdapter.toJson(writer, value_.transferAmount)

        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)

        writer.endObject()
    }
}
