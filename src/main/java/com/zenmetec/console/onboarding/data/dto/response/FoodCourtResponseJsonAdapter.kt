/*
 * Reads and writes FoodCourtResponse as a JSON object with a single required boolean,
 * hasFoodCourt. fromJson scans names through options, passes the matching value to booleanAdapter
 * and skips everything else. It constructs the response only once endObject has closed the object.
 * The value is held in a nullable local so that a missing key can be told apart from false.
 */
package com.zenmetec.console.onboarding.data.dto.response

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
public class FoodCourtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodCourtResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasFoodCourt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasFoodCourt")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FoodCourtResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FoodCourtResponse {
    var hasFoodCourt: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hasFoodCourt = booleanAdapter.fromJson(reader)
            // An explicit JSON null for the key is rejected here, before any later names are read.
            if (hasFoodCourt == null) {
                throw Util.unexpectedNull("hasFoodCourt", "hasFoodCourt", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown fields, e.g. "extra":[1,2] next to hasFoodCourt, are skipped whole, so extra
          // server fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here, while {"hasFoodCourt":false} passes, because only null is
    // rejected, not false.
    if (hasFoodCourt == null) {
      throw Util.missingProperty("hasFoodCourt", "hasFoodCourt", reader)
    }
    return FoodCourtResponse(
      hasFoodCourt = hasFoodCourt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FoodCourtResponse?) {
    // Null values must be handled before this adapter, for example by wrapping it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasFoodCourt")
    booleanAdapter.toJson(writer, value_.hasFoodCourt)
    writer.endObject()
  }
}
