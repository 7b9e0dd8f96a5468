/*
 * Converts TypeDto to and from a JSON object with the keys payment_type, name and image_url, and
 * routes every value through one shared nullable String adapter. fromJson matches each key by its
 * index in options, skips keys it does not know, and builds TypeDto from whatever it found, so a
 * missing key leaves that field null. toJson writes the three keys in a fixed order.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
internal class TypeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeDto>() {
  /**
   * The index of each name here is the number that selectName returns, and that number picks a
   * branch in fromJson. Reordering this list without changing those branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_type", "name", "image_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The capacity is 29 because "GeneratedJsonAdapter(" has 21 characters, "TypeDto" has 7 and ")"
   * has 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TypeDto").append(')')
    }

  override fun fromJson(reader: JsonReader): TypeDto {
    var type: String? = null
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left partway
          // through the unknown entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TypeDto(
        type = type,
        name = name,
        imageUrl = imageUrl,
    )
  }

  /**
   * A null value is rejected here, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TypeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
