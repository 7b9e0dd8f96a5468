/*
 * Converts DriverAllocationRequest to and from JSON while keeping the Kotlin defaults for timeout
 * and source. fromJson records which of those keys were seen by clearing bits in mask0. If both
 * appeared, it calls the normal constructor. Otherwise it calls, through cached reflection, the
 * Kotlin constructor that takes the bitmask and fills still-flagged parameters from their
 * defaults. orderId and is_ecms have no default and must be present and non-null, and toJson
 * always writes all four keys.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DriverAllocationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DriverAllocationRequest>() {
    /**
     * Index order sets the branch numbers in fromJson and, for timeout and source, which mask bit
     * each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "timeout", "source",
        "is_ecms")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "orderId")
    /**
     * Used for both timeout and isEcms.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "timeout")

    @Volatile
    private var constructorRef: Constructor<DriverAllocationRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DriverAllocationRequest)"

    override fun fromJson(reader: JsonReader): DriverAllocationRequest {
        var orderId: String? = null
        var timeout: Int? = 0
        var source: String? = null
        var isEcms: Int? = null
        // All bits start set, meaning "use the default"; bit 1 stands for timeout and bit 2 for
        // source, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("orderId", "orderId", reader)
                1 -> {
                    timeout = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("timeout", "timeout", reader)
                    // Clears bit 1 (0xfffffffd) so the timeout read from JSON is used instead of
                    // 3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    source = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("source", "source", reader)
                    // Clears bit 2 (0xfffffffb) so the source read from JSON replaces "PC".
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> isEcms = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isEcms", "is_ecms", reader)
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both defaulted keys were read and
        // the plain constructor is enough; with only timeout present, mask0 is 0xfffffffd, so the
        // else branch runs and source becomes "PC".
        return if (mask0 == 0xfffffff9.toInt()) {
            DriverAllocationRequest(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                timeout = timeout!!,
                source = source as String,
                isEcms = isEcms ?: throw Util.missingProperty("isEcms", "is_ecms", reader)
            )
        } else {
            // Parameter types list the four properties, then the mask int, then the marker type
            // that the defaults constructor takes last.
            val localConstructor: Constructor<DriverAllocationRequest> =
                this.constructorRef ?: DriverAllocationRequest::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow constructor order; the constructor ignores timeout or source while
            // its bit is still set, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                timeout,
                source,
                isEcms ?: throw Util.missingProperty("isEcms", "is_ecms", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Defaults are not omitted on write, so timeout and source always appear and the output never
     * relies on the reader's defaults.
     */
    override fun toJson(writer: JsonWriter, value: DriverAllocationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("timeout")
        intAdapter.toJson(writer, value.timeout)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("is_ecms")
        intAdapter.toJson(writer, value.isEcms)
        writer.endObject()
    }
}
