/*
 * Converts AdvanceOrderDto to and from JSON objects using Moshi's streaming reader and writer. The
 * constructor fetches one nullable adapter per value kind (Int, String, Boolean) from the supplied
 * Moshi instance, and both directions hand each field to one of them. Reading matches keys through
 * a prebuilt option table, so the indices in fromJson must follow that table's order. Writing
 * emits the fields in the same order. Unknown keys are skipped rather than rejected.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdvanceOrderDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdvanceOrderDto>() {
  /**
   * Key table for selectName. An entry's position is the index matched in fromJson; for example,
   * "slotDuration" is 5. Reordering entries without updating the when branches would send values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderDateTime",
      "slotStartTime", "slotEndTime", "advanceOrderDate", "slotDuration", "isMovedLiveOrders",
      "createdBy", "createdDate", "changedDate", "isPosOrder")

  /**
   * One shared adapter serves id, slotDuration and createdBy.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderDateTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMovedLiveOrders")

  /**
   * The capacity of 37 is exactly the length of the result: 21 characters of prefix, 15 of the
   * type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AdvanceOrderDto").append(')') }

  /**
   * Every local starts as null, so a key missing from the input leaves that property null. If a
   * key repeats, the last value read wins.
   */
  public override fun fromJson(reader: JsonReader): AdvanceOrderDto {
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
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdvanceOrderDto(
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
   * Every property is written whether or not it is null. A null value reaches the writer as a JSON
   * null, and whether that entry appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: AdvanceOrderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("isPosOrder")
    nullableBooleanAdapter.toJson(writer, value_.isPosOrder)
    writer.endObject()
  }
}
