/*
 * Reads and writes PartnerSupportUrls as a JSON object whose single required key, "support", holds
 * an array. The array goes through a List<Support> adapter that Moshi builds from a parameterized
 * type. Unknown keys are ignored.
 */
package com.zenmetec.console.core.config.remote_config.models.foodpand_support_url

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PartnerSupportUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerSupportUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("support")

    /**
     * A parameterized type is passed because List::class.java alone would lose the element type;
     * Moshi resolves the Support adapter when this field is set.
     */
    private val listOfSupportAdapter: JsonAdapter<List<Support>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Support::class.java), emptySet(), "support")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PartnerSupportUrls").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnerSupportUrls {
        var support: List<Support>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                // A null "support" value throws; an empty array is accepted and yields an empty
                // list.
                0 -> support = listOfSupportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("support",
                    "support", reader)
            }
        }
        reader.endObject()
        // A missing "support" key throws missingProperty, so every instance built here carries a
        // non-null list.
        return PartnerSupportUrls(
            support = support ?: throw Util.missingProperty("support", "support", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerSupportUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support")
        listOfSupportAdapter.toJson(writer, value_.support)
        writer.endObject()
    }
}
