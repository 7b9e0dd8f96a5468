/*
 * Converts QrCode to and from a JSON object keyed "enabled" and "version_no", passing each value
 * to a Boolean or Int adapter taken from the given Moshi instance. fromJson records in a bit mask
 * which keys appeared. It then builds the object either directly or through a reflective
 * constructor that leaves absent keys to the class's own defaults. toJson always writes both keys.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "version_no")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version_no")

    /**
     * Looked up on the first read that misses a key, then reused; volatile so that a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<QrCode>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("QrCode").append(')')
    }

    override fun fromJson(reader: JsonReader): QrCode {
        var enabled: Boolean? = false
        var versionNo: Int? = 0
        // Bit 0 means enabled is still absent and bit 1 means version_no is; starting at -1 sets
        // every bit.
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
        // Seeing both keys clears both bits: -1 and ~1 is -2, then -2 and -3 is -4. With only
        // "enabled" the mask stays -2, so the reflective path runs and the placeholder 0 in
        // versionNo is ignored.
        return if (mask0 == -4) {
            QrCode(
                enabled = enabled!!,
                version_no = versionNo!!
            )
        } else {
            val localConstructor: Constructor<QrCode> = this.constructorRef ?:
            QrCode::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                versionNo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QrCode?) {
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
