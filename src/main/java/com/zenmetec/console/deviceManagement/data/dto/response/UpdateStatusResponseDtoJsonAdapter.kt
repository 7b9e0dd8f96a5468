/*
 * Reads and writes UpdateStatusResponseDto as a JSON object holding message, status and timestamp.
 * String, Int and Long adapters are resolved from Moshi once, at construction. fromJson fills
 * nullable locals key by key, then requires all three before it builds the DTO, and toJson emits
 * them in a fixed order.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStatusResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateStatusResponseDto>() {
  /**
   * Array position decides the selectName result: 0 is message, 1 is status, 2 is timestamp and -1
   * is unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "timestamp")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStatusResponseDto)"

  override fun fromJson(reader: JsonReader): UpdateStatusResponseDto {
    var message: String? = null
    var status: Int? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a null value fails right here, before the missing-key checks run.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so new server fields do not
          // break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws a missing-property error; {"status":1,"timestamp":5} fails on
    // message.
    return UpdateStatusResponseDto(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateStatusResponseDto?) {
    // Rejects a null value; the nullSafe wrapper is needed to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
