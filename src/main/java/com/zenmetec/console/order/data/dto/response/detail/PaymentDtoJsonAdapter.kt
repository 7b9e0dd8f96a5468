/*
 * Converts PaymentDto to and from a JSON object, one field at a time. fromJson reads the object
 * once and uses the options table to turn each key into an index. It reads the value with the
 * shared adapter for that type into a local, then builds the DTO from those locals. toJson writes
 * all thirteen keys in a fixed order. The four typed adapters are looked up from Moshi once, at
 * construction, and reused for every field of their type.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDto>() {

    /**
     * The position of each name must match the when branches in fromJson, so "amount" gives 0 and
     * "transactionId" gives 12. Inserting or reordering a name without renumbering the branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "amountFloat",
        "createdBy",
        "createdByStaffId",
        "createdDate",
        "customerId",
        "id",
        "isOffline",
        "paymentId",
        "paymentType",
        "postPaymentType",
        "status",
        "transactionId")

    /**
     * This adapter is shared by amount and amountFloat. javaObjectType asks for the boxed Double,
     * so the value can be null rather than a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "createdBy")

    /**
     * This adapter is reused for four fields, so createdDate stays a raw string and is not parsed
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOffline")

    /**
     * Produces output such as GeneratedJsonAdapter(PaymentDto); 32 is only the starting capacity
     * of the builder.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PaymentDto").append(')')
    }

    /**
     * Every local starts as null and stays null when its key is absent. A key that appears twice
     * keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PaymentDto {
        var amount: Double? = null
        var amountFloat: Double? = null
        var createdBy: Int? = null
        var createdByStaffId: Int? = null
        var createdDate: String? = null
        var customerId: Int? = null
        var id: Int? = null
        var isOffline: Boolean? = null
        var paymentId: Int? = null
        var paymentType: String? = null
        var postPaymentType: String? = null
        var status: Int? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an option. Otherwise it returns -1
            // and leaves the name for the skip branch to consume.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> amountFloat = nullableDoubleAdapter.fromJson(reader)
                2 -> createdBy = nullableIntAdapter.fromJson(reader)
                3 -> createdByStaffId = nullableIntAdapter.fromJson(reader)
                4 -> createdDate = nullableStringAdapter.fromJson(reader)
                5 -> customerId = nullableIntAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> isOffline = nullableBooleanAdapter.fromJson(reader)
                8 -> paymentId = nullableIntAdapter.fromJson(reader)
                9 -> paymentType = nullableStringAdapter.fromJson(reader)
                10 -> postPaymentType = nullableStringAdapter.fromJson(reader)
                11 -> status = nullableIntAdapter.fromJson(reader)
                12 -> transactionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // extra fields in the payload are ignored instead of breaking the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentDto(
            amount = amount,
            amountFloat = amountFloat,
            createdBy = createdBy,
            createdByStaffId = createdByStaffId,
            createdDate = createdDate,
            customerId = customerId,
            id = id,
            isOffline = isOffline,
            paymentId = paymentId,
            paymentType = paymentType,
            postPaymentType = postPaymentType,
            status = status,
            transactionId = transactionId
        )
    }

    /**
     * Every key is written even when its property is null. Each null is passed to the writer as a
     * null value, and the writer decides whether to emit it or drop it.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("amountFloat")
        nullableDoubleAdapter.toJson(writer, value_.amountFloat)
        writer.name("createdBy")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("createdByStaffId")
        nullableIntAdapter.toJson(writer, value_.createdByStaffId)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("customerId")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isOffline")
        nullableBooleanAdapter.toJson(writer, value_.isOffline)
        writer.name("paymentId")
        nullableIntAdapter.toJson(writer, value_.paymentId)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("postPaymentType")
        nullableStringAdapter.toJson(writer, value_.postPaymentType)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
