/*
 * Converts OrderAdvance to and from JSON objects with Moshi. Reading matches each name against a
 * fixed options table, passes known values to a nullable string or boolean adapter and skips
 * unknown names. Writing emits the four fields in a fixed order.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderAdvanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderAdvance>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slotStartTime", "slotEndTime",
      "advanceOrderDate", "isMovedLiveOrders")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slotStartTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMovedLiveOrders")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderAdvance").append(')')
  }

  public override fun fromJson(reader: JsonReader): OrderAdvance {
    var slotStartTime: String? = null
    var slotEndTime: String? = null
    var advanceOrderDate: String? = null
    var isMovedLiveOrders: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1. A repeated name overwrites the earlier value, and a
      // missing name leaves its field null.
      when (reader.selectName(options)) {
        0 -> slotStartTime = nullableStringAdapter.fromJson(reader)
        1 -> slotEndTime = nullableStringAdapter.fromJson(reader)
        2 -> advanceOrderDate = nullableStringAdapter.fromJson(reader)
        3 -> isMovedLiveOrders = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null, so {} yields an OrderAdvance with all four values null.
    return OrderAdvance(
        slotStartTime = slotStartTime,
        slotEndTime = slotEndTime,
        advanceOrderDate = advanceOrderDate,
        isMovedLiveOrders = isMovedLiveOrders,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderAdvance?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slotStartTime")
    nullableStringAdapter.toJson(writer, value_.slotStartTime)
    writer.name("slotEndTime")
    nullableStringAdapter.toJson(writer, value_.slotEndTime)
    writer.name("advanceOrderDate")
    nullableStringAdapter.toJson(writer, value_.advanceOrderDate)
    writer.name("isMovedLiveOrders")
    nullableBooleanAdapter.toJson(writer, value_.isMovedLiveOrders)
    writer.endObject()
  }
}
