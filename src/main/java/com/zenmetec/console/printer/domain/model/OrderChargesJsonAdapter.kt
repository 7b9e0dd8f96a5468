/*
 * Converts OrderCharges to and from a JSON object with a required name string and totalCharge
 * number. fromJson collects both values while scanning keys, then throws if either never appeared;
 * toJson writes them in that order.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderChargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCharges>() {
    /**
     * Index 0 is name and 1 is totalCharge, matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "totalCharge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "totalCharge")

    /**
     * Capacity 34 equals the label's length: 21 prefix characters, 12 for the class name and 1
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("OrderCharges").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderCharges {
        var name: String? = null
        var totalCharge: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once through unexpectedNull, unlike an absent
                // key, which is only caught after the loop.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> totalCharge = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalCharge", "totalCharge", reader)
                else -> {
                    // Unknown keys are skipped with their values, so extra properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"Tax"} with no totalCharge ends here with a missingProperty error.
        return OrderCharges(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            totalCharge = totalCharge ?: throw Util.missingProperty("totalCharge", "totalCharge",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderCharges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("totalCharge")
        this.doubleAdapter.toJson(writer, value_.totalCharge)
        writer.endObject()
    }
}
