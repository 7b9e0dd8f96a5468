/*
 * Reads and writes the two refund amounts of a payment as a JSON object, using one Double adapter
 * for both. fromJson accepts the keys in any order and skips unknown ones, while toJson always
 * emits refundableAmount before refundedAmount.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class RefundsJsonAdapter(moshi: Moshi) : JsonAdapter<Refunds>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "refundableAmount",
      "refundedAmount"
  )

  /**
   * The label refundableAmount is only what Moshi is told; the same instance also parses
   * refundedAmount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "refundableAmount")

  /**
   * 29 is the exact length of the text: 21 for the prefix with its parenthesis, 7 for Refunds and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Refunds").append(')') }

  override fun fromJson(reader: JsonReader): Refunds {
    var refundableAmount: Double? = null
    var refundedAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refundableAmount = nullableDoubleAdapter.fromJson(reader)
        1 -> refundedAmount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An object with neither key, such as {}, yields Refunds(null, null).
    reader.endObject()
    return Refunds(
        refundableAmount = refundableAmount,
        refundedAmount = refundedAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: Refunds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refundableAmount")
    nullableDoubleAdapter.toJson(writer, value_.refundableAmount)
    writer.name("refundedAmount")
    nullableDoubleAdapter.toJson(writer, value_.refundedAmount)
    writer.endObject()
  }
}
