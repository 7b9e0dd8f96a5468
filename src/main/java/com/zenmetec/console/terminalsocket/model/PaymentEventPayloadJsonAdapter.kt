/*
 * Converts PaymentEventPayload to and from JSON with Moshi. fromJson reads "id" and "data", passes
 * "data" to Moshi's PaymentDetails adapter and skips any other key. toJson writes both keys back.
 * Both fields are nullable, so a missing key or JSON null gives null without an error.
 */
package com.zenmetec.console.terminalsocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentEventPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentEventPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Requested from moshi when this adapter is built, so all decoding of the nested object,
   * including its required refunds list, happens in that adapter.
   */
  private val nullablePaymentDetailsAdapter: JsonAdapter<PaymentDetails?> =
      moshi.adapter(PaymentDetails::class.java, emptySet(), "data")

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(PaymentEventPayload)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentEventPayload").append(')') }

  override fun fromJson(reader: JsonReader): PaymentEventPayload {
    var id: String? = null
    var data: PaymentDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> data = nullablePaymentDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflective constructor is needed because neither parameter has a default.
    return PaymentEventPayload(
        id = id,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentEventPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("data")
    nullablePaymentDetailsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
