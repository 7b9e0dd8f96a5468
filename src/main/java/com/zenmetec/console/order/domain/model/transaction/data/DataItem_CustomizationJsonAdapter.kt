/*
 * Reads and writes DataItem.Customization as a JSON object whose keys cust_id, quantity, name,
 * skus, totalPrice, customizationOptions and parentId map to the properties id, qty,
 * customizationName, skus, price, nestedItems and parentId. Each value goes through a Moshi
 * adapter fetched once when this adapter is built. The list adapter for customizationOptions
 * resolves back to DataItem.Customization, so nested options are read and written recursively.
 * fromJson records in a bitmask which keys appeared. It then calls the plain constructor or a
 * defaults constructor found by reflection, which it caches for later calls.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DataItem_CustomizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataItem.Customization>() {
  /**
   * Key order fixes the index selectName returns. The when branches in fromJson and the mask bits
   * depend on it, since index n clears bit n, so reordering keys means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cust_id", "quantity", "name",
      "skus", "totalPrice", "customizationOptions", "parentId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customizationName")

  private val nullableCustomizationSkuAdapter: JsonAdapter<CustomizationSku?> =
      moshi.adapter(CustomizationSku::class.java, emptySet(), "skus")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val nullableListOfCustomizationAdapter:
      JsonAdapter<List<DataItem.Customization>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataItem.Customization::class.java),
      emptySet(), "nestedItems")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "parentId")

  /**
   * Holds the cached defaults constructor. Concurrent first calls may each look it up and store
   * it, and later calls reuse whichever was stored.
   */
  @Volatile
  private var constructorRef: Constructor<DataItem.Customization>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DataItem.Customization").append(')') }

  override fun fromJson(reader: JsonReader): DataItem.Customization {
    // Primitive slots start at zero so the defaults constructor has a value to receive when a key
    // is absent. That value is ignored because the matching mask bit stays set.
    var id: Long? = 0L
    var qty: Long? = 0L
    var customizationName: String? = null
    var skus: CustomizationSku? = null
    var price: Double? = 0.0
    var nestedItems: List<DataItem.Customization>? = null
    var parentId: Long? = null
    // All bits start set. Each key that is read clears its own bit, so a bit still set means the
    // property was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws here, while a missing key only
          // leaves its bit set.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cust_id", reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          qty = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "quantity", reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          customizationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customizationName",
              "name", reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          // As with customizationOptions and parentId, a JSON null still clears the bit, so an
          // explicit null replaces the constructor default instead of falling back to it.
          skus = nullableCustomizationSkuAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "totalPrice",
              reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          nestedItems = nullableListOfCustomizationAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          parentId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x000040.inv()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits cleared, meaning every key was seen. Example: if only
    // cust_id, quantity, name and totalPrice are present, the mask is -1 with 0x17 cleared, which
    // is 0xffffffe8. The defaults constructor then runs with skus, nestedItems and parentId
    // defaulted.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with reflection defaults are present.
      return DataItem.Customization(
          id = id!!,
          qty = qty!!,
          customizationName = customizationName!!,
          skus = skus,
          price = price!!,
          nestedItems = nestedItems,
          parentId = parentId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DataItem.Customization::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          CustomizationSku::class.java, Double::class.javaPrimitiveType,
          List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          qty,
          customizationName,
          skus,
          price,
          nestedItems,
          parentId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys in a fixed order. Whether null skus, customizationOptions or parentId
   * values appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DataItem.Customization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cust_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    longAdapter.toJson(writer, value_.qty)
    writer.name("name")
    stringAdapter.toJson(writer, value_.customizationName)
    writer.name("skus")
    nullableCustomizationSkuAdapter.toJson(writer, value_.skus)
    writer.name("totalPrice")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("customizationOptions")
    nullableListOfCustomizationAdapter.toJson(writer, value_.nestedItems)
    writer.name("parentId")
    nullableLongAdapter.toJson(writer, value_.parentId)
    writer.endObject()
  }
}
