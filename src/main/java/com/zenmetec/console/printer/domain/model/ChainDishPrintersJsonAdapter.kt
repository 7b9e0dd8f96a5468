/*
 * Converts ChainDishPrinters to and from a JSON object that holds a single chainPrinter object.
 * Reading skips any other key with its value and throws when chainPrinter is null or absent. The
 * nested object is parsed by the ChainPrinter adapter that Moshi supplies, and writing emits only
 * that key.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChainDishPrintersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChainDishPrinters>() {
  /**
   * Index 0 stands for chainPrinter, and -1 stands for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chainPrinter")

  private val chainPrinterAdapter: JsonAdapter<ChainPrinter> = moshi.adapter(ChainPrinter::class.java,
      emptySet(), "chainPrinter")

  /**
   * The capacity 39 matches the built string: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChainDishPrinters").append(')') }

  public override fun fromJson(reader: JsonReader): ChainDishPrinters {
    var chainPrinter: ChainPrinter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // When the key appears twice, the later object replaces the earlier one.
          chainPrinter = this.chainPrinterAdapter.fromJson(reader)
          if (chainPrinter == null) {
              throw Util.unexpectedNull("chainPrinter", "chainPrinter", reader)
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
    // Absence is checked only after the whole object is consumed, so key order does not matter.
    if (chainPrinter == null) throw Util.missingProperty("chainPrinter", "chainPrinter", reader)
    return ChainDishPrinters(
        chainPrinter = chainPrinter
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChainDishPrinters?) {
    // Writing a null value requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chainPrinter")
    this.chainPrinterAdapter.toJson(writer, value_.chainPrinter)
    writer.endObject()
  }
}
