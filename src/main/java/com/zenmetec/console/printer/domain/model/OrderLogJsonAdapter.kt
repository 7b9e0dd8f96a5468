/*
 * Converts an OrderLog to and from a JSON object with Moshi, reading and writing only its "remark"
 * key. fromJson matches each key against the options table and hands the value of "remark" to the
 * nullable string adapter. Any other key is skipped, so unknown fields are ignored and a missing
 * remark stays null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderLog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("remark")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "remark")

    public override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("OrderLog").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderLog {
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for "remark", or -1 for any
            // other name, which falls to the skip branch.
            when (reader.selectName(this.options)) {
                0 -> remark = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderLog(
            remark = remark
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
