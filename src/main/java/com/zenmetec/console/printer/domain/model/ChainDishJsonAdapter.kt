/*
 * Converts ChainDish to and from a JSON object whose only known key is chainDishPrinters. Reading
 * matches keys against a prebuilt Options table, skips any other key along with its value, and
 * throws when the list is null or absent. The list and its elements are handled by adapters
 * obtained from the Moshi instance, which reach ChainDishPrintersJsonAdapter. Writing emits that
 * single key.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChainDishJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChainDish>() {
  /**
   * selectName gives 0 for this key and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chainDishPrinters")

  private val listOfChainDishPrintersAdapter: JsonAdapter<List<ChainDishPrinters>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChainDishPrinters::class.java),
      emptySet(), "chainDishPrinters")

  /**
   * The capacity 31 matches the built string: 21 + 9 + 1 characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChainDish").append(')') }

  public override fun fromJson(reader: JsonReader): ChainDish {
    // Stays null until the key is read. If the key repeats, the last value wins.
    var chainDishPrinters: List<ChainDishPrinters>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          chainDishPrinters = this.listOfChainDishPrintersAdapter.fromJson(reader)
          if (chainDishPrinters == null) {
              // A JSON null is rejected here, so the error reports an unexpected null rather than
              // a missing key.
              throw Util.unexpectedNull("chainDishPrinters", "chainDishPrinters", reader)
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
    // Reached only when the key never appeared in the object.
    if (chainDishPrinters == null) throw Util.missingProperty("chainDishPrinters", "chainDishPrinters",
        reader)
    return ChainDish(
        chainDishPrinters = chainDishPrinters
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChainDish?) {
    if (value_ == null) {
      // Writing a null value requires wrapping this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chainDishPrinters")
    this.listOfChainDishPrintersAdapter.toJson(writer, value_.chainDishPrinters)
    writer.endObject()
  }
}
