/*
 * Converts CSODetailDto to and from a JSON object with five nullable string fields. Reading
 * matches names against a prepared option list, and writing emits every field in a fixed order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CSODetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CSODetailDto>() {
  /**
   * Each name's position here is the index selectName returns, and the branches in fromJson map
   * those indexes to fields; reordering this list without the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("note", "vehicleBrand", "vehicleColour", "vehicleNumber", "contactNumber")

  /**
   * A single adapter serves all five fields because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")

  /**
   * The capacity of 34 equals the result length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "CSODetailDto" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CSODetailDto").append(')') }

  public override fun fromJson(reader: JsonReader): CSODetailDto {
    // A field missing from the JSON stays null in the result; a key that appears twice keeps the
    // last value read.
    var note: String? = null
    var vehicleBrand: String? = null
    var vehicleColour: String? = null
    var vehicleNumber: String? = null
    var contactNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> note = nullableStringAdapter.fromJson(reader)
        1 -> vehicleBrand = nullableStringAdapter.fromJson(reader)
        2 -> vehicleColour = nullableStringAdapter.fromJson(reader)
        3 -> vehicleNumber = nullableStringAdapter.fromJson(reader)
        4 -> contactNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value of the unrecognized key, including any nested object or
          // array, so the next name is read from the right place.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CSODetailDto(
        note = note,
        vehicleBrand = vehicleBrand,
        vehicleColour = vehicleColour,
        vehicleNumber = vehicleNumber,
        contactNumber = contactNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CSODetailDto?) {
    if (value_ == null) {
      // A null DTO cannot be written here; callers must use the nullSafe wrapper that the message
      // names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written even when their values are null; whether null entries appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("vehicleBrand")
    nullableStringAdapter.toJson(writer, value_.vehicleBrand)
    writer.name("vehicleColour")
    nullableStringAdapter.toJson(writer, value_.vehicleColour)
    writer.name("vehicleNumber")
    nullableStringAdapter.toJson(writer, value_.vehicleNumber)
    writer.name("contactNumber")
    nullableStringAdapter.toJson(writer, value_.contactNumber)
    writer.endObject()
  }
}
