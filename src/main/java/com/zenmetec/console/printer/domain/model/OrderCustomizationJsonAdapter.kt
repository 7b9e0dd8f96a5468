/*
 * Converts OrderCustomization to and from a JSON object whose single property holds a list of
 * OrderCustomizationOptionItemDetail. Both directions delegate that list to one adapter built for
 * the parameterized list type.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderCustomizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCustomization>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderCustomizationOptionItemDetails")

    /**
     * Types.newParameterizedType builds List<OrderCustomizationOptionItemDetail>, so Moshi picks a
     * list adapter for that element type rather than one for a raw List.
     */
    private val nullableListOfOrderCustomizationOptionItemDetailAdapter:
            JsonAdapter<List<OrderCustomizationOptionItemDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderCustomizationOptionItemDetail::class.java), emptySet(),
            "orderCustomizationOptionItemDetails")

    /**
     * Capacity 40 is the label length: 21 prefix characters, 18 for the class name and 1
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("OrderCustomization").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderCustomization {
        // Stays null when the key is absent, which the data class allows.
        var orderCustomizationOptionItemDetails: List<OrderCustomizationOptionItemDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    orderCustomizationOptionItemDetails =
                        this.nullableListOfOrderCustomizationOptionItemDetailAdapter.fromJson(reader)
                else -> {
                    // Any other key is skipped with its value, so extra properties do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderCustomization(
            orderCustomizationOptionItemDetails = orderCustomizationOptionItemDetails,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderCustomization?) {
        // Null input throws here; nullSafe() is the way to write a nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderCustomizationOptionItemDetails")
        this.nullableListOfOrderCustomizationOptionItemDetailAdapter.toJson(writer,
            value_.orderCustomizationOptionItemDetails)
        writer.endObject()
    }
}
