/*
 * Converts OrderCustomizationOptionItemDetailExtension to and from a JSON object with the keys
 * dishId and skuName. The constructor builds a name table and two value adapters from the given
 * Moshi once. fromJson and toJson then reuse them on every call.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCustomizationOptionItemDetailExtensionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCustomizationOptionItemDetailExtension>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 is dishId and 1 is skuName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dishId",
      "skuName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dishId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "skuName")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("OrderCustomizationOptionItemDetailExtension").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderCustomizationOptionItemDetailExtension {
    var dishId: Int? = null
    var skuName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped with its value, so extra fields don't fail
      // the read. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> dishId = nullableIntAdapter.fromJson(reader)
        1 -> skuName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderCustomizationOptionItemDetailExtension(
        dishId = dishId,
        skuName = skuName
    )
  }

  /**
   * Both keys are written on every call, in fixed order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: OrderCustomizationOptionItemDetailExtension?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dishId")
    nullableIntAdapter.toJson(writer, value_.dishId)
    writer.name("skuName")
    nullableStringAdapter.toJson(writer, value_.skuName)
    writer.endObject()
  }
}
