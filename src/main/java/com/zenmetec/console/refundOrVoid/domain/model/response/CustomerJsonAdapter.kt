/*
 * Reads and writes Customer's two nullable string fields. Keys not listed in the options are
 * skipped, and any key that is missing leaves its field null.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
  /**
   * The index order, email then id, must match the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "id")

  /**
   * This single string adapter serves both fields; the "email" label only names it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * The capacity 30 is 21 for the prefix, plus 8 for the name, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Customer").append(')')
  }

  override fun fromJson(reader: JsonReader): Customer {
    var email: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default, so the plain constructor is always used, even when the object is
    // empty.
    return Customer(
        email = email,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: Customer?) {
    // Writing requires a value that is not null; it throws instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
