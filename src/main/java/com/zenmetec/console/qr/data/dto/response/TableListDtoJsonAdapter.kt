/*
 * Converts between JSON and TableListDto with Moshi. fromJson reads the code and data keys into
 * locals and skips any other key. It always builds the object, because both properties accept
 * null, and toJson writes both keys back in the same order.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TableListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TableListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * newParameterizedType builds the List<QrTableDTO> type, so Moshi returns a list adapter that
   * decodes each element through the QrTableDTO adapter.
   */
  private val nullableListOfQrTableDTOAdapter: JsonAdapter<List<QrTableDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QrTableDTO::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TableListDto").append(')')
    }

  override fun fromJson(reader: JsonReader): TableListDto {
    var code: Int? = null
    var data: List<QrTableDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> data = nullableListOfQrTableDTOAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An absent key and an explicit null both give null here, so no missing-property check is
    // needed.
    return TableListDto(
      code = code,
      data = data,
    )
  }

  /**
   * A null TableListDto throws rather than being written; nullSafe() handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: TableListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("data")
    nullableListOfQrTableDTOAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
