/*
 * Reads and writes DeleteQrRequest as JSON with Moshi, sharing one String adapter for merchantKey
 * and token and a Boolean adapter for the flag. The Kotlin property isActive travels under the
 * JSON key is_active in both directions. Reading collects each field into a nullable local and
 * builds the object only after the closing brace, so the key order in the input does not matter,
 * and unknown keys are skipped.
 */
package com.zenmetec.console.qr.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteQrRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteQrRequest>() {
  /**
   * Option order fixes the selectName indices: 0 is merchantKey, 1 is token and 2 is is_active.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "token",
      "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeleteQrRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteQrRequest {
    var merchantKey: String? = null
    var token: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        // Errors name both the property and its JSON key, here isActive and is_active, because the
        // two differ.
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required; e.g. the input {"token":"t","is_active":true} fails here on the
    // missing merchantKey.
    return DeleteQrRequest(
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteQrRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
