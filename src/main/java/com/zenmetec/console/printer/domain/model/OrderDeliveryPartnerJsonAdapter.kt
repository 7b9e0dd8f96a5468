/*
 * Converts OrderDeliveryPartner to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one against the options table, and reads its value with a nullable string or
 * int adapter. toJson writes the three properties back under the same names. All three properties
 * are nullable, so any key may be absent or null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDeliveryPartnerJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDeliveryPartner>() {
  /**
   * Positions 0, 1 and 2 here are the case numbers that fromJson matches on, so the names and the
   * when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverDetail", "id",
      "vehicleType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "driverDetail")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(OrderDeliveryPartner)": 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderDeliveryPartner").append(')') }

  override fun fromJson(reader: JsonReader): OrderDeliveryPartner {
    var driverDetail: String? = null
    var id: Int? = null
    var vehicleType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, because each branch just reassigns
      // its local.
      when (reader.selectName(options)) {
        0 -> driverDetail = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> vehicleType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDeliveryPartner(
        driverDetail = driverDetail,
        id = id,
        vehicleType = vehicleType
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderDeliveryPartner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverDetail")
    nullableStringAdapter.toJson(writer, value.driverDetail)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("vehicleType")
    nullableStringAdapter.toJson(writer, value.vehicleType)
    writer.endObject()
  }
}
