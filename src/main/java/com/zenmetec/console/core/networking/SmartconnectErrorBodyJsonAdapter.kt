/*
 * Converts SmartconnectErrorBody to and from a JSON object with Moshi. One string adapter serves
 * both name and message, and one int adapter serves code. fromJson accepts the three fields in any
 * key order and skips unknown ones. It then throws if any field is absent, while a JSON null for
 * any field throws at once.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartconnectErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartconnectErrorBody>() {
  /**
   * The order sets the indexes: 0 is name, 1 is message and 2 is code, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(SmartconnectErrorBody)"

  override fun fromJson(reader: JsonReader): SmartconnectErrorBody {
    reader.beginObject()
    var name: String? = null
    var message: String? = null
    var code: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before building so the reader has consumed the whole object for any
    // enclosing adapter, such as SmartconnectErrorDtoJsonAdapter.
    reader.endObject()
    return SmartconnectErrorBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmartconnectErrorBody?) {
    // Null is rejected here, so callers that need nullable output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
