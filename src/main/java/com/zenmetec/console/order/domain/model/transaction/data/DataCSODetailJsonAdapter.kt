/*
 * Moshi adapter that turns JSON objects into DataCSODetail values and back, mapping the JSON key
 * "vehicleColour" to the vehicleColor property. fromJson matches each key against a fixed options
 * table and keeps each recognised value in a local. A bitmask records whether "note" was read, and
 * that mask chooses between the plain constructor and a defaults constructor found by reflection
 * and cached in a field. toJson writes the four keys back in the same order.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataCSODetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataCSODetail>() {
    /**
     * The order of these keys sets the indexes that selectName returns, so the when branches in
     * fromJson depend on it; -1 means a key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleNumber",
        "vehicleBrand", "note", "vehicleColour")

    /**
     * One adapter serves all three required string fields; the name argument only labels it, and
     * fromJson rejects any null it returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "vehicleNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * Filled on the first read that lacks "note"; it is volatile so other threads see the cached
     * constructor, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DataCSODetail>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DataCSODetail").append(')')
    }

    override fun fromJson(reader: JsonReader): DataCSODetail {
        var vehicleNumber: String? = null
        var vehicleBrand: String? = null
        var note: String? = null
        var vehicleColor: String? = null
        // Every bit starts set, so each defaultable parameter takes its default unless its bit is
        // cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here as an unexpected null, while an absent key fails
                    // after the loop as a missing property.
                    vehicleNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleNumber", "vehicleNumber", reader)
                }
                1 -> {
                    vehicleBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleBrand", "vehicleBrand", reader)
                }
                2 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit for "note" so the constructor keeps the read value
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    vehicleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleColor", "vehicleColour", reader)
                }
            }
        }
        reader.endObject()
        // -1 with bit 0x4 cleared is 0xFFFFFFFB, or -5, meaning "note" was read, so no default is
        // needed; absent required fields still throw.
        if (mask == 0xFFFFFFFB.toInt()) {
            return DataCSODetail(
                vehicleNumber = vehicleNumber ?: throw Util.missingProperty("vehicleNumber", "vehicleNumber", reader),
                vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "vehicleBrand", reader),
                note = note,
                vehicleColor =  vehicleColor ?: throw Util.missingProperty("vehicleColor", "vehicleColour", reader)
            )
        } else {
            // Otherwise the Kotlin synthetic constructor is used: it takes the four values, the
            // mask and a marker passed as null, and the still-set 0x4 bit makes it substitute the
            // declared default for note.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
            ?: DataCSODetail::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(
                vehicleNumber ?: throw Util.missingProperty("vehicleNumber", "vehicleNumber", reader),
                vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "vehicleBrand", reader),
                note,
                vehicleColor ?: throw Util.missingProperty("vehicleColor", "vehicleColour", reader),
                mask,
                null
            )
        }
    }

    /**
     * Null values must be handled by wrapping with nullSafe(); whether a null note appears in the
     * output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: DataCSODetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleNumber")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("vehicleBrand")
        stringAdapter.toJson(writer, value.vehicleBrand)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("vehicleColour")
        stringAdapter.toJson(writer, value.vehicleColor)
        writer.endObject()
    }
}
