/*
 * Converts OrderSelfCollectionInfoDto to and from a JSON object by matching each key against a
 * fixed name list and passing its value to one of two shared nullable adapters. Reading fills five
 * local variables and builds the DTO only after the object closes. Writing emits all five keys in
 * a fixed order.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSelfCollectionInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderSelfCollectionInfoDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collection_date",
      "collection_time", "id", "pickup_time", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collectionDate")

  /**
   * The boxed Integer type lets a JSON null become a null Int, and both id and status share this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Capacity 48 is exactly the label length: 21 for the prefix, 26 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderSelfCollectionInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): OrderSelfCollectionInfoDto {
    var collectionDate: String? = null
    var collectionTime: String? = null
    var id: Int? = null
    var pickupTime: String? = null
    var status: Int? = null

    reader.beginObject()
    // A key missing from the input leaves its variable null, and a key given twice keeps the last
    // value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collectionDate = nullableStringAdapter.fromJson(reader)
        1 -> collectionTime = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> pickupTime = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderSelfCollectionInfoDto(
        collectionDate = collectionDate,
        collectionTime = collectionTime,
        id = id,
        pickupTime = pickupTime,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderSelfCollectionInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection_date")
    nullableStringAdapter.toJson(writer, value.collectionDate)
    writer.name("collection_time")
    nullableStringAdapter.toJson(writer, value.collectionTime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("pickup_time")
    nullableStringAdapter.toJson(writer, value.pickupTime)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
