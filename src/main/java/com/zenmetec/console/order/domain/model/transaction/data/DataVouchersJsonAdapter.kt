/*
 * Converts DataVouchers to and from JSON with Moshi. fromJson reads the promoName, type and value
 * keys through shared nullable adapters and records which keys appeared in a bitmask. That mask
 * decides whether the object is built directly or through a cached defaults constructor. toJson
 * writes the same three keys in a fixed order.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataVouchersJsonAdapter(moshi: Moshi) : JsonAdapter<DataVouchers>() {
  /**
   * The order of these names fixes the selectName results 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoName", "type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<DataVouchers>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DataVouchers").append(')')
    }

  override fun fromJson(reader: JsonReader): DataVouchers = reader.run {
    var promoName0: String? = null
    var type0: String? = null
    var value0: Double? = null
    // The mask starts with all bits set. Reading promoName, type or value clears bit 0, 1 or 2, so
    // a bit that stays set marks a key absent from the JSON.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
            promoName0 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
  }
        1 -> {
            type0 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
  }
        2 -> {
            value0 = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
  }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
  }
  }
  }
    endObject()
    // A mask of -8 means all three bits were cleared. Otherwise, for example when only promoName
    // is read and the mask is -2, the mask goes to the constructor so that type and value take
    // their declared defaults.
    return@run if (mask0 == -8) {
      DataVouchers(
          promoName = promoName0,
          type = type0,
          value = value0
      )
  } else {
      // The reflective constructor lookup is cached in the volatile field. Concurrent first calls
      // may each look it up before one of them stores it.
      val localConstructor = constructorRef ?:
          DataVouchers::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
          promoName0,
          type0,
          value0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataVouchers?) {
    // A null DataVouchers throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoName")
    nullableStringAdapter.toJson(writer, value_.promoName)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)

    writer.endObject()
  }
}
