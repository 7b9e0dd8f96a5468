/*
 * Reads and writes ChargeDto as a JSON object whose three keys all map to nullable strings through
 * one shared string adapter. Unknown keys are skipped, absent keys leave their field null, and
 * toJson writes the three keys in a fixed order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeDto>() {

  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "amount", "percentage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 31 matches the result length: 21 for the prefix, 9 for ChargeDto, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChargeDto").append(')') }

  override fun fromJson(reader: JsonReader): ChargeDto {
    reader.beginObject()
    var name: kotlin.String? = null
    var amount: kotlin.String? = null
    var percentage: kotlin.String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableStringAdapter.fromJson(reader)
        2 -> percentage = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a ChargeDto with all three fields null.
    return ChargeDto(
        name = name,
        amount = amount,
        percentage = percentage
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("percentage")
    nullableStringAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
