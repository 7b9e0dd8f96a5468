/*
 * Reads and writes DataOrderItem as a JSON object with keys item, sku and costPerUnit, the last
 * mapping to the price property. Only sku has a constructor default, so fromJson tracks just that
 * key in its mask. When sku appears, the plain constructor runs. Otherwise a cached reflective
 * defaults constructor applies the default.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DataOrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataOrderItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item", "sku", "costPerUnit")

  private val dataItemAdapter: JsonAdapter<DataItem> = moshi.adapter(DataItem::class.java,
      emptySet(), "item")

  private val nullableDataSkuAdapter: JsonAdapter<DataSku?> = moshi.adapter(DataSku::class.java,
      emptySet(), "sku")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * Looked up on the first fromJson call where sku is absent, and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<DataOrderItem>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DataOrderItem").append(')') }

  override fun fromJson(reader: JsonReader): DataOrderItem {
    var item: DataItem? = null
    var sku: DataSku? = null
    // price stays boxed and null until read, so its absence can be detected and reported.
    var price: Double? = null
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
          // item and price leave the mask alone because they have no defaults. Their presence is
          // checked through null instead.
          item = dataItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
              reader)
        }
        1 -> {
          sku = nullableDataSkuAdapter.fromJson(reader)
          // Clears bit 1, the sku slot. A JSON null for sku also counts as present and yields
          // null.
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "costPerUnit", reader)
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning sku was present. If sku is absent, the
    // mask stays -1 and is passed to the defaults constructor, so sku falls back to its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with reflection defaults are present.
      return DataOrderItem(
          item = item ?: throw Util.missingProperty("item", "item", reader),
          sku = sku,
          price = price ?: throw Util.missingProperty("price", "costPerUnit", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DataOrderItem::class.java.getDeclaredConstructor(DataItem::class.java, DataSku::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          item ?: throw Util.missingProperty("item", "item", reader),
          sku,
          price ?: throw Util.missingProperty("price", "costPerUnit", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    dataItemAdapter.toJson(writer, value_.item)
    writer.name("sku")
    nullableDataSkuAdapter.toJson(writer, value_.sku)
    writer.name("costPerUnit")
    doubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
