/*
 * Converts QrDataModel to and from JSON with Moshi. fromJson matches each name by its index in
 * options and clears a bit in a mask for each optional field it sees. If all seven appeared it
 * calls the ordinary constructor; otherwise it calls the default-argument constructor, which is
 * looked up by reflection once and then cached. toJson hands every property, null or not, to the
 * adapters in declaration order.
 */
package com.zenmetec.console.printer.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrDataModel>() {
    /**
     * The position of each name here is the branch number in fromJson; for the optional fields it
     * is also the mask bit cleared, so header is bit 1 and pax is bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "subHeader",
        "qrString", "footer", "instruction", "tableNumber", "pax")

    /**
     * id is read without null support, so a JSON null for id comes back null and fromJson turns it
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This one adapter serves all seven optional fields, and a JSON null passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; racing first calls
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QrDataModel>? = null

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("QrDataModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): QrDataModel {
        reader.beginObject()
        var id: String? = null
        var header: String? = null
        var subHeader: String? = null
        var qrString: String? = null
        var footer: String? = null
        var instruction: String? = null
        var tableNumber: String? = null
        var pax: String? = null
        // Bits still set mark properties absent from the JSON, filled with defaults by the synthetic constructor.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears the bit.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    qrString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    footer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    instruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tableNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    pax = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // With all seven optional names present, bits 1 to 7 are cleared from -1, leaving
        // 0xFFFFFF01. If only pax is missing, bit 7 stays set, giving 0xFFFFFF81, so the else
        // branch runs.
        if (mask0 == 0xffffff01.toInt()) {
            return QrDataModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                subHeader = subHeader,
                qrString = qrString,
                footer = footer,
                instruction = instruction,
                tableNumber = tableNumber,
                pax = pax
            )
        } else {
            // The volatile field is read once into a local variable, and only that local is used
            // below.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are eight Strings, the Int mask and the marker type, matching the
                // constructor Kotlin emits for default arguments.
                constructorRef = QrDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Set bits in mask0 make the constructor use defaults for those arguments; the
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), header,
                subHeader, qrString, footer, instruction, tableNumber, pax, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QrDataModel?) {
        if (value_ == null) {
            // A null value is rejected here; nullSafe() wraps the adapter to handle null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("subHeader")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("qrString")
        nullableStringAdapter.toJson(writer, value_.qrString)
        writer.name("footer")
        nullableStringAdapter.toJson(writer, value_.footer)
        writer.name("instruction")
        nullableStringAdapter.toJson(writer, value_.instruction)
        writer.name("tableNumber")
        nullableStringAdapter.toJson(writer, value_.tableNumber)
        writer.name("pax")
        nullableStringAdapter.toJson(writer, value_.pax)
        writer.endObject()
    }
}
