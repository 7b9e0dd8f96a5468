/*
 * Moshi adapter that reads and writes DataDelivery and maps the note property to the JSON key
 * "notes_to_driver". fromJson keeps recognised values in locals and skips unknown keys. It then
 * calls the constructor directly, because no field has a default, so no bitmask or reflective
 * constructor is needed.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataDelivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "notes_to_driver")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DataDelivery").append(')')
    }

    override fun fromJson(reader: JsonReader): DataDelivery {
        var address: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "address" fails here; an absent key fails only after the loop,
                // as a missing property.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                // A null value is accepted, and an absent key also leaves note null.
                1 -> note = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DataDelivery(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            note = note,
        )
    }

    /**
     * Callers must wrap the adapter with nullSafe() to write null values; keys are written in the
     * same order as options.
     */
    override fun toJson(writer: JsonWriter, value: DataDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("notes_to_driver")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }
}
