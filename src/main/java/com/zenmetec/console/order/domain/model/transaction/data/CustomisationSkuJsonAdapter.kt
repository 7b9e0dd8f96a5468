/*
 * Reads and writes CustomisationSku as a JSON object whose only known key is name, using the
 * String adapter from Moshi. fromJson records in a one-bit mask whether name was read. If it was,
 * the primary constructor is called. Otherwise the default-argument constructor, found by
 * reflection and cached, gives name its declared default. Other keys are skipped, and toJson
 * always writes the name key.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomisationSkuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomisationSku>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var customisationSkuRef: Constructor<CustomisationSku>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomisationSku)"

    override fun fromJson(reader: JsonReader): CustomisationSku {
        reader.beginObject()
        var name: String? = null
        // -1 means name not yet read; reading it clears bit 1, leaving -2, the value the
        // constructor choice below tests for.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST") return CustomisationSku(
                name = name as String
            )
        } else {
            // Looked up only when name was absent and stored in customisationSkuRef for later
            // reads; parameters are the String, the Int mask and the marker.
            val localConstructor: Constructor<CustomisationSku> =
                customisationSkuRef ?: CustomisationSku::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    customisationSkuRef = it
                }
            // With name absent the mask is still -1, so the null name local is replaced by the
            // default.
            val result = localConstructor.newInstance(
                name,
                mask,
                null
            )
            return result
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomisationSku?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
