/*
 * Converts ChainPrinter to and from a JSON object with one string key, name. Unknown keys are
 * skipped together with their values, and a null or absent name throws, so every returned instance
 * has a name. Writing emits only that key through Moshi's String adapter.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChainPrinterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChainPrinter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 34 matches the built string: 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChainPrinter").append(')') }

  public override fun fromJson(reader: JsonReader): ChainPrinter {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A later duplicate key overwrites an earlier one. An empty string passes both null
          // checks.
          name = this.stringAdapter.fromJson(reader)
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
    // Runs after endObject, so it catches only a key that never appeared.
    if (name == null) throw Util.missingProperty("name", "name", reader)
    return ChainPrinter(
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChainPrinter?) {
    // Writing a null value requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
