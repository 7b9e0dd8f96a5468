/*
 * Converts PauseSmartwebOrderingRequestDto to and from a JSON object with Moshi, using one
 * delegate adapter per field type. fromJson accepts keys in any order, matches each against
 * options by index and builds the DTO after endObject. All three fields are required, so a null
 * value or a missing key raises a data error. toJson writes the keys in a fixed order.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class PauseSmartwebOrderingRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PauseSmartwebOrderingRequestDto>() {

  /**
   * A name's index here is its branch number in fromJson: "orderType" gives 1, and unknown names
   * give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "orderType", "pause")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "merchantKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "orderType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "pause")

  /**
   * 53 = 21 + 31 + 1, the exact length of the string built.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PauseSmartwebOrderingRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): PauseSmartwebOrderingRequestDto {
    // Null after the loop marks a key that never appeared; a repeated key keeps its last value.
    var merchantKey: String? = null
    var orderType: Int? = null
    var pause: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantKey",
            "merchantKey", reader)
        1 -> orderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
            "orderType", reader)
        2 -> pause = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pause", "pause",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"merchantKey":"k","pause":true}, the loop ends with orderType still null, so
    // missingProperty for orderType is thrown here.
    return PauseSmartwebOrderingRequestDto(
        merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
            reader),
        orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
        pause = pause ?: throw Util.missingProperty("pause", "pause", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PauseSmartwebOrderingRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantKey")
    stringAdapter.toJson(writer, value.merchantKey)
    writer.name("orderType")
    intAdapter.toJson(writer, value.orderType)
    writer.name("pause")
    booleanAdapter.toJson(writer, value.pause)
    writer.endObject()
  }
}
