/*
 * Reads and writes SalesReportDto as a JSON object. The nested "data" object goes to whatever
 * adapter Moshi supplies for OrdersDto, and the other fields go to nullable String, Int and Long
 * adapters. fromJson collects values into locals while the object is open and builds the DTO after
 * endObject. toJson rejects a null value and writes the four keys in a fixed order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalesReportDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SalesReportDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status",
      "timestamp")

  /**
   * Because this adapter is looked up from Moshi, any change to how OrdersDto is parsed carries
   * into the data field here.
   */
  private val nullableOrdersDtoAdapter: JsonAdapter<OrdersDto?> =
      moshi.adapter(OrdersDto::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * Long rather than Int keeps timestamps above 2147483647, the Int maximum, readable.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  /**
   * Capacity 36 is the label length: 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SalesReportDto").append(')') }

  override fun fromJson(reader: JsonReader): SalesReportDto {
    var data: OrdersDto? = null
    var message: String? = null
    var status: Int? = null
    var timestamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableOrdersDtoAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableIntAdapter.fromJson(reader)
        3 -> timestamp = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SalesReportDto(
        data = data,
        message = message,
        status = status,
        timestamp = timestamp
    )
  }

  override fun toJson(writer: JsonWriter, value: SalesReportDto?) {
    // Because this throws instead of writing JSON null, a caller that may pass null must use a
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableOrdersDtoAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
