/*
 * Reads and writes OrdersDto as a JSON object whose four keys all carry lists of DataDto, so one
 * list adapter serves every field. fromJson matches keys by index against options, assigns each
 * decoded list to a local and skips names it does not know. toJson writes all four keys in a fixed
 * order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrdersDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersDto>() {
  /**
   * Indexes 0 to 3 here line up with the when branches in fromJson, so reordering one without the
   * other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payments", "orderTypes",
      "appTypes", "orderSources")

  /**
   * List<DataDto> is built as a parameterized type because the element type would otherwise be
   * lost to erasure; the name passed is only that of the first field using it.
   */
  private val nullableListOfDataDtoAdapter: JsonAdapter<List<DataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataDto::class.java), emptySet(),
      "paymentType")

  /**
   * Capacity 31 matches the label: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrdersDto").append(')') }

  override fun fromJson(reader: JsonReader): OrdersDto {
    var paymentType: List<DataDto>? = null
    var orderType: List<DataDto>? = null
    var appType: List<DataDto>? = null
    var orderSources: List<DataDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentType = nullableListOfDataDtoAdapter.fromJson(reader)
        1 -> orderType = nullableListOfDataDtoAdapter.fromJson(reader)
        2 -> appType = nullableListOfDataDtoAdapter.fromJson(reader)
        3 -> orderSources = nullableListOfDataDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrdersDto(
        paymentType = paymentType,
        orderType = orderType,
        appType = appType,
        orderSources = orderSources
    )
  }

  override fun toJson(writer: JsonWriter, value: OrdersDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payments")
    nullableListOfDataDtoAdapter.toJson(writer, value.paymentType)
    writer.name("orderTypes")
    nullableListOfDataDtoAdapter.toJson(writer, value.orderType)
    writer.name("appTypes")
    nullableListOfDataDtoAdapter.toJson(writer, value.appType)
    writer.name("orderSources")
    nullableListOfDataDtoAdapter.toJson(writer, value.orderSources)
    writer.endObject()
  }
}
