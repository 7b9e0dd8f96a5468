/*
 * Converts RestaurantDetail to and from a JSON object with a required name string and a required
 * categories array. The list adapter is requested from the Moshi instance for List of
 * FoodCourtCategoryDto, so each element is read and written by whatever adapter that instance
 * supplies for the element type. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestaurantDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RestaurantDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfFoodCourtCategoryDtoAdapter: JsonAdapter<List<FoodCourtCategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FoodCourtCategoryDto::class.java),
      emptySet(), "categories")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RestaurantDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): RestaurantDetail {
    var name: String? = null
    var categories: List<FoodCourtCategoryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once through unexpectedNull, naming the property and
          // the reader path; an absent key is only detected after the loop.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          categories = listOfFoodCourtCategoryDtoAdapter.fromJson(reader)
          if (categories == null) {
              throw Util.unexpectedNull("categories", "categories", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"name":"Cafe"} ends the loop with categories still null, so missingProperty is
    // thrown for categories even though name was read.
    return RestaurantDetail(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestaurantDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("categories")
    listOfFoodCourtCategoryDtoAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
