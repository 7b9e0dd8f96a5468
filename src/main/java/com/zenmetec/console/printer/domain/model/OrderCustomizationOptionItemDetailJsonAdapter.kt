/*
 * Reads and writes OrderCustomizationOptionItemDetail as a JSON object with seven keys. Moshi
 * supplies one value adapter per property type, once, in the constructor. The Int adapter is
 * shared by id, isSendAsItem, parentId and quantity. The nested extension object goes to whatever
 * adapter Moshi resolves for its type. fromJson collects keys in any order into local variables
 * and builds the object at the end. toJson writes every key in the order of the options table.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCustomizationOptionItemDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCustomizationOptionItemDetail>() {
  /**
   * The index of each name here is the case number in fromJson's when. Adding or reordering a key
   * means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "customizationOptionName", "id", "isSendAsItem",
      "orderCustomizationOptionItemDetailExtension", "parentId", "quantity")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "basePrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customizationOptionName")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, which can hold null. This one
   * adapter serves all four Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Delegates the nested object to Moshi, so its reading and writing rules come from that type's
   * own adapter.
   */
  private val nullableOrderCustomizationOptionItemDetailExtensionAdapter:
      JsonAdapter<OrderCustomizationOptionItemDetailExtension?> =
      moshi.adapter(OrderCustomizationOptionItemDetailExtension::class.java, emptySet(),
      "orderCustomizationOptionItemDetailExtension")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OrderCustomizationOptionItemDetail").append(')')
  }

  /**
   * Each local starts null and stays null if its key never appears. For example, an empty object
   * {} yields an instance with all seven properties null.
   */
  override fun fromJson(reader: JsonReader): OrderCustomizationOptionItemDetail {
    var basePrice: Double? = null
    var customizationOptionName: String? = null
    var id: Int? = null
    var isSendAsItem: Int? = null
    var orderCustomizationOptionItemDetailExtension: OrderCustomizationOptionItemDetailExtension? =
        null
    var parentId: Int? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> basePrice = nullableDoubleAdapter.fromJson(reader)
        1 -> customizationOptionName = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> isSendAsItem = nullableIntAdapter.fromJson(reader)
        // The extension object is read whole by its own adapter before the loop moves on to the
        // next key.
        4 -> orderCustomizationOptionItemDetailExtension =
            nullableOrderCustomizationOptionItemDetailExtensionAdapter.fromJson(reader)
        5 -> parentId = nullableIntAdapter.fromJson(reader)
        6 -> quantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderCustomizationOptionItemDetail(
        basePrice = basePrice,
        customizationOptionName = customizationOptionName,
        id = id,
        isSendAsItem = isSendAsItem,
        orderCustomizationOptionItemDetailExtension =
            orderCustomizationOptionItemDetailExtension,
        parentId = parentId,
        quantity = quantity
    )
  }

  /**
   * A null instance throws instead of being written as JSON null. Otherwise every key name is
   * always written.
   */
  override fun toJson(writer: JsonWriter, value_: OrderCustomizationOptionItemDetail?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basePrice")
    nullableDoubleAdapter.toJson(writer, value_.basePrice)
    writer.name("customizationOptionName")
    nullableStringAdapter.toJson(writer, value_.customizationOptionName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("isSendAsItem")
    nullableIntAdapter.toJson(writer, value_.isSendAsItem)
    writer.name("orderCustomizationOptionItemDetailExtension")
    nullableOrderCustomizationOptionItemDetailExtensionAdapter.toJson(writer,
        value_.orderCustomizationOptionItemDetailExtension)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
