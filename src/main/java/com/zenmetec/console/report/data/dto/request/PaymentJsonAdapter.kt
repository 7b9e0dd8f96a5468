/*
 * Reads and writes Payment as JSON. fromJson records in a bitmask which defaulted properties
 * appeared. If all five appeared, it calls the Payment constructor directly. Otherwise it calls
 * the synthetic defaults constructor by reflection, so absent keys get the class defaults. That
 * constructor is cached in a volatile field that all calls share. toJson writes all six keys.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payment>() {
  /**
   * The order of keys here fixes the indices matched in fromJson and in the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "id", "imageUrl",
      "modified", "name", "payment_type")

  /**
   * This adapter serves both created and modified. Their values are whatever Moshi's Object
   * adapter yields: maps, lists, strings, numbers, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Volatile, so a constructor that one thread looks up becomes visible to the others. Concurrent
   * first calls may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  override fun fromJson(reader: JsonReader): Payment? {
    // The mask starts as all ones, and each defaulted key that is present clears its bit (created
    // bit 0 through name bit 4). Example: JSON with only id and name clears bits 1 and 4, which
    // leaves 0xFFFFFFED.
    var mask0 = -1
    var created: Any? = null
    var id: Int? = null
    var imageUrl: String? = null
    var modified: Any? = null
    var name: String? = null
    var paymentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          created = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          modified = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        // paymentType has no default, so it clears no bit. If the key is absent, null is passed.
        5 -> {
          paymentType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 means bits 0 to 4 are all clear, so every defaulted key appeared. A key sent as
    // JSON null also clears its bit, so id becomes null rather than 0.
    if (mask0 == 0xffffffe0.toInt()) {
        return Payment(
            created = created,
            id = id,
            imageUrl = imageUrl,
            modified = modified,
            name = name,
            paymentType = paymentType
        )
    }
    // The synthetic constructor takes the six values, then the mask, then a marker. Bits that are
    // still set tell it which parameters to replace with their defaults.
    val localConstructor: Constructor<Payment> = this.constructorRef ?:
        run {
      Payment::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaObjectType,
          String::class.java, Any::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    // The argument order must match the parameter list above; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(created, id, imageUrl, modified, name, paymentType,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    writer.beginObject()
    writer.name("created")
    nullableAnyAdapter.toJson(writer, value_.created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("modified")
    nullableAnyAdapter.toJson(writer, value_.modified)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("payment_type")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.endObject()
  }
}
