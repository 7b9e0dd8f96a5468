/*
 * Reads and writes FoodCourtCategoryDto as a JSON object with id, name and sequence. Each field
 * accepts an absent key or a null value, so a missing key never makes reading fail. Unknown keys
 * are skipped, and writing sends the three fields in a fixed order.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FoodCourtCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodCourtCategoryDto>() {
  /**
   * Option indices 0, 1 and 2 map to id, name and sequence in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sequence")

  /**
   * Long::class.javaObjectType asks Moshi for the boxed java.lang.Long adapter, so a JSON null
   * yields null instead of an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sequence")

  override fun toString(): String = "GeneratedJsonAdapter(FoodCourtCategoryDto)"

  override fun fromJson(reader: JsonReader): FoodCourtCategoryDto {
    var id: Long? = null
    var name: String? = null
    var sequence: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> sequence = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {}, all three fields come out null.
    return FoodCourtCategoryDto(
        id = id,
        name = name,
        sequence = sequence
    )
  }

  override fun toJson(writer: JsonWriter, value_: FoodCourtCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sequence")
    nullableIntAdapter.toJson(writer, value_.sequence)
    writer.endObject()
  }
}
