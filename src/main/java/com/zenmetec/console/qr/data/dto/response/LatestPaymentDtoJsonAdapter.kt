/*
 * Converts LatestPaymentDto to and from JSON with Moshi's streaming reader and writer. Three
 * delegate adapters, for nullable Double, String and Int, are fetched once from Moshi at
 * construction and shared by both directions. Reading walks the object once, matches each key by
 * index against a prebuilt options table, and skips unknown keys. Writing names all nineteen
 * properties in a fixed order and hands each value, null or not, to its delegate.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * moshi is used only during construction to look up the delegates and is not kept as a field.
 */
class LatestPaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestPaymentDto>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches in
     * fromJson must stay aligned with it. Inserting a name shifts every index after it: "pax" is
     * at position 6 and lands in branch 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amountPaid",
            "currency",
            "grandTotal",
            "merchantKey",
            "orderId",
            "paidAt",
            "pax",
            "paymentRef",
            "remainingBalance",
            "remarks",
            "restaurantId",
            "sessionNo",
            "status",
            "tableNo",
            "tipsPaid",
            "totalCharge",
            "totalDiscount",
            "totalItemsAmount",
            "totalTax"
        )

    /**
     * One delegate serves all eight Double properties. javaObjectType requests boxed
     * java.lang.Double so that null is accepted. The trailing string is only the field name Moshi
     * reports in lookup errors.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amountPaid")

    /**
     * Shared by all ten String properties, despite the "currency" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Boxed Integer for the single Int property, pax.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pax")

    /**
     * The capacity is only a sizing hint and matches the fixed text exactly: 21 characters for
     * "GeneratedJsonAdapter(", 16 for the class name and 1 for ")" give 38.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("LatestPaymentDto").append(')')
        }

    /**
     * Every local starts null, so a key absent from the input leaves its property null. If a key
     * appears twice, the last value read wins, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): LatestPaymentDto {
        var amountPaid: Double? = null
        var currency: String? = null
        var grandTotal: Double? = null
        var merchantKey: String? = null
        var orderId: String? = null
        var paidAt: String? = null
        var pax: Int? = null
        var paymentRef: String? = null
        var remainingBalance: Double? = null
        var remarks: String? = null
        var restaurantId: String? = null
        var sessionNo: String? = null
        var status: String? = null
        var tableNo: String? = null
        var tipsPaid: Double? = null
        var totalCharge: Double? = null
        var totalDiscount: Double? = null
        var totalItemsAmount: Double? = null
        var totalTax: Double? = null
        // beginObject throws if the next token is not an object, so a top-level array or JSON null
        // fails here rather than producing a DTO.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index. On no match it returns -1
            // without consuming the key, which is why the -1 branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                // The delegates turn JSON null into null, so an explicit null and a missing key
                // end up the same.
                0 -> amountPaid = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> grandTotal = nullableDoubleAdapter.fromJson(reader)
                3 -> merchantKey = nullableStringAdapter.fromJson(reader)
                4 -> orderId = nullableStringAdapter.fromJson(reader)
                5 -> paidAt = nullableStringAdapter.fromJson(reader)
                6 -> pax = nullableIntAdapter.fromJson(reader)
                7 -> paymentRef = nullableStringAdapter.fromJson(reader)
                8 -> remainingBalance = nullableDoubleAdapter.fromJson(reader)
                9 -> remarks = nullableStringAdapter.fromJson(reader)
                10 -> restaurantId = nullableStringAdapter.fromJson(reader)
                11 -> sessionNo = nullableStringAdapter.fromJson(reader)
                12 -> status = nullableStringAdapter.fromJson(reader)
                13 -> tableNo = nullableStringAdapter.fromJson(reader)
                14 -> tipsPaid = nullableDoubleAdapter.fromJson(reader)
                15 -> totalCharge = nullableDoubleAdapter.fromJson(reader)
                16 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
                17 -> totalItemsAmount = nullableDoubleAdapter.fromJson(reader)
                18 -> totalTax = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array, so unknown keys of any
                    // shape are passed over unless the reader is set to fail on unknown values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked as required: an empty object {} produces a DTO whose nineteen
        // properties are all null.
        return LatestPaymentDto(
            amountPaid = amountPaid,
            currency = currency,
            grandTotal = grandTotal,
            merchantKey = merchantKey,
            orderId = orderId,
            paidAt = paidAt,
            pax = pax,
            paymentRef = paymentRef,
            remainingBalance = remainingBalance,
            remarks = remarks,
            restaurantId = restaurantId,
            sessionNo = sessionNo,
            status = status,
            tableNo = tableNo,
            tipsPaid = tipsPaid,
            totalCharge = totalCharge,
            totalDiscount = totalDiscount,
            totalItemsAmount = totalItemsAmount,
            totalTax = totalTax
        )
    }

    /**
     * Every property is named even when its value is null. Whether those nulls reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: LatestPaymentDto?,
    ) {
        // A null DTO is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order follows the options table. fromJson matches keys by name, so reading this
        // output back does not depend on that order.
        writer.beginObject()
        writer.name("amountPaid")
        nullableDoubleAdapter.toJson(writer, value.amountPaid)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("grandTotal")
        nullableDoubleAdapter.toJson(writer, value.grandTotal)
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value.merchantKey)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("paidAt")
        nullableStringAdapter.toJson(writer, value.paidAt)
        writer.name("pax")
        nullableIntAdapter.toJson(writer, value.pax)
        writer.name("paymentRef")
        nullableStringAdapter.toJson(writer, value.paymentRef)
        writer.name("remainingBalance")
        nullableDoubleAdapter.toJson(writer, value.remainingBalance)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("restaurantId")
        nullableStringAdapter.toJson(writer, value.restaurantId)
        writer.name("sessionNo")
        nullableStringAdapter.toJson(writer, value.sessionNo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("tableNo")
        nullableStringAdapter.toJson(writer, value.tableNo)
        writer.name("tipsPaid")
        nullableDoubleAdapter.toJson(writer, value.tipsPaid)
        writer.name("totalCharge")
        nullableDoubleAdapter.toJson(writer, value.totalCharge)
        writer.name("totalDiscount")
        nullableDoubleAdapter.toJson(writer, value.totalDiscount)
        writer.name("totalItemsAmount")
        nullableDoubleAdapter.toJson(writer, value.totalItemsAmount)
        writer.name("totalTax")
        nullableDoubleAdapter.toJson(writer, value.totalTax)
        writer.endObject()
    }

}
