/*
 * Converts UnregisterDeviceResponseDto to and from a JSON object with message, status and
 * timestamp keys using Moshi. The constructor gets one delegate adapter per field type. fromJson
 * gathers values into nullable locals while it walks the object, then checks them. toJson writes
 * the three keys in a fixed order.
 */
package com.zenmetec.console.deviceManagement.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnregisterDeviceResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnregisterDeviceResponseDto>() {
  /**
   * The key order sets the indexes that selectName returns: message is 0, status is 1 and
   * timestamp is 2, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "timestamp")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(UnregisterDeviceResponseDto)"

  override fun fromJson(reader: JsonReader): UnregisterDeviceResponseDto {
    var message: String? = null
    var status: Int? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once, and a repeated key overwrites the
        // earlier value.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so extra keys are
          // ignored rather than breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error, so all
    // three keys are required; for example, {"message":"ok","status":1} fails at timestamp.
    return UnregisterDeviceResponseDto(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnregisterDeviceResponseDto?) {
    // Top-level null is rejected rather than written as JSON null.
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
