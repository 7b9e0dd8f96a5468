/*
 * Reads and writes ApiErrorResponse as a JSON object with "code" and "message" keys. fromJson
 * records which keys appeared in a bit mask. When both keys appeared it builds the object through
 * the primary constructor; otherwise it uses the reflective defaults constructor, which is looked
 * up once and cached. toJson always writes both keys.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiErrorResponseJsonAdapter<Rezult>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ApiErrorResponse<Rezult>>() {
    init {
        // Throws IllegalArgumentException unless exactly one type argument is supplied.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [Rezult], but received ${types.size}"
        }
    }

    /**
     * selectName returns 0 for "code", 1 for "message" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Filled on first use; a concurrent race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse<Rezult>>? = null

    override fun toString(): String = StringBuilder(38).run {
        append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ApiErrorResponse<Rezult> {
        var code: Int? = null
        reader.beginObject()
        // All bits start set. Bit 0 is cleared once "code" is read and bit 1 once "message" is
        // read, and a repeated key just overwrites the earlier value.
        var mask0 = -1
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    // A JSON null message throws JsonDataException rather than yielding null.
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, e.g. {"code":404,"message":"x"} gives -1 and -2 and -3
        // = -4.
        if (mask0 == -4) {
            return ApiErrorResponse(
                code,
                message as String,
            )
        } else {
            // Otherwise, e.g. {"code":404} leaves mask0 at -2. That mask goes to the constructor
            // with the extra mask and marker parameters, so arguments whose bits stay set take
            // their Kotlin defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiErrorResponse<Rezult>> =
                this.constructorRef ?: (ApiErrorResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ) as Constructor<ApiErrorResponse<Rezult>>).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorResponse<Rezult>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
