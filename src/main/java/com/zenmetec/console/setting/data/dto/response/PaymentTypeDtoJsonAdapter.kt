/*
 * Converts PaymentTypeDto objects to and from JSON objects with eleven optional keys. fromJson
 * reads keys in any order through the options table, stores each value in a local, and clears that
 * key's bit in an int mask. When every key was seen it calls the constructor with named arguments.
 * Otherwise it passes the values plus the mask to a constructor found by reflection, which applies
 * the class's defaults for the properties whose bits are still set. toJson writes the same eleven
 * names in a fixed order, and the three value adapters and the cached constructor are shared by
 * all calls.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTypeDto>() {
  /**
   * selectName returns a name's position in this list, so this order fixes both the when branches
   * below and the mask bit each property owns: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "paymentCategoryId",
      "paymentName", "paymentCode", "paymentDisplayName", "imageUrl", "createdAt", "updatedAt",
      "paymentSequence", "active", "deleted")

  /**
   * One adapter per value type serves every property of that type; this one reads and writes both
   * id and paymentSequence.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentCategoryId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  @Volatile
  private var constructorRef: Constructor<PaymentTypeDto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentTypeDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentTypeDto {
    var id: Int? = null
    var paymentCategoryId: String? = null
    var paymentName: String? = null
    var paymentCode: String? = null
    var paymentDisplayName: String? = null
    var imageUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var paymentSequence: Int? = null
    var active: Boolean? = null
    var deleted: Boolean? = null
    // Starts with all bits set, so any of the low eleven bits still set after the loop marks a
    // property absent from the JSON; an explicit JSON null still clears its bit, so null is passed
    // instead of the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // On no match the name and its value are both skipped, so unknown keys are ignored and
          // leave the mask untouched.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; its bit is already clear, so the mask is
          // unaffected.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          paymentCategoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          paymentName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          paymentCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          paymentDisplayName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          paymentSequence = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // All eleven properties present: call the primary constructor directly
    return if (mask == 0xfffff800.toInt()) {
      PaymentTypeDto(
        id = id,
        paymentCategoryId = paymentCategoryId,
        paymentName = paymentName,
        paymentCode = paymentCode,
        paymentDisplayName = paymentDisplayName,
        imageUrl = imageUrl,
        createdAt = createdAt,
        updatedAt = updatedAt,
        paymentSequence = paymentSequence,
        active = active,
        deleted = deleted
      )
    } else {
      // The lookup matches eleven property types followed by an int mask and the marker type; it
      // runs once and the result is stored in constructorRef.
      val localConstructor: Constructor<PaymentTypeDto> = this.constructorRef ?:
          PaymentTypeDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties go in as null and their set mask bits tell the constructor to substitute
      // defaults; the final null fills the marker slot.
      localConstructor.newInstance(
          id,
          paymentCategoryId,
          paymentName,
          paymentCode,
          paymentDisplayName,
          imageUrl,
          createdAt,
          updatedAt,
          paymentSequence,
          active,
          deleted,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentTypeDto?) {
    // This adapter rejects a null object; a nullSafe wrapper is needed to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("paymentCategoryId")
    nullableStringAdapter.toJson(writer, value_.paymentCategoryId)
    writer.name("paymentName")
    nullableStringAdapter.toJson(writer, value_.paymentName)
    writer.name("paymentCode")
    nullableStringAdapter.toJson(writer, value_.paymentCode)
    writer.name("paymentDisplayName")
    nullableStringAdapter.toJson(writer, value_.paymentDisplayName)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("paymentSequence")
    nullableIntAdapter.toJson(writer, value_.paymentSequence)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
