/*
 * Converts MerchantKeyBody to and from a JSON object with one required merchantKey string.
 * fromJson walks the object, matches each name against options and hands the matching value to
 * stringAdapter, then builds the body only after endObject has closed the object. toJson writes
 * the single field back through the same adapter. Both directions throw on null rather than
 * produce an incomplete body.
 */
package com.zenmetec.console.onboarding.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
  "NOTHING_TO_INLINE",
  "REDUNDANT_PROJECTION",
  "RemoveExplicitTypeArguments",
  "RedundantExplicitType",
  "RemoveRedundantBackticks",
  "SpellCheckingInspection",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class MerchantKeyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantKeyBody>() {
  /**
   * selectName returns 0 for merchantKey and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantKey")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MerchantKeyBody").append(')') }

  public override fun fromJson(reader: JsonReader): MerchantKeyBody {
    var merchantKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            merchantKey = stringAdapter.fromJson(reader)
            // This rejects an explicit JSON null; an absent key is checked separately after the
            // loop.
            if (merchantKey == null) {
                throw Util.unexpectedNull("merchantKey", "merchantKey", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared, e.g. for input {} or {"other":1}; if the key repeats,
    // the last value wins.
    if (merchantKey == null) {
      throw Util.missingProperty("merchantKey", "merchantKey", reader)
    }
    return MerchantKeyBody(
      merchantKey = merchantKey
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantKeyBody?) {
    // Callers wanting to write null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value_.merchantKey)
    writer.endObject()
  }
}
