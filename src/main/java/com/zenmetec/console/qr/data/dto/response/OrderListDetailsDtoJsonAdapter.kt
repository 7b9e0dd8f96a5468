/*
 * Converts OrderListDetailsDto to and from a JSON object, handing each field to a nullable adapter
 * obtained from the Moshi instance at construction. Reading walks the object once and matches each
 * key against the options table by index. It keeps found values in locals and builds the DTO only
 * at the end, so absent keys leave their fields null. Writing emits all nine keys in a fixed order
 * through the same adapters. One Double adapter serves all six numeric fields because they share a
 * type.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderListDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderListDetailsDto>() {

    /**
     * The position of each name here is its branch number in fromJson, so reordering this list
     * without changing the when branches would put values into the wrong fields. The DTO's
     * orderDetails is read from and written to the key bill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance_amount",
            "merchant_details", "bill", "total_amount", "service_tax", "total_tax",
            "total_discount", "total_service_charges", "payments")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "balanceAmount")

    private val nullableMerchantDetailsDtoAdapter: JsonAdapter<MerchantDetailsDto?> =
            moshi.adapter(MerchantDetailsDto::class.java, emptySet(), "merchantDetails")

    private val nullableOrderDetailsDtoAdapter: JsonAdapter<OrderDetailsDto?> =
            moshi.adapter(OrderDetailsDto::class.java, emptySet(), "orderDetails")

    private val nullableListOfPcBillPaymentsDtoAdapter:
            JsonAdapter<List<PcBillPaymentsDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        PcBillPaymentsDto::class.java), emptySet(), "payments")

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderListDetailsDto").append(')') 
    }

    override fun fromJson(reader: JsonReader): OrderListDetailsDto {
        var balanceAmount: Double? = null
        var merchantDetails: MerchantDetailsDto? = null
        var orderDetails: OrderDetailsDto? = null
        var totalAmount: Double? = null
        var serviceTax: Double? = null
        var totalTax: Double? = null
        var totalDiscount: Double? = null
        var totalServiceCharges: Double? = null
        var payments: List<PcBillPaymentsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1 for any other key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> balanceAmount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> merchantDetails = this.nullableMerchantDetailsDtoAdapter.fromJson(reader)
                2 -> orderDetails = this.nullableOrderDetailsDtoAdapter.fromJson(reader)
                3 -> totalAmount = this.nullableDoubleAdapter.fromJson(reader)
                4 -> serviceTax = this.nullableDoubleAdapter.fromJson(reader)
                5 -> totalTax = this.nullableDoubleAdapter.fromJson(reader)
                6 -> totalDiscount = this.nullableDoubleAdapter.fromJson(reader)
                7 -> totalServiceCharges = this.nullableDoubleAdapter.fromJson(reader)
                8 -> payments = this.nullableListOfPcBillPaymentsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is passed explicitly, with null for any key that never appeared or held JSON
        // null.
        return OrderListDetailsDto(
            balanceAmount = balanceAmount,
            merchantDetails = merchantDetails,
            orderDetails = orderDetails,
            totalAmount = totalAmount,
            serviceTax = serviceTax,
            totalTax = totalTax,
            totalDiscount = totalDiscount,
            totalServiceCharges = totalServiceCharges,
            payments = payments
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderListDetailsDto?) {
        // A null DTO is rejected here rather than written as JSON null; callers that need JSON
        // null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields reach the nested adapters as null, and whether the key is then kept depends
        // on the writer's serializeNulls setting.
        writer.name("balance_amount")
        this.nullableDoubleAdapter.toJson(writer, value_.balanceAmount)
        writer.name("merchant_details")
        this.nullableMerchantDetailsDtoAdapter.toJson(writer, value_.merchantDetails)
        writer.name("bill")
        this.nullableOrderDetailsDtoAdapter.toJson(writer, value_.orderDetails)
        writer.name("total_amount")
        this.nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("service_tax")
        this.nullableDoubleAdapter.toJson(writer, value_.serviceTax)
        writer.name("total_tax")
        this.nullableDoubleAdapter.toJson(writer, value_.totalTax)
        writer.name("total_discount")
        this.nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("total_service_charges")
        this.nullableDoubleAdapter.toJson(writer, value_.totalServiceCharges)
        writer.name("payments")
        this.nullableListOfPcBillPaymentsDtoAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
