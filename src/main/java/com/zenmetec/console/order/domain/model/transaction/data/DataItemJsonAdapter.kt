/*
 * Reads and writes DataItem JSON through Moshi by hand. The constructor fetches one delegate
 * adapter per field type from moshi. fromJson matches keys by index against options, rejects null
 * or absent required fields and records in mask0 whether categoryId appeared. It then calls the
 * DataItem constructor directly or, by reflection, the synthetic defaults constructor, which it
 * caches in constructorRef; toJson writes all eight keys back.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataItem>() {
  /**
   * Key positions must match the when branches in fromJson; indexes 6 and 7 are the JSON names for
   * customization and dishName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "dishId", "skuId",
      "quantity", "remarks", "printers", "customizationOptions", "name")

  /**
   * Boxed Long type, so a JSON null can come back for categoryId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "categoryId")

  /**
   * Shared by dishId, skuId and quantity.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "dishId")

  /**
   * Shared by remarks and dishName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remarks")

  private val nullableListOfDataPrinterAdapter: JsonAdapter<List<DataPrinter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataPrinter::class.java),
      emptySet(), "printers")

  private val nullableListOfCustomizationAdapter: JsonAdapter<List<DataItem.Customization>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DataItem.Customization::class.java), emptySet(), "customization")

  @Volatile
  private var constructorRef: Constructor<DataItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DataItem").append(')') }

  override fun fromJson(reader: JsonReader): DataItem {
    var categoryId: Long? = null
    var dishId: Long? = null
    var skuId: Long? = null
    var quantity: Long? = null
    var remarks: String? = null
    var printers: List<DataPrinter>? = null
    var customization: List<DataItem.Customization>? = null
    var dishName: String? = null
    // Bit 0 stands for categoryId, the only parameter with a default, and is cleared once that key
    // is read. With categoryId present, -1 and ~1 gives 0xfffffffe; without it mask0 stays -1.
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

          // An explicit JSON null still clears the bit, so null is passed as a given value.
          categoryId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        // A null value for a required field fails here with unexpectedNull; an absent key fails
        // after the loop with missingProperty.
        1 -> dishId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishId", "dishId",
            reader)
        2 -> skuId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuId", "skuId",
            reader)
        3 -> quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        4 -> remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
            "remarks", reader)
        // printers and customization stay null when absent or null.
        5 -> printers = nullableListOfDataPrinterAdapter.fromJson(reader)
        6 -> customization = nullableListOfCustomizationAdapter.fromJson(reader)
        // The JSON key name fills dishName, and both names go into the error.
        7 -> dishName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishName",
            "name", reader)
      }
    }
    reader.endObject()
    // 0xfffffffe.toInt() is -2, so this holds only when categoryId was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return DataItem(
        categoryId = categoryId,
        dishId = dishId ?: throw Util.missingProperty("dishId", "dishId", reader),
        skuId = skuId ?: throw Util.missingProperty("skuId", "skuId", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
        printers = printers,
        customization = customization,
        dishName = dishName ?: throw Util.missingProperty("dishName", "name", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The eight constructor parameter types in order, then the Int bit mask and the marker
        // type that Kotlin's synthetic defaults constructor takes.
        localConstructor = DataItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // A set bit 0 in mask0 makes the constructor substitute the default for categoryId; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          categoryId,
          dishId ?: throw Util.missingProperty("dishId", "dishId", reader),
          skuId ?: throw Util.missingProperty("skuId", "skuId", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
          printers,
          customization,
          dishName ?: throw Util.missingProperty("dishName", "name", reader),
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataItem?): Unit {
    // Null is refused; callers writing a nullable DataItem must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    nullableLongAdapter.toJson(writer, value_.categoryId)
    writer.name("dishId")
    longAdapter.toJson(writer, value_.dishId)
    writer.name("skuId")
    longAdapter.toJson(writer, value_.skuId)
    writer.name("quantity")
    longAdapter.toJson(writer, value_.quantity)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("printers")
    nullableListOfDataPrinterAdapter.toJson(writer, value_.printers)
    writer.name("customizationOptions")
    nullableListOfCustomizationAdapter.toJson(writer, value_.customization)
    writer.name("name")
    stringAdapter.toJson(writer, value_.dishName)
    writer.endObject()
  }
}
