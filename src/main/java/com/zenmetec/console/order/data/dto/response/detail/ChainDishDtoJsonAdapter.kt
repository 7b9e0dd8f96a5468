/*
 * Converts ChainDishDto to and from JSON with three nullable fields: a list of
 * ChainDishPrinterDto, an integer id and a string name. Each field goes through its own delegate
 * adapter, chosen by the key's position in the option list.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChainDishDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChainDishDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chainDishPrinters", "id", "name")

  /**
   * Built from the parameterized type List<ChainDishPrinterDto>, so each element of the array is
   * decoded as a ChainDishPrinterDto.
   */
  private val nullableListOfChainDishPrinterDtoAdapter: JsonAdapter<List<ChainDishPrinterDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChainDishPrinterDto::class.java), emptySet(), "chainDishPrinters")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null or a missing id stays null instead
   * of becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * 34 is the exact length of the result: 21 characters for the prefix, 12 for "ChainDishDto" and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChainDishDto").append(')') }

  public override fun fromJson(reader: JsonReader): ChainDishDto {
    var chainDishPrinters: List<ChainDishPrinterDto>? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0, 1 or 2 for chainDishPrinters, id and name, following the order of
      // options, and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> chainDishPrinters = nullableListOfChainDishPrinterDtoAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader aligned on the next name, even when the
          // unknown value is a nested object.
          reader.skipValue()
        }
      }
    }
    // Absent keys leave their fields null, and a repeated key keeps the last value read.
    reader.endObject()
    return ChainDishDto(
        chainDishPrinters = chainDishPrinters,
        id = id,
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChainDishDto?) {
    if (value_ == null) {
      // Writing a null ChainDishDto is refused; wrap the adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in the same order, whatever order they had in the input.
    writer.name("chainDishPrinters")
    nullableListOfChainDishPrinterDtoAdapter.toJson(writer, value_.chainDishPrinters)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
