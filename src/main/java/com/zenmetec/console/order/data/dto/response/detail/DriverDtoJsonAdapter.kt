/*
 * Converts DriverDto to and from JSON objects for Moshi. Reading matches each key against a fixed
 * name list and hands the value to one of two shared nullable adapters, for Int or String. Writing
 * emits the same five keys in the same order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DriverDto>() {
  /**
   * The position of each name here is the branch number in fromJson, so reordering these names
   * means reordering the when cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "photo",
      "plateNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DriverDto").append(')') }

  override fun fromJson(reader: JsonReader): DriverDto {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var photo: String? = null
    var plateNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for keys not in options. Skipping both the name and the value keeps
      // the reader aligned. Keys missing from the JSON leave their fields null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> photo = nullableStringAdapter.fromJson(reader)
        4 -> plateNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins, because each branch overwrites its variable.
    return DriverDto(
        id = id,
        name = name,
        phone = phone,
        photo = photo,
        plateNumber = plateNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: DriverDto?) {
    // Only non-null DriverDto values are accepted; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null properties still go through the nullable adapters instead of being left out.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("plateNumber")
    nullableStringAdapter.toJson(writer, value_.plateNumber)
    writer.endObject()
  }
}
