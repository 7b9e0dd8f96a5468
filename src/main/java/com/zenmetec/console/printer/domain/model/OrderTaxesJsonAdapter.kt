/*
 * Converts an OrderTaxes tax line to and from a JSON object with Moshi, for the keys "id",
 * "amount" and "name". Each key's value is read with the nullable adapter of its type, so a key
 * that is absent or null leaves that field null. Keys outside these three are skipped. toJson
 * writes the three names in the same order, each value through the same adapter that reads it.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderTaxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTaxes>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "name")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null, where the
     * primitive int adapter would throw on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    public override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("OrderTaxes").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderTaxes {
        var id: Int? = null
        var amount: Double? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderTaxes(
            id = id,
            amount = amount,
            name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderTaxes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
