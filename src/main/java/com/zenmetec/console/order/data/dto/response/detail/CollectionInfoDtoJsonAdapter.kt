/*
 * Converts CollectionInfoDto to and from a JSON object with three optional string keys, all read
 * and written through one nullable string adapter. fromJson keeps the last value seen for each
 * key, skips unknown keys and never throws for missing ones. toJson writes the keys in options
 * order.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CollectionInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionInfoDto>() {
  /**
   * Branches 0 to 2 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerName", "contactNo",
      "pickupAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  /**
   * 39 = 21 prefix characters + 17 for CollectionInfoDto + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CollectionInfoDto").append(')') }

  public override fun fromJson(reader: JsonReader): CollectionInfoDto {
    var customerName: String? = null
    var contactNo: String? = null
    var pickupAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerName = nullableStringAdapter.fromJson(reader)
        1 -> contactNo = nullableStringAdapter.fromJson(reader)
        2 -> pickupAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that a caller reading an enclosing array or object resumes at
    // the next token.
    reader.endObject()
    return CollectionInfoDto(
        customerName = customerName,
        contactNo = contactNo,
        pickupAt = pickupAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("contactNo")
    nullableStringAdapter.toJson(writer, value_.contactNo)
    writer.name("pickupAt")
    nullableStringAdapter.toJson(writer, value_.pickupAt)
    writer.endObject()
  }
}
