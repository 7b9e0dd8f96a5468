/*
 * Reads and writes FoodCourtResponse as a JSON object with hasFoodCourt and listFoodCourt. Both
 * keys are required: reading throws if either one is missing or explicitly null, while unknown
 * keys are skipped. The list is handled by a nested adapter that Moshi resolves for a List of
 * RestaurantDetail.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FoodCourtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodCourtResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasFoodCourt", "listFoodCourt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasFoodCourt")

  /**
   * Types.newParameterizedType keeps the element type, so each array entry is read as a
   * RestaurantDetail.
   */
  private val listOfRestaurantDetailAdapter: JsonAdapter<List<RestaurantDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantDetail::class.java),
      emptySet(), "listFoodCourt")

  override fun toString(): String = "GeneratedJsonAdapter(FoodCourtResponse)"

  override fun fromJson(reader: JsonReader): FoodCourtResponse {
    // The locals are nullable so that missing fields can be detected after the loop.
    var hasFoodCourt: Boolean? = null
    var listFoodCourt: List<RestaurantDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, which is a different error from the
        // missingProperty error raised when the key never appears.
        0 -> hasFoodCourt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasFoodCourt",
            "hasFoodCourt", reader)
        1 -> listFoodCourt = listOfRestaurantDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listFoodCourt", "listFoodCourt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"hasFoodCourt": true} with no list throws missingProperty for listFoodCourt.
    return FoodCourtResponse(
        hasFoodCourt = hasFoodCourt ?: throw Util.missingProperty("hasFoodCourt", "hasFoodCourt",
            reader),
        listFoodCourt = listFoodCourt ?: throw Util.missingProperty("listFoodCourt", "listFoodCourt",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FoodCourtResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasFoodCourt")
    booleanAdapter.toJson(writer, value_.hasFoodCourt)
    writer.name("listFoodCourt")
    listOfRestaurantDetailAdapter.toJson(writer, value_.listFoodCourt)
    writer.endObject()
  }
}
