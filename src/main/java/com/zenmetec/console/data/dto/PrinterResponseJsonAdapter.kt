/*
 * Reads and writes PrinterResponse JSON by matching keys against a fixed options table and handing
 * each value to a per-type adapter from the supplied Moshi. fromJson gathers fields into nullable
 * locals and rejects explicit nulls or missing keys for required fields. It tracks in a bit mask
 * whether label, the only defaultable parameter, was seen. It then builds the object through the
 * primary constructor, or through a reflected default-filling constructor cached in a volatile
 * field. toJson writes the properties back under the same keys.
 */
package com.zenmetec.console.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PrinterResponse], in the shape of the adapter that
 * `@JsonClass(generateAdapter = true)` generates.
 */
class PrinterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrinterResponse>() {
    /**
     * Key order fixes the indices selectName returns, so 2 is "label" and 6 is "ip"; reordering
     * means updating the when branches and the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "label",
        "printerType",
        "status",
        "storeName",
        "ip",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id",
    )

    /**
     * Shared by name, printerType, status, storeName and ip; it can yield null for a JSON null,
     * which each caller turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )

    /**
     * A separate nullable adapter lets label accept a JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )

    /**
     * Looked up on first use and then reused; Volatile makes the cached value visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PrinterResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrinterResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PrinterResponse {
        // Every field starts null so that, after the loop, a missing key can be told apart from
        // one that was read.
        var id: Int? = null
        var name: String? = null
        var label: String? = null
        var printerType: String? = null
        var status: String? = null
        var storeName: String? = null
        var ipAddress: String? = null
        // Bit 2 stays set while "label" is absent, so the default constructor fills it in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the options index of the next key, or -1 if the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null field throws at once, naming the Kotlin property and
                // the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader,
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader,
                )
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffb clears only bit 2 (value 4), giving -5; this happens even
                    // when label is JSON null, so a present null stays null instead of "".
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> printerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "printerType", "printerType", reader,
                )
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader,
                )
                5 -> storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "storeName", "storeName", reader,
                )
                6 -> ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ipAddress", "ip", reader,
                )
            }
        }
        reader.endObject()

        // mask is -5 only when label was read, so every argument is known and the primary
        // constructor is called directly.
        if (mask == 0xfffffffb.toInt()) {
            return PrinterResponse(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                label,
                printerType ?: throw Util.missingProperty("printerType", "printerType", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
                ipAddress ?: throw Util.missingProperty("ipAddress", "ip", reader),
            )
        } else {
            // Here label was absent, so the constructor taking an extra int mask is used; bit 2
            // set tells it to apply label's default "".
            val localConstructor = constructorRef ?: run {
                // The parameter types mirror PrinterResponse's seven properties plus the int mask
                // and the marker type; changing the constructor requires changing this list.
                val ctor = PrinterResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
                ctor
            }
            // label is null here and replaced by its default because bit 2 is set; the final null
            // fills the marker slot.
            val instance = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                label,
                printerType ?: throw Util.missingProperty("printerType", "printerType", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
                ipAddress ?: throw Util.missingProperty("ipAddress", "ip", reader),
                mask,
                null,
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrinterResponse?) {
        // This adapter rejects null values; wrap it in nullSafe() to allow them.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        // Keys match the options table, with ipAddress written as "ip", so this adapter can read
        // its own output back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("printerType")
        stringAdapter.toJson(writer, value_.printerType)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ipAddress)
        writer.endObject()
    }
}
