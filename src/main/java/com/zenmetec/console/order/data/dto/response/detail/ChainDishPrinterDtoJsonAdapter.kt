/*
 * Converts ChainDishPrinterDto to and from a JSON object with Moshi, delegating each property to
 * its own adapter: a nested ChainPrinterDto under "chainPrinter" and a boxed Int under "id".
 * fromJson matches keys by their position in options and skips unknown keys. Neither key is
 * required.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChainDishPrinterDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChainDishPrinterDto>() {
  /**
   * Key order matters here: selectName returns 0 for "chainPrinter" and 1 for "id", and those
   * numbers pick the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chainPrinter", "id")

  private val nullableChainPrinterDtoAdapter: JsonAdapter<ChainPrinterDto?> = moshi.adapter(ChainPrinterDto::class.java, emptySet(), "chainPrinter")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChainDishPrinterDto").append(')') }

  public override fun fromJson(reader: JsonReader): ChainDishPrinterDto {
    var chainPrinter: ChainPrinterDto? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chainPrinter = nullableChainPrinterDtoAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the unmatched key and its value, even a
          // nested one, so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its field null here, because no required-property check is
    // made.
    return ChainDishPrinterDto(
        chainPrinter = chainPrinter,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChainDishPrinterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chainPrinter")
    nullableChainPrinterDtoAdapter.toJson(writer, value_.chainPrinter)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
