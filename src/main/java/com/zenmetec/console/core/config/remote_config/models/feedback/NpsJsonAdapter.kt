/*
 * Converts Nps to and from a JSON object with the keys enabled, on_rejection_show_after_days and
 * version_no. fromJson matches each key against options and reads it with the shared boolean or
 * int adapter. For each key it finds, it clears one bit of mask, and it skips unknown keys. When
 * all three keys were read it calls the Nps constructor directly. Otherwise it looks up the
 * synthetic defaults constructor by reflection, caches it in constructorRef and passes mask so
 * that missing properties take their declared defaults.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class NpsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Nps>() {

    /**
     * The indices here must match the when branches in fromJson: 0 is enabled, 1 is
     * on_rejection_show_after_days and 2 is version_no.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "on_rejection_show_after_days",
        "version_no"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enabled"
    )

    /**
     * Serves both on_rejection_show_after_days and version_no.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "on_rejection_show_after_days"
    )

    /**
     * Caches the defaults constructor after the first lookup; volatile so a value set on one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Nps>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Nps)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Nps {

        var enabled = false
        var onRejection = 0
        var version = 0

        // A set bit i means property i has not been read; starting at -1 marks every property as
        // missing.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    val result = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    enabled = result
                    mask = mask and 1.inv()
                }

                1 -> {
                    val result = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "on_rejection_show_after_days",
                            "on_rejection_show_after_days",
                            reader
                        )
                    onRejection = result
                    mask = mask and 2.inv()
                }

                2 -> {
                    val result = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version_no", "version_no", reader)
                    version = result
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read.
        return if (mask == -8) {
            Nps(
                enabled = enabled,
                on_rejection_show_after_days = onRejection,
                version_no = version
            )
        } else {
            // Some fields were absent: let the defaults constructor fill them in
            val ctor = constructorRef ?: Nps::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Example: {"enabled":false} leaves mask at -2, so bits 1 and 2 make the constructor
            // use 7 and 1 for the other two properties; the trailing null fills the marker slot.
            ctor.newInstance(
                enabled,
                onRejection,
                version,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Nps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("on_rejection_show_after_days")
        intAdapter.toJson(writer, value_.on_rejection_show_after_days)
        writer.name("version_no")
        intAdapter.toJson(writer, value_.version_no)
        writer.endObject()
    }

}
