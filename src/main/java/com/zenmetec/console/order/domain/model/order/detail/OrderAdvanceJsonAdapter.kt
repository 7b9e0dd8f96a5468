/*
 * Converts OrderAdvance to and from JSON objects for Moshi. Three delegate adapters, for nullable
 * Int, String and Boolean, are taken from the Moshi instance once at construction and reused for
 * every property of that type. Reading matches each key by index against a fixed name table, fills
 * local variables and builds the object at the end. Writing emits all eleven keys in the same
 * order.
 */
package com.zenmetec.console.order.domain.model.order.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderAdvanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderAdvance>() {
  /**
   * Each index here must match its branch in fromJson; moving a name without moving its branch
   * would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderDateTime",
      "slotStartTime", "slotEndTime", "advanceOrderDate", "slotDuration", "isMovedLiveOrders",
      "createdBy", "createdDate", "changedDate", "isPosOrder")

  /**
   * The third argument only names a property for Moshi's messages; this one adapter serves id,
   * slotDuration and createdBy.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderDateTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMovedLiveOrders")

  /**
   * Capacity 34 is the exact length of the result: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderAdvance").append(')') }

  /**
   * Keys absent from the input stay null, and a repeated key keeps its last value, because each
   * match overwrites the local.
   */
  override fun fromJson(reader: JsonReader): OrderAdvance {
    var id: Int? = null
    var orderDateTime: String? = null
    var slotStartTime: String? = null
    var slotEndTime: String? = null
    var advanceOrderDate: String? = null
    var slotDuration: Int? = null
    var isMovedLiveOrders: Boolean? = null
    var createdBy: Int? = null
    var createdDate: String? = null
    var changedDate: String? = null
    var isPosOrder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index into options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> orderDateTime = nullableStringAdapter.fromJson(reader)
        2 -> slotStartTime = nullableStringAdapter.fromJson(reader)
        3 -> slotEndTime = nullableStringAdapter.fromJson(reader)
        4 -> advanceOrderDate = nullableStringAdapter.fromJson(reader)
        5 -> slotDuration = nullableIntAdapter.fromJson(reader)
        6 -> isMovedLiveOrders = nullableBooleanAdapter.fromJson(reader)
        7 -> createdBy = nullableIntAdapter.fromJson(reader)
        8 -> createdDate = nullableStringAdapter.fromJson(reader)
        9 -> changedDate = nullableStringAdapter.fromJson(reader)
        10 -> isPosOrder = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unknown
          // fields are ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so even an empty JSON object yields an OrderAdvance with all nulls.
    return OrderAdvance(
        id = id,
        orderDateTime = orderDateTime,
        slotStartTime = slotStartTime,
        slotEndTime = slotEndTime,
        advanceOrderDate = advanceOrderDate,
        slotDuration = slotDuration,
        isMovedLiveOrders = isMovedLiveOrders,
        createdBy = createdBy,
        createdDate = createdDate,
        changedDate = changedDate,
        isPosOrder = isPosOrder
    )
  }

  /**
   * Only a null OrderAdvance is rejected; null properties go to the delegate adapters like any
   * other value.
   */
  override fun toJson(writer: JsonWriter, value_: OrderAdvance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, each name directly followed by its
    // value.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("orderDateTime")
    nullableStringAdapter.toJson(writer, value_.orderDateTime)
    writer.name("slotStartTime")
    nullableStringAdapter.toJson(writer, value_.slotStartTime)
    writer.name("slotEndTime")
    nullableStringAdapter.toJson(writer, value_.slotEndTime)
    writer.name("advanceOrderDate")
    nullableStringAdapter.toJson(writer, value_.advanceOrderDate)
    writer.name("slotDuration")
    nullableIntAdapter.toJson(writer, value_.slotDuration)
    writer.name("isMovedLiveOrders")
    nullableBooleanAdapter.toJson(writer, value_.isMovedLiveOrders)
    writer.name("createdBy")
    nullableIntAdapter.toJson(writer, value_.createdBy)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("changedDate")
    nullableStringAdapter.toJson(writer, value_.changedDate)
    writer.name("isPosOrder")
    nullableBooleanAdapter.toJson(writer, value_.isPosOrder)
    writer.endObject()
  }
}
