/*
 * Moshi adapter for NetworkError. fromJson maps each known key to a typed sub-adapter and records
 * the keys it saw in a bitmask. It then builds the object directly, or reflectively, so that
 * absent keys take their declared defaults. toJson always writes all three keys in a fixed order.
 */
package com.zenmetec.network.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NetworkErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkError>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson.
     * Reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "code", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * Holds the defaults constructor, which is looked up on the first read that lacks a key. It is
     * volatile so other threads see the cached value, though two threads may both perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkError>? = null

    override fun toString(): String = buildString(34) {
			append("GeneratedJsonAdapter(").append("NetworkError").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkError {
        // The defaults constructor ignores these placeholder values for any field whose mask bit
        // stays set.
        var result: Boolean? = false
        var code: Int? = 0
        var message: String? = null
        // Each cleared bit marks a parameter read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                // Clearing bit 0 marks result as present. A JSON null for any key throws instead
                // of falling back to the default.
                mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means the low three bits are all clear, so every key was read. For example,
        // JSON holding only code leaves the mask at -3, which takes the else branch.
        if (mask0 == 0xFFFFFFF8.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
             val localResult = result as Boolean
             val localCode = code as Int
             return NetworkError(
                 result = localResult,
                 code = localCode,
                 message = message as String,
             )
        } else {
            // The defaults constructor takes the three fields, then the mask, then a marker
            // argument. Each set mask bit tells it to use that field's declared default.
            val localConstructor: Constructor<NetworkError> = this.constructorRef ?:
                NetworkError::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
								this.constructorRef = it }
            return localConstructor.newInstance(result, code, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkError?) {
        if (value == null) {
            // Null is rejected here, so callers that need null output must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
