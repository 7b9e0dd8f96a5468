/*
 * Reads and writes a Support object as a JSON object with exactly two keys. Each key's value goes
 * through its own nested adapter, taken from the Moshi instance given to the constructor. Reading
 * gathers both values and then builds the data class once the object is closed, so a key can
 * appear anywhere in the object.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportJsonAdapter(moshi: Moshi) : JsonAdapter<Support>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is "foodpanda" and 1 is
     * "foodra".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("foodpanda", "foodra")

    /**
     * The third argument is the field name that Moshi uses in error messages.
     */
    private val foodpandaAdapter: JsonAdapter<Foodpanda> = moshi.adapter(Foodpanda::class.java, emptySet(), "foodpanda")

    private val foodraAdapter: JsonAdapter<Foodra> = moshi.adapter(Foodra::class.java, emptySet(), "foodra")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Support")
        append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Support {
        var foodpanda: Foodpanda? = null
        var foodra: Foodra? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value, so the last one wins.
                0 -> foodpanda = foodpandaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodpanda",
                    "foodpanda", reader)
                1 -> foodra = foodraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodra", "foodra",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is still null here and throws missingProperty. For example,
        // {"foodra":{}} with no "foodpanda" key fails at this point.
        return Support(
            foodpanda = foodpanda ?: throw Util.missingProperty("foodpanda", "foodpanda", reader),
            foodra = foodra ?: throw Util.missingProperty("foodra", "foodra", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Support?) {
        // This adapter does not accept null itself; callers that need null support must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("foodpanda")
        foodpandaAdapter.toJson(writer, value_.foodpanda)
        writer.name("foodra")
        foodraAdapter.toJson(writer, value_.foodra)
        writer.endObject()
    }
}
