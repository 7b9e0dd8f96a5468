/*
 * Reads and writes Foodra as a JSON object whose only recognised key, "default_url", must hold a
 * non-null string. The value passes through a String adapter from the given Moshi instance.
 * Unknown keys are skipped.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FoodraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Foodra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "default_url")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Foodra").append(')')
    }

    override fun fromJson(reader: JsonReader): Foodra {
        // Null here after the loop means the key never appeared.
        var defaultUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                // A JSON null value throws unexpectedNull at once; a repeated key overwrites the
                // earlier value.
                0 -> defaultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default_url",
                    "default_url", reader)
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, so every Foodra returned carries a string.
        return Foodra(
            default_url = defaultUrl ?: throw Util.missingProperty("default_url", "default_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Foodra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_url")
        stringAdapter.toJson(writer, value_.default_url)
        writer.endObject()
    }
}
