/*
 * Reads and writes OrderTypeResponseDto as JSON through Moshi, handing each field to an adapter
 * fetched once at construction. fromJson collects values into nullable locals in any key order and
 * builds the DTO only after the object closes. toJson writes status, message and data in that
 * order.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderTypeResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderTypeResponseDto>() {
  /**
   * The position of each name here is the number the when branch in fromJson matches: status is 0,
   * message 1 and data 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfOrderTypeDataAdapter: JsonAdapter<List<OrderTypeData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderTypeData::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(OrderTypeResponseDto)"

  override fun fromJson(reader: JsonReader): OrderTypeResponseDto {
    var status: Int? = null
    var message: String? = null
    var data_: List<OrderTypeData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here with unexpectedNull, rather than
        // leaving the local unset.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> data_ = listOfOrderTypeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value must be consumed, or the reader would stay inside the
          // unknown entry and the next hasNext call would be wrong.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty; for example, an
    // object with only status and message fails on data.
    return OrderTypeResponseDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderTypeResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    listOfOrderTypeDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
