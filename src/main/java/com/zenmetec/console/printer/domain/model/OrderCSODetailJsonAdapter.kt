/*
 * Converts OrderCSODetail to and from a JSON object of five optional strings. fromJson starts each
 * field at null, matches keys against options and builds the object only after the closing brace,
 * so absent keys stay null. toJson writes all five names in a fixed order through one shared
 * string adapter.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCSODetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCSODetail>() {
    /**
     * Key order here fixes the indices that selectName returns and that fromJson's when branches
     * test; reordering keys without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note",
        "vehicleBrand", "vehicleColour", "vehicleNumber", "contactNumber")

    /**
     * One nullable string adapter serves all five fields; the name passed is only that of the
     * first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    /**
     * Capacity 36 equals the label's length: 21 prefix characters, 14 for the class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("OrderCSODetail").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderCSODetail {
        var note: String? = null
        var vehicleBrand: String? = null
        var vehicleColour: String? = null
        var vehicleNumber: String? = null
        var contactNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reassigns its variable, so the last value wins.
            when (reader.selectName(this.options)) {
                0 -> note = this.nullableStringAdapter.fromJson(reader)
                1 -> vehicleBrand = this.nullableStringAdapter.fromJson(reader)
                2 -> vehicleColour = this.nullableStringAdapter.fromJson(reader)
                3 -> vehicleNumber = this.nullableStringAdapter.fromJson(reader)
                4 -> contactNumber = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name unconsumed, so the name and its value
                    // are both skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderCSODetail(
            note = note,
            vehicleBrand = vehicleBrand,
            vehicleColour = vehicleColour,
            vehicleNumber = vehicleNumber,
            contactNumber = contactNumber,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderCSODetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.name("vehicleBrand")
        this.nullableStringAdapter.toJson(writer, value_.vehicleBrand)
        writer.name("vehicleColour")
        this.nullableStringAdapter.toJson(writer, value_.vehicleColour)
        writer.name("vehicleNumber")
        this.nullableStringAdapter.toJson(writer, value_.vehicleNumber)
        writer.name("contactNumber")
        this.nullableStringAdapter.toJson(writer, value_.contactNumber)
        writer.endObject()
    }
}
