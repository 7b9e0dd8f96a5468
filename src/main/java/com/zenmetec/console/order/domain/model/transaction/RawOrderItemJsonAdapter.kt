/*
 * Converts RawOrderItem to and from a JSON object with Moshi's streaming reader and writer, using
 * delegate adapters looked up once from the Moshi instance at construction. fromJson matches each
 * key to an index in options, keeps the value in a local, and builds the item only after the
 * object closes. Every property except customizations must appear with a non-null value, or the
 * read fails naming the field.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RawOrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RawOrderItem>() {
  /**
   * Keys are matched by position, so selectName returns 0 for qty through 6 for remarks and the
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qty", "orderName", "skuName",
      "price", "categoryId", "customizations", "remarks")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "qty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * This is the only field read without a null check, so a JSON null or a missing key both leave
   * customizations null.
   */
  private val nullableListOfRawCustomizationAdapter:
      JsonAdapter<List<RawCustomization>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RawCustomization::class.java),
      emptySet(), "customizations")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RawOrderItem").append(')') }

  /**
   * Locals start null so the final checks can tell an unseen key from a read one; a repeated key
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): RawOrderItem {
    var qty: Long? = null
    var orderName: String? = null
    var skuName: String? = null
    var price: Double? = null
    var categoryId: Long? = null
    var customizations: List<RawCustomization>? = null
    var remarks: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> qty = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
        1 -> orderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderName",
            "orderName", reader)
        2 -> skuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuName",
            "skuName", reader)
        3 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> categoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "categoryId", reader)
        5 -> customizations = nullableListOfRawCustomizationAdapter.fromJson(reader)
        6 -> remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
            "remarks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, including any nested object or array, so the next hasNext
          // sees the following key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing property is reported only
    // after the whole object is consumed.
    reader.endObject()
    // Example: {"qty":2,"orderName":"A"} passes the qty and orderName checks, then throws
    // missingProperty for skuName, the next required field.
    return RawOrderItem(
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
        orderName = orderName ?: throw Util.missingProperty("orderName", "orderName", reader),
        skuName = skuName ?: throw Util.missingProperty("skuName", "skuName", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        customizations = customizations,
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null; callers needing nulls wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RawOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    longAdapter.toJson(writer, value_.qty)
    writer.name("orderName")
    stringAdapter.toJson(writer, value_.orderName)
    writer.name("skuName")
    stringAdapter.toJson(writer, value_.skuName)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("categoryId")
    longAdapter.toJson(writer, value_.categoryId)
    writer.name("customizations")
    nullableListOfRawCustomizationAdapter.toJson(writer, value_.customizations)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.endObject()
  }
}
