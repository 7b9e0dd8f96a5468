/*
 * Maps OrderDeliveryInfos to and from a JSON object whose five keys all hold strings. A single
 * nullable String adapter, obtained from Moshi when this adapter is built, handles every field in
 * both directions. fromJson matches keys by their index in the options table and leaves absent
 * ones null. toJson always emits the keys in the same order as that table.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDeliveryInfosJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderDeliveryInfos>() {
  /**
   * The position of each name is the index matched in fromJson. For example, contactNo sits at
   * index 3, so case 3 fills contactNo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "notes", "customerName",
      "contactNo", "postalCode")

  /**
   * Shared by all five fields, since each one is a String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderDeliveryInfos").append(')')
  }

  /**
   * Reads keys in any order. For {"notes":"x","foo":1}, notes becomes x, foo is skipped with its
   * value, and the other four stay null.
   */
  override fun fromJson(reader: JsonReader): OrderDeliveryInfos {
    var address: String? = null
    var notes: String? = null
    var customerName: String? = null
    var contactNo: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> notes = nullableStringAdapter.fromJson(reader)
        2 -> customerName = nullableStringAdapter.fromJson(reader)
        3 -> contactNo = nullableStringAdapter.fromJson(reader)
        4 -> postalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDeliveryInfos(
        address = address,
        notes = notes,
        customerName = customerName,
        contactNo = contactNo,
        postalCode = postalCode
    )
  }

  /**
   * Rejects a null instance outright. The five names are then written in table order regardless of
   * their values.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDeliveryInfos?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("contactNo")
    nullableStringAdapter.toJson(writer, value_.contactNo)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
