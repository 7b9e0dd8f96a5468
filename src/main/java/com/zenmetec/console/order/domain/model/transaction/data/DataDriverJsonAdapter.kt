/*
 * Moshi adapter that reads and writes DataDriver, whose name and phone both default to an empty
 * string. fromJson clears one mask bit for each key it reads: 0x1 for name and 0x2 for phone. When
 * both keys were read it calls the constructor directly. Otherwise it uses the Kotlin defaults
 * constructor, found by reflection once and then cached, so absent keys get the class defaults.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataDriverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataDriver>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone")

    /**
     * One nullable adapter serves both fields, so an explicit JSON null stays null and does not
     * become the default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<DataDriver>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DataDriver").append(')')
    }

    override fun fromJson(reader: JsonReader): DataDriver {
        var name: String? = null
        var phone: String? = null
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
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xFFFFFFFC, or -4, so no default is needed.
        if (mask == 0xFFFFFFFC.toInt()) {
            return DataDriver(
                name = name,
                phone = phone,
            )
        } else {
            // Example: if only "name" was read the mask is -2 (0xFFFFFFFE), so bit 0x2 is still
            // set and phone takes its default "" while name keeps the value read, even if that
            // value was null.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
            ?: DataDriver::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(
                name,
                phone,
                mask,
                null
            )
        }
    }

    /**
     * Both keys are written, and null values appear only as far as the writer emits nulls.
     */
    override fun toJson(writer: JsonWriter, value: DataDriver?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
