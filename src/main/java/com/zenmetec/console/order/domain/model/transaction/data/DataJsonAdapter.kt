/*
 * Reads and writes Data as a JSON object. The keys driverDetails and deliveryAddress map to the
 * driver and delivery properties, and every other key maps to the property of the same name.
 * fromJson collects each known key into a local, skips unknown keys with their values, and builds
 * Data once the object closes. toJson writes the seven keys back in a fixed order. Every value is
 * handled by a Moshi adapter obtained once at construction.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "queueNo", "buzzerNo",
      "pickupTime", "billInfo", "driverDetails", "deliveryAddress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderNo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pickupTime")

  private val dataBillInfoAdapter: JsonAdapter<DataBillInfo> = moshi.adapter(DataBillInfo::class.java,
      emptySet(), "billInfo")

  private val nullableDataDriverAdapter: JsonAdapter<DataDriver?> = moshi.adapter(DataDriver::class.java,
      emptySet(), "driver")

  private val nullableDataDeliveryAdapter: JsonAdapter<DataDelivery?> =
      moshi.adapter(DataDelivery::class.java, emptySet(), "delivery")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    // Locals start null, so after the loop a null required field means its key never appeared.
    var orderNo: String? = null
    var queueNo: String? = null
    var buzzerNo: String? = null
    var pickupTime: String? = null
    var billInfo: DataBillInfo? = null
    var driver: DataDriver? = null
    var delivery: DataDelivery? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
        0 -> {
          // A key present with a JSON null throws unexpectedNull, and a repeated key overwrites
          // the earlier value.
          orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo", "orderNo",
              reader)
        }
        1 -> {
          queueNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queueNo", "queueNo",
              reader)
        }
        2 -> {
          buzzerNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buzzerNo",
              "buzzerNo", reader)
        }
        3 -> {
          // pickupTime, driver and delivery accept null and stay null when absent.
          pickupTime = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          billInfo = dataBillInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billInfo",
              "billInfo", reader)
        }
        5 -> {
          driver = nullableDataDriverAdapter.fromJson(reader)
        }
        6 -> {
          delivery = nullableDataDeliveryAdapter.fromJson(reader)
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Required properties absent from the JSON throw missingProperty, naming both the property and
    // its JSON key. No defaults are applied in this adapter.
    return Data(
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
        queueNo = queueNo ?: throw Util.missingProperty("queueNo", "queueNo", reader),
        buzzerNo = buzzerNo ?: throw Util.missingProperty("buzzerNo", "buzzerNo", reader),
        pickupTime = pickupTime,
        billInfo = billInfo ?: throw Util.missingProperty("billInfo", "billInfo", reader),
        driver = driver,
        delivery = delivery
    )
  }

  /**
   * Null fields are written as JSON null or dropped according to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    stringAdapter.toJson(writer, value_.orderNo)
    writer.name("queueNo")
    stringAdapter.toJson(writer, value_.queueNo)
    writer.name("buzzerNo")
    stringAdapter.toJson(writer, value_.buzzerNo)
    writer.name("pickupTime")
    nullableStringAdapter.toJson(writer, value_.pickupTime)
    writer.name("billInfo")
    dataBillInfoAdapter.toJson(writer, value_.billInfo)
    writer.name("driverDetails")
    nullableDataDriverAdapter.toJson(writer, value_.driver)
    writer.name("deliveryAddress")
    nullableDataDeliveryAdapter.toJson(writer, value_.delivery)
    writer.endObject()
  }
}
