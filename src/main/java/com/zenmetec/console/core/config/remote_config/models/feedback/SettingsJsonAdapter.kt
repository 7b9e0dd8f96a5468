/*
 * Converts Settings to and from a JSON object keyed "enabled" and "version_no", using Boolean and
 * Int adapters from the given Moshi instance. fromJson records in a bit mask which keys were read.
 * When either key is missing, a reflective constructor applies the declared defaults of true and
 * 1. toJson always writes both keys.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Settings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "version_no")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version_no")

    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Settings").append(')')
    }

    override fun fromJson(reader: JsonReader): Settings {
        // These are placeholders only; while the matching mask bit is still set, the constructor
        // takes the default instead.
        var enabled: Boolean? = false
        var versionNo: Int? = 0
        // Bit 0 marks enabled as absent and bit 1 marks version_no; -1 starts with all bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                    // An explicit JSON null throws unexpectedNull rather than falling back to the
                    // default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    versionNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version_no",
                        "version_no", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // For {"enabled": false} the mask becomes -1 and ~1 = -2, not -4, so this yields
        // Settings(false, 1). Adding "version_no" also clears bit 1 (-2 and -3 = -4), and then the
        // plain constructor runs.
        return if (mask0 == -4) {
            Settings(
                enabled = enabled!!,
                version_no = versionNo!!
            )
        } else {
            val localConstructor: Constructor<Settings> = this.constructorRef ?:
            Settings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                versionNo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Settings?) {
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
