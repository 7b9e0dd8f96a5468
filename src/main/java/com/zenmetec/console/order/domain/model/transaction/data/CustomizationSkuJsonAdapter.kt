/*
 * Converts CustomizationSku to and from a JSON object with one known key, name, handing the value
 * to Moshi's String adapter. While reading, a one-bit mask notes whether name was present. If it
 * was, the object is built with the primary constructor. If not, the reflective default-argument
 * constructor, cached after its first lookup, supplies the declared default. Unknown keys are
 * skipped, and writing always emits name.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomizationSkuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomizationSku>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var customizationSkuRef: Constructor<CustomizationSku>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomizationSku)"

    override fun fromJson(reader: JsonReader): CustomizationSku {
        reader.beginObject()
        var name: String? = null
        // All bits set until name is read; clearing bit 1 gives -2, which selects the primary
        // constructor below.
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
            @Suppress("UNCHECKED_CAST") return CustomizationSku(
                name = name as String
            )
        } else {
            // Reached only when name was missing; the constructor found here is kept in
            // customizationSkuRef so later reads skip the reflective lookup.
            val localConstructor: Constructor<CustomizationSku> =
                customizationSkuRef ?: CustomizationSku::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    customizationSkuRef = it
                }
            // mask is still -1 here, telling the constructor to ignore the null name and use the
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
     * Throws on a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomizationSku?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
