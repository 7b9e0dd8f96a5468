/*
 * Converts OrderDto to and from a JSON object with Moshi, with one key per field. fromJson matches
 * each key against options, reads its value into a local through the adapter for that field's
 * type, and builds the OrderDto once the object closes. toJson writes all seventeen keys in a
 * fixed order through the same adapters. The adapters are fetched from the Moshi instance once, in
 * the constructor, and every call shares them. No key is required, so any absent key stays null.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDto>() {

  /**
   * The position of a name in this list is the index selectName returns, so the list must stay in
   * step with the when branches in fromJson. Appending a key means adding branch 17, while
   * inserting one shifts every later index. Matching is exact and case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerName", "tableNumber",
      "orderNo", "orderStatus", "orderType", "appType", "buzzerNo", "queueNo", "orderItemsCount",
      "baseOrderPayments", "orderAdvance", "cashPaid", "orderId", "total", "date", "isCsoOrder",
      "isVoid")

  /**
   * One String? adapter serves all ten string fields; the name passed here is only the first of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the primitive int
   * adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderItemsCount")

  /**
   * Types.newParameterizedType builds the List<BaseOrderPaymentsDTO> type, so Moshi resolves an
   * element adapter for the list items.
   */
  private val nullableListOfBaseOrderPaymentsDTOAdapter:
      JsonAdapter<List<BaseOrderPaymentsDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseOrderPaymentsDTO::class.java),
      emptySet(), "baseOrderPayments")

  private val nullableOrderAdvanceDTOAdapter: JsonAdapter<OrderAdvanceDTO?> =
      moshi.adapter(OrderAdvanceDTO::class.java, emptySet(), "orderAdvance")

  /**
   * The boxed Boolean adapter is shared by cashPaid, isCsoOrder and isVoid.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "cashPaid")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = "GeneratedJsonAdapter(OrderDto)"

  override fun fromJson(reader: JsonReader): OrderDto {
    // The reader must be at the start of an object; any other token makes beginObject throw.
    reader.beginObject()
    // Every field starts null and is set only when its key appears, so a missing key and an
    // explicit null give the same result.
    var customerName: String? = null
    var tableNumber: String? = null
    var orderNo: String? = null
    var orderStatus: String? = null
    var orderType: String? = null
    var appType: String? = null
    var buzzerNo: String? = null
    var queueNo: String? = null
    var orderItemsCount: Int? = null
    var baseOrderPayments: List<BaseOrderPaymentsDTO>? = null
    var orderAdvance: OrderAdvanceDTO? = null
    var cashPaid: Boolean? = null
    var orderId: String? = null
    var total: Double? = null
    var date: String? = null
    var isCsoOrder: Boolean? = null
    var isVoid: Boolean? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value. Example:
    // {"orderNo":"A1","extra":5} sets orderNo through index 2, skips extra through the -1 branch,
    // and returns an OrderDto whose other sixteen fields are null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerName = nullableStringAdapter.fromJson(reader)
        1 -> tableNumber = nullableStringAdapter.fromJson(reader)
        2 -> orderNo = nullableStringAdapter.fromJson(reader)
        3 -> orderStatus = nullableStringAdapter.fromJson(reader)
        4 -> orderType = nullableStringAdapter.fromJson(reader)
        5 -> appType = nullableStringAdapter.fromJson(reader)
        6 -> buzzerNo = nullableStringAdapter.fromJson(reader)
        7 -> queueNo = nullableStringAdapter.fromJson(reader)
        8 -> orderItemsCount = nullableIntAdapter.fromJson(reader)
        9 -> baseOrderPayments = nullableListOfBaseOrderPaymentsDTOAdapter.fromJson(reader)
        10 -> orderAdvance = nullableOrderAdvanceDTOAdapter.fromJson(reader)
        11 -> cashPaid = nullableBooleanAdapter.fromJson(reader)
        12 -> orderId = nullableStringAdapter.fromJson(reader)
        13 -> total = nullableDoubleAdapter.fromJson(reader)
        14 -> date = nullableStringAdapter.fromJson(reader)
        15 -> isCsoOrder = nullableBooleanAdapter.fromJson(reader)
        16 -> isVoid = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader sits just past this object.
    reader.endObject()
    return OrderDto(
        customerName = customerName,
        tableNumber = tableNumber,
        orderNo = orderNo,
        orderStatus = orderStatus,
        orderType = orderType,
        appType = appType,
        buzzerNo = buzzerNo,
        queueNo = queueNo,
        orderItemsCount = orderItemsCount,
        baseOrderPayments = baseOrderPayments,
        orderAdvance = orderAdvance,
        cashPaid = cashPaid,
        orderId = orderId,
        total = total,
        date = date,
        isCsoOrder = isCsoOrder,
        isVoid = isVoid
    )
  }

  /**
   * value_ must not be null; callers that may hold null must go through a nullSafe() wrapper of
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order whatever order they were read in, so a round trip keeps
    // the known values but may reorder keys and drops unknown ones.
    writer.beginObject()
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("tableNumber")
    nullableStringAdapter.toJson(writer, value_.tableNumber)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.name("orderType")
    nullableStringAdapter.toJson(writer, value_.orderType)
    writer.name("appType")
    nullableStringAdapter.toJson(writer, value_.appType)
    writer.name("buzzerNo")
    nullableStringAdapter.toJson(writer, value_.buzzerNo)
    writer.name("queueNo")
    nullableStringAdapter.toJson(writer, value_.queueNo)
    writer.name("orderItemsCount")
    nullableIntAdapter.toJson(writer, value_.orderItemsCount)
    writer.name("baseOrderPayments")
    nullableListOfBaseOrderPaymentsDTOAdapter.toJson(writer, value_.baseOrderPayments)
    writer.name("orderAdvance")
    nullableOrderAdvanceDTOAdapter.toJson(writer, value_.orderAdvance)
    writer.name("cashPaid")
    nullableBooleanAdapter.toJson(writer, value_.cashPaid)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("isCsoOrder")
    nullableBooleanAdapter.toJson(writer, value_.isCsoOrder)
    writer.name("isVoid")
    nullableBooleanAdapter.toJson(writer, value_.isVoid)
    writer.endObject()
  }
}
