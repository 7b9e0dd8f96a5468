/*
 * Converts OrdersDto to and from a JSON object with the keys payments, orderTypes, appTypes and
 * orderSources. Reading walks the object once. It matches each key against a fixed option table
 * and hands the value to one shared list adapter. Writing emits the same four keys in that order.
 * A key absent from the input leaves its property null.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrdersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersDto>() {

    /**
     * The order here fixes the indexes that selectName returns, from 0 for payments to 3 for
     * orderSources, so the when branches in fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payments", "orderTypes", "appTypes", "orderSources"
    )

    /**
     * All four properties have the same type, so one List<DataDto> adapter serves them all; the
     * last argument only names the property in Moshi error messages.
     */
    private val nullableListOfDataDtoAdapter: JsonAdapter<List<DataDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DataDto::class.java),
            emptySet(),
            "paymentType"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OrdersDto)"

    override fun fromJson(reader: JsonReader): OrdersDto {
        var paymentType: List<DataDto>? = null
        var orderType: List<DataDto>? = null
        var appType: List<DataDto>? = null
        var orderSources: List<DataDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins; a key
            // not in options gives -1.
            when (reader.selectName(options)) {
                0 -> paymentType = nullableListOfDataDtoAdapter.fromJson(reader)
                1 -> orderType = nullableListOfDataDtoAdapter.fromJson(reader)
                2 -> appType = nullableListOfDataDtoAdapter.fromJson(reader)
                3 -> orderSources = nullableListOfDataDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrdersDto(
            paymentType = paymentType,
            orderType = orderType,
            appType = appType,
            orderSources = orderSources
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payments")
        nullableListOfDataDtoAdapter.toJson(writer, value.paymentType)
        writer.name("orderTypes")
        nullableListOfDataDtoAdapter.toJson(writer, value.orderType)
        writer.name("appTypes")
        nullableListOfDataDtoAdapter.toJson(writer, value.appType)
        writer.name("orderSources")
        nullableListOfDataDtoAdapter.toJson(writer, value.orderSources)
        writer.endObject()
    }
}
