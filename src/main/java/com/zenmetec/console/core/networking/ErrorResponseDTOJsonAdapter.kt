/*
 * Reads and writes ErrorResponseDTO as a JSON object with the keys "status" and "message", passing
 * each value to a Moshi adapter for Int or nullable String. fromJson records in a bit mask which
 * keys it saw. When both keys were seen it calls the plain constructor; otherwise it calls a
 * cached synthetic constructor that fills in the missing ones from the class defaults. toJson
 * writes both keys in a fixed order.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponseDTO>() {
  /**
   * Key order matters: selectName returns 0 for status and 1 for message, which must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Looked up on the first object that lacks a key, then reused; volatile so a reference stored by
   * one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponseDTO>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ErrorResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponseDTO {
    var status: Int? = 0
    var message: String? = null
    // Every bit starts set and each key read clears its own bit; for example {"status":404} leaves
    // -2, so message takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for status fails here instead of falling back to 0.
            status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            message = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ErrorResponseDTO(
        status = status as kotlin.Int,
        message = message
      )
    }
    // The synthetic constructor takes the two fields, then the mask, then the marker (passed as
    // null), so unset bits select the declared defaults.
    val localConstructor: Constructor<ErrorResponseDTO> = this.constructorRef ?:
        ErrorResponseDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        status,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
