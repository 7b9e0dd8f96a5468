/*
 * Converts between a JSON object and a Metadata whose one field, paymentTerminalId, must be a
 * non-null string. fromJson matches each name against options and reads the value through a String
 * adapter taken from the Moshi instance. It skips names it does not know. toJson writes that one
 * field back. Both directions refuse nulls: a JSON null or a missing key throws on read, and a
 * null Metadata throws on write.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Metadata].
 */
class MetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Metadata>() {
  /**
   * Index 0 in this list is the branch that selectName returns for the key in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "paymentTerminalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentTerminalId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Metadata").append(')')
      }

  override fun fromJson(reader: JsonReader): Metadata {
    var paymentTerminalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, before the key is treated as missing.
        0 -> paymentTerminalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentTerminalId", "paymentTerminalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes whatever value follows, nested objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key never appeared, so the local variable is still null and missingProperty throws.
    return Metadata(
          paymentTerminalId = paymentTerminalId ?: throw
              Util.missingProperty("paymentTerminalId", "paymentTerminalId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentTerminalId")
    stringAdapter.toJson(writer, value_.paymentTerminalId)
    writer.endObject()
  }
}
