/*
 * Converts PaymentGateway to and from a JSON object with three nullable string keys. fromJson
 * matches each key by its index in the options and collects the values in locals, skipping unknown
 * keys. It then builds the object, so a missing key leaves its field null. toJson writes code,
 * logo and name in that order.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentGatewayJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentGateway>() {
  /**
   * Indexes 0, 1 and 2 here are the branch numbers in fromJson, so reordering one means reordering
   * the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "logo", "name")

  /**
   * One string adapter is shared by all three fields; the "code" label is only its name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The capacity 36 is 21 for the prefix, plus 14 for the name, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PaymentGateway").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentGateway {
    var code: String? = null
    var logo: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> logo = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key, and skipValue drops its whole value,
          // even a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys keep their last value, because each branch simply reassigns the local.
    return PaymentGateway(
        code = code,
        logo = logo,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentGateway?) {
    // A null value cannot be written here, so the method throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
