/*
 * Reads and writes the generic ResponseDTO envelope for one concrete Rezult type, given as the
 * single element of types. fromJson walks the object's keys, decodes each value with the matching
 * adapter, and records in a bit mask which defaulted fields were present; status is mandatory.
 * When every defaulted field is present it calls the normal constructor; otherwise it calls a
 * cached synthetic constructor that applies the class defaults for the unset bits. toJson writes
 * all five keys in a fixed order.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResponseDTOJsonAdapter<Rezult>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ResponseDTO<Rezult>>() {
  init {
    // Moshi supplies the type arguments of the requested ResponseDTO type, and the data adapter
    // needs exactly one.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [Rezult], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "status",
      "message", "data", "total")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Built from types[0], so data is decoded as the caller's concrete type instead of a generic
   * map.
   */
  private val nullableRezultNullableAnyAdapter: JsonAdapter<Rezult?> = moshi.adapter(
      types[0], emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<ResponseDTO<Rezult>>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResponseDTO").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseDTO<Rezult> {
    // Absent fields stay null and the synthetic constructor replaces them with defaults. An
    // explicit JSON null still clears the field's bit and is kept, so "timestamp":null yields null
    // rather than 0.
    var argTimestamp: Long? = null
    var argStatus: Int? = null
    var argMessage: String? = null
    var argData: Rezult? = null
    var argTotal: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            argTimestamp = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // Status has no default, so no mask bit is cleared. A JSON null fails here, and a
            // missing key fails after the loop in either constructor path.
            argStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        2 -> {
            argMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            argData = nullableRezultNullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            argTotal = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 means bits 0, 2, 3 and 4 are clear, so all four defaulted keys were seen. Bit 1
    // is never cleared. For example, {"status":200,"data":[]} leaves 0xfffffff7, so timestamp,
    // message and total get 0, "" and 0.
    if (mask0 == 0xffffffe2.toInt()) {
      return ResponseDTO(
        timestamp = argTimestamp,
        status = argStatus ?: throw Util.missingProperty("status", "status", reader),
        message = argMessage,
        data = argData,
        total = argTotal
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ResponseDTO<Rezult>> = this.constructorRef ?:
        (ResponseDTO::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Int::class.javaPrimitiveType, String::class.java, Any::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        as Constructor<ResponseDTO<Rezult>>).also { this.constructorRef = it }
    return localConstructor.newInstance(
        argTimestamp,
        argStatus ?: throw Util.missingProperty("status", "status", reader),
        argMessage,
        argData,
        argTotal,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseDTO<Rezult>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableRezultNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
