/*
 * Converts Orders to and from a JSON object with the keys enabled and version_no, using the same
 * bitmask scheme as the Nps adapter. fromJson reads each known key, clears its bit in mask and
 * skips unknown keys. If both keys were read it calls the Orders constructor directly. Otherwise
 * it uses the cached synthetic defaults constructor and passes mask so that absent properties take
 * their defaults. toJson always writes both keys and rejects a null value.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class OrdersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Orders>() {

    /**
     * Index 0 is enabled and index 1 is version_no, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "version_no"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enabled"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "version_no"
    )

    /**
     * Looked up the first time an object arrives with a missing key, then reused; volatile so the
     * value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Orders>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Orders)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Orders {

        var enabled = false
        var version = 0

        // All bits start set, so each property counts as missing until its key is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null for this key throws rather than using the default.
                    val result = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    enabled = result
                    mask = mask and 1.inv()
                }

                1 -> {
                    val result = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version_no", "version_no", reader)
                    version = result
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both keys were read.
        return if (mask == -4) {
            Orders(
                enabled = enabled,
                version_no = version
            )
        } else {
            // Some fields were absent: let the defaults constructor fill them in
            val ctor = constructorRef ?: Orders::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Example: {"version_no":3} leaves mask at -2, so bit 0 makes enabled default to false
            // while version_no stays 3.
            ctor.newInstance(
                enabled,
                version,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Orders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("version_no")
        intAdapter.toJson(writer, value_.version_no)
        writer.endObject()
    }

}
