/*
 * Converts PriceTierDto to and from a JSON object with keys id and name. Both properties are
 * nullable and have no defaults, so a missing key simply leaves null and fromJson needs no mask or
 * reflective constructor. Unknown keys are skipped by name and value.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceTierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceTierDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PriceTierDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PriceTierDto {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Indexes 0 and 1 follow the order in options; a repeated key keeps its last value.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return PriceTierDto(
      id = id,
      name = name
    )
  }

  /**
   * A null DTO throws here; wrap the adapter with nullSafe to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: PriceTierDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
