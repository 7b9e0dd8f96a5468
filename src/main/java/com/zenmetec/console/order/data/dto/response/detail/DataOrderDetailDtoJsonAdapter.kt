/*
 * Reads and writes the {"data": ...} wrapper as a DataOrderDetailDto. The inner object is handed
 * to the OrderDetailDto adapter that Moshi resolves at construction. Unknown keys are skipped, and
 * a missing or null data leaves the field null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DataOrderDetailDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<DataOrderDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableOrderDetailDtoAdapter: JsonAdapter<OrderDetailDto?> =
      moshi.adapter(OrderDetailDto::class.java, emptySet(), "data")

  override fun toString(): String {
    // Capacity 40 covers the 21-character prefix, the 18-character class name and the closing
    // parenthesis.
    val sb = StringBuilder(40)
    sb.append("GeneratedJsonAdapter(").append("DataOrderDetailDto").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): DataOrderDetailDto {
    var `data`: OrderDetailDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 (data) is handled; any other name gives -1 and its value is skipped whole,
      // nested objects included.
      when (reader.selectName(this.options)) {
        0 -> `data` = this.nullableOrderDetailDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataOrderDetailDto(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataOrderDetailDto?) {
    // Writing a null wrapper throws instead of writing JSON null, though the inner data may still
    // be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableOrderDetailDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
