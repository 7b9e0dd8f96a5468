/*
 * Reads and writes an OrderAdvanceDTO as a flat JSON object of eleven fields, and every field may
 * be null. fromJson matches each name to its position in options and reads the value through one
 * of three shared nullable adapters (Int, String, Boolean) built from the Moshi instance. It skips
 * names that don't match. No key is required: a field that is absent or given as JSON null stays
 * null in the result. toJson passes all eleven properties, null or not, to their adapters in the
 * same order as options. It throws only when the DTO itself is null.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 *  Moshi adapter for [OrderAdvanceDTO].
 */
class OrderAdvanceDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderAdvanceDTO>() {
  /**
   * The position of each name here is the index that the when in fromJson branches on. Inserting
   * or reordering names means renumbering those branches, for example "slotEndTime" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "orderDateTime",
      "slotStartTime",
      "slotEndTime",
      "advanceOrderDate",
      "slotDuration",
      "isMovedLiveOrders",
      "createdBy",
      "createdDate",
      "changedDate", 
      "posOrder")

  /**
   * javaObjectType gives the boxed Integer type, so JSON null reads as null. The same adapter
   * serves id, slotDuration and createdBy.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the five string fields: orderDateTime, slotStartTime, slotEndTime, advanceOrderDate,
   * createdDate and changedDate use it through their branches.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderDateTime")

  /**
   * Shared by isMovedLiveOrders and posOrder; the boxed type again permits null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMovedLiveOrders")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderAdvanceDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): OrderAdvanceDTO {
    // All locals start as null, so any key the JSON omits ends up null in the constructed DTO.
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
    var posOrder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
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
        10 -> posOrder = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value, or the reader would be left at an unread
          // value.
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more names, and it closes the object opened
    // above.
    reader.endObject()
    return OrderAdvanceDTO(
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
        posOrder = posOrder
        )
  }

  override fun toJson(writer: JsonWriter, value_: OrderAdvanceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order that options lists them, so output field order is fixed.
    writer.beginObject()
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
    writer.name("posOrder")
    nullableBooleanAdapter.toJson(writer, value_.posOrder)
    writer.endObject()
  }
}
