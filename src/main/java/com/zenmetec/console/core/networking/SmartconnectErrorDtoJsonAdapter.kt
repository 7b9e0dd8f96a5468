/*
 * Converts SmartconnectErrorDto to and from JSON by handing the "errors" value to the
 * SmartconnectErrorBody adapter obtained from Moshi. Both directions nest the body object inside
 * an outer object. A failure in the body, such as a missing code, therefore propagates out of
 * fromJson unchanged.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartconnectErrorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartconnectErrorDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val smartconnectErrorBodyAdapter: JsonAdapter<SmartconnectErrorBody> =
      moshi.adapter<SmartconnectErrorBody>(SmartconnectErrorBody::class.java, emptySet(), "errors")

  override fun toString(): String = "GeneratedJsonAdapter(SmartconnectErrorDto)"

  override fun fromJson(reader: JsonReader): SmartconnectErrorDto {
    reader.beginObject()
    var errors: SmartconnectErrorBody? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "errors": null throws here, separately from the case where the key is
        // absent.
        0 -> errors = smartconnectErrorBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmartconnectErrorDto(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmartconnectErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    smartconnectErrorBodyAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
