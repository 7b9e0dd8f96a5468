/*
 * Reads and writes PaymentMethodDto as a JSON object with the keys paymentMethod, cardNetwork and
 * last4digits, all handled by one shared String? adapter. A read never fails over keys: absent
 * ones leave nulls and unknown ones are skipped.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDto>() {

  /**
   * Indices 0 to 2 here are the when branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod", "cardNetwork",
      "last4digits")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethod")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodDto)"

  override fun fromJson(reader: JsonReader): PaymentMethodDto {
    reader.beginObject()
    var paymentMethod: String? = null
    var cardNetwork: String? = null
    var last4digits: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        1 -> cardNetwork = nullableStringAdapter.fromJson(reader)
        2 -> last4digits = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodDto(
        paymentMethod = paymentMethod,
        cardNetwork = cardNetwork,
        last4digits = last4digits
    )
  }

  /**
   * Throws on a null value_; otherwise all three keys are written in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("cardNetwork")
    nullableStringAdapter.toJson(writer, value_.cardNetwork)
    writer.name("last4digits")
    nullableStringAdapter.toJson(writer, value_.last4digits)
    writer.endObject()
  }
}
