/*
 * Reads and writes OrderDetailsDto as a JSON object holding grand_total, items and charges. Each
 * key has its own adapter, obtained once from Moshi at construction: a boxed Double adapter and
 * two list adapters whose element types are OrdersDto and ChargeDto. Unknown keys are skipped, and
 * missing ones stay null.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("grand_total",
        "items", "charges")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "grandTotal")

    /**
     * Types.newParameterizedType keeps the element type in List<OrdersDto>, which the bare List
     * class would lose, so Moshi can decode each array entry as an OrdersDto.
     */
    private val nullableListOfOrdersDtoAdapter: JsonAdapter<List<OrdersDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrdersDto::class.java),
            emptySet(), "orders")

    private val nullableListOfChargeDtoAdapter: JsonAdapter<List<ChargeDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChargeDto::class.java),
            emptySet(), "charges")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderDetailsDto").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OrderDetailsDto {
        var grandTotal: Double? = null
        var orders: List<OrdersDto>? = null
        var charges: List<ChargeDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 fills grandTotal, 1 fills orders from the items array, and 2 fills charges;
            // a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    grandTotal = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    orders = nullableListOfOrdersDtoAdapter.fromJson(reader)
                }
                2 -> {
                    charges = nullableListOfChargeDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailsDto(
            grandTotal = grandTotal,
            orders = orders,
            charges = charges,
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: OrderDetailsDto?) {
        // Only non-null DTOs are written; wrapping with nullSafe() handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grandTotal)
        // The property is orders, but the key written is items, the same key fromJson reads, so a
        // round trip keeps it.
        writer.name("items")
        nullableListOfOrdersDtoAdapter.toJson(writer, value_.orders)
        writer.name("charges")
        nullableListOfChargeDtoAdapter.toJson(writer, value_.charges)
        writer.endObject()
    }
}
