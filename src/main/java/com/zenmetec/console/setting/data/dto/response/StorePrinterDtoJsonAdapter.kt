/*
 * Converts StorePrinterDto to and from a JSON object with Moshi, using the keys id, name,
 * printerIP and dishIds. fromJson reads the object once, matches each key by index against a fixed
 * options table and hands the value to a nullable adapter for that type. toJson writes all four
 * keys in a fixed order. The three delegate adapters are built once from the Moshi instance and
 * reused on every call.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePrinterDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StorePrinterDto>() {
  /**
   * The index order here must match the when branches in fromJson (0 id, 1 name, 2 printerIP, 3
   * dishIds), or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "printerIP",
      "dishIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Long class is used so the element type matches the List<Long> generic.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "dishIds")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StorePrinterDto").append(')') }

  override fun fromJson(reader: JsonReader): StorePrinterDto {
      var id: Int? = null
      var name: String? = null
      var printerIP: String? = null
      var dishIds: List<Long>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> id = nullableIntAdapter.fromJson(reader)
          1 -> name = nullableStringAdapter.fromJson(reader)
          2 -> printerIP = nullableStringAdapter.fromJson(reader)
          3 -> dishIds = nullableListOfLongAdapter.fromJson(reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Keys that are absent stay null; for example, {"id":3} gives null name, printerIP and
      // dishIds. If a key repeats, its last value wins.
      return StorePrinterDto(
          id = id,
          name = name,
          printerIP = printerIP,
          dishIds = dishIds
      )
  }

  override fun toJson(writer: JsonWriter, value: StorePrinterDto?) {
    // A null top-level value is rejected; callers that need to write null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("printerIP")
    nullableStringAdapter.toJson(writer, value.printerIP)
    writer.name("dishIds")
    nullableListOfLongAdapter.toJson(writer, value.dishIds)
    writer.endObject()
  }
}
