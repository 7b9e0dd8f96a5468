/*
 * Converts Tax to and from JSON with Moshi, reading only the "name" key and skipping the others. A
 * bit in a mask records whether name was seen. That bit chooses between the plain constructor and
 * a cached reflective one that applies the empty default.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tax>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<Tax>? = null

    override fun fromJson(reader: JsonReader): Tax {
        // The mask starts as -1; clearing bit 0 records that name was read.
        var name: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for name throws rather than using the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
            }
        }
        reader.endObject()
        // The name field was present, so no default is needed
        if (mask0 == 0xfffffffe.toInt()) {
            return Tax(
                    name = name as String
            )
        } else {
            // Taken when no "name" key appeared: bit 0 stays set, so the constructor uses the
            // default name and ignores the null passed in.
            val localConstructor: Constructor<Tax> = constructorRef ?:
                    Tax::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(name, mask0, null)
        }
    }

    /**
     * Always writes the name key, even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value_: Tax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity of 25 equals the length of the text built here.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tax").append(')')
    }
}
