/*
 * Reads and writes CustomizationItemsDto as a JSON object. It maps the JSON key item_description
 * to the name property and reads the other keys under their own names. Every field is nullable, so
 * fromJson never throws for a missing or null value of a known key, and toJson writes all five
 * keys in a fixed order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomizationItemsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomizationItemsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("amount", "id", "item_description",
      "price", "quantity")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * javaObjectType asks for the boxed Integer type, whose adapter accepts a JSON null, unlike the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 43: 21 for the prefix, 21 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomizationItemsDto").append(')') }

  override fun fromJson(reader: JsonReader): CustomizationItemsDto {
    reader.beginObject()
    var amount: kotlin.Double? = null
    var id: kotlin.Int? = null
    var name: kotlin.String? = null
    var price: kotlin.Double? = null
    var quantity: kotlin.Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        // Index 2 is item_description, stored into name.
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> price = nullableDoubleAdapter.fromJson(reader)
        4 -> quantity = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys absent from the input leave their fields null.
    return CustomizationItemsDto(
        amount = amount,
        id = id,
        name = name,
        price = price,
        quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomizationItemsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    // Writing under item_description keeps the output readable by fromJson.
    writer.name("item_description")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
