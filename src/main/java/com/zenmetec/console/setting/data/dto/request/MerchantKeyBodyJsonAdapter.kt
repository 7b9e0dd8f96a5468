/*
 * Converts MerchantKeyBody to and from a JSON object with one field, merchantKey. Reading fails
 * unless that field is present and non-null, and other keys are skipped.
 */
package com.zenmetec.console.setting.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantKeyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantKeyBody>() {
  /**
   * selectName matches names against this list, so index 0 is merchantKey and -1 means any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  override fun toString(): String = "GeneratedJsonAdapter(MerchantKeyBody)"

  override fun fromJson(reader: JsonReader): MerchantKeyBody {
    var merchantKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than being stored.
        0 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
            "merchantKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no merchantKey field, such as an empty object, throws here.
    return MerchantKeyBody(
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantKeyBody?) {
    // Null values are rejected, so a caller that needs to write null must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.endObject()
  }
}
