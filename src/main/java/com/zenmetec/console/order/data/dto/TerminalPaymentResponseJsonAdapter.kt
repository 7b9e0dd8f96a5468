/*
 * Converts a TerminalPaymentResponse to and from a JSON object whose keys are paymentCode and
 * transactionId. fromJson walks the object once. It matches each key against options and passes
 * each value to one shared string adapter. It builds the response only after the object is closed,
 * so a missing key is reported at the end. toJson writes both keys in a fixed order.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TerminalPaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TerminalPaymentResponse>() {
  /**
   * selectName returns this key's index in the list, 0 or 1, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentCode", "transactionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentCode")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TerminalPaymentResponse").append(')') }

  override fun fromJson(reader: JsonReader): TerminalPaymentResponse {
    var paymentCode: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here, while a key that is left out fails later at construction.
          paymentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentCode",
              "paymentCode", reader)
        }
        1 -> {
          transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
              "transactionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read is the one kept.
    return TerminalPaymentResponse(
        paymentCode = paymentCode ?: throw Util.missingProperty("paymentCode", "paymentCode",
            reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TerminalPaymentResponse?) {
    if (value_ == null) {
      // Null values are refused here, and the nullSafe wrapper must handle them before this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentCode")
    stringAdapter.toJson(writer, value_.paymentCode)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }
}
