/*
 * Converts the seven-key printer JSON object to and from PrinterResponse. fromJson reads the
 * object once, matching each key by its position in options and storing its value in a nullable
 * local, then builds the object. Every field except label throws when its value is null and when
 * its key is missing. A bitmask records whether label was seen: if it was, the primary constructor
 * is called; if not, a defaults constructor is found by reflection, cached in constructorRef and
 * used so the class's own default applies. toJson writes the same keys back, mapping the ipAddress
 * property to the "ip" key.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter.
 */
class PrinterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrinterResponse>() {
    /**
     * Key order fixes the indexes that selectName returns in fromJson, so reordering these strings
     * means renumbering every branch of the when.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "label",
        "printerType",
        "status",
        "storeName",
        "ip"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by every non-null string field (name, printerType, status, storeName, ip), even
     * though it is looked up under "name".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    // ✅ label is optional
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Filled on the first payload that lacks label and reused afterwards; Volatile makes the
     * cached value visible to other threads, and a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PrinterResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrinterResponse)"

    override fun fromJson(reader: JsonReader): PrinterResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var label: String? = null
        var printerType: String? = null
        var status: String? = null
        var storeName: String? = null
        var ip: String? = null
        // All bits start set; bit 2 (value 4) stands for label, the third constructor parameter,
        // and is cleared once label is read.
        var mask = -1

        // A repeated key overwrites the earlier value; names not in options give -1 and are
        // skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the object, and the declared default is used only when the key is
                    // missing entirely.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> printerType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("printerType", "printerType", reader)
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> storeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeName", "storeName", reader)
                // The JSON key "ip" feeds the ipAddress property, which is why the error names
                // both.
                6 -> ip = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ipAddress", "ip", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFB means only bit 2 was cleared, i.e. label was present, so the plain
        // constructor is enough; each required field still throws if its key never appeared.
        if (mask == 0xFFFFFFFB.toInt()) {
            return PrinterResponse(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                label = label,
                printerType = printerType
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("printerType", "printerType", reader),
                status = status
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
                storeName = storeName
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("storeName", "storeName", reader),
                ipAddress = ip
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("ipAddress", "ip", reader)
            )
        }

        // Absent label: let the synthetic defaults constructor fill it in
        val ctor = constructorRef ?: PrinterResponse::class.java.getDeclaredConstructor(
            Int::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments follow the looked-up signature: seven fields, then the mask, then null for the
        // marker slot; with bit 2 still set, the constructor replaces the null label passed here
        // with label's declared default.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            label,
            printerType ?: throw Util.missingProperty("printerType", "printerType", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
            ip ?: throw Util.missingProperty("ipAddress", "ip", reader),
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrinterResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written each time, in the same order as options; a null label goes through
        // the nullable adapter, so whether it appears as null depends on the writer's
        // serializeNulls setting.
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
