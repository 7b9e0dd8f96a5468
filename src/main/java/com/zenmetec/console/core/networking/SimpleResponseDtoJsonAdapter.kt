/*
 * Reads and writes SimpleResponseDto as a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against options by index. It checks for missing fields only after the
 * object has closed. toJson writes the two fields in a fixed order through the same nested
 * adapters used for reading.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleResponseDto>() {
  /**
   * These indexes must match the branches in fromJson: 0 is "message" and 1 is "status".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(SimpleResponseDto)"

  override fun fromJson(reader: JsonReader): SimpleResponseDto {
    reader.beginObject()
    var message: String? = null
    var status: Int? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"status":1,"status":2} yields status 2.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the whole unknown pair, including any nested
          // object, so extra server fields do not cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimpleResponseDto(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
