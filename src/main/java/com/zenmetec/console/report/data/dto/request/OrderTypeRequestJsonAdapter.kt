/*
 * Converts OrderTypeRequest to and from a JSON object with the keys "id" and "name". The Moshi
 * instance passed in resolves the int and string adapters once, at construction. fromJson accepts
 * the keys in any order and skips unknown ones. It rejects a null or missing value for either
 * field. toJson writes both keys.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderTypeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderTypeRequest>() {
  /**
   * selectName returns the position of the key in this list: 0 for id, 1 for name, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderTypeRequest").append(')') }

  override fun fromJson(reader: JsonReader): OrderTypeRequest {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null fails here as unexpectedNull. A key that is absent fails only
          // after the loop, as missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins, because each case overwrites the local variable.
    return OrderTypeRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderTypeRequest?) {
    // Callers who need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
