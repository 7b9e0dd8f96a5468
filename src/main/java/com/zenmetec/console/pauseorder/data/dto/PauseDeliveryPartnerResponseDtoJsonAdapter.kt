/*
 * Converts PauseDeliveryPartnerResponseDto to and from a JSON object through three delegate
 * adapters taken from Moshi at construction. fromJson maps keys by their index in options, keeps
 * the last value of a repeated key and skips unknown ones. Only success must be present and
 * non-null. toJson always writes all three keys, in the order of options.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class PauseDeliveryPartnerResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PauseDeliveryPartnerResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("partner_id", "success",
      "error")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "partnerId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val nullableErrorDataAdapter: JsonAdapter<ErrorData?> =
      moshi.adapter<ErrorData?>(ErrorData::class.java, emptySet(), "error")

  /**
   * 53 is the exact result length: 21 prefix characters, 31 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PauseDeliveryPartnerResponseDto").append(')')
      }

  override fun fromJson(reader: JsonReader): PauseDeliveryPartnerResponseDto {
    var partnerId: Int? = null
    var success: Boolean? = null
    var error: ErrorData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // partner_id and error accept null, so an absent key and an explicit null both leave the
        // field null.
        0 -> partnerId = nullableIntAdapter.fromJson(reader)
        // A JSON null for success fails immediately, while an absent success fails only after
        // endObject, at the missingProperty check below.
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        // The whole error object is decoded by the ErrorData adapter that Moshi supplies.
        2 -> error = nullableErrorDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PauseDeliveryPartnerResponseDto(
        partnerId = partnerId,
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: PauseDeliveryPartnerResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_id")
    nullableIntAdapter.toJson(writer, value.partnerId)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableErrorDataAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
