/*
 * Reads and writes TaxDto as a JSON object with the keys id, amount and name, handing each value
 * to a boxed Int, boxed Double or String adapter taken from the supplied Moshi instance. Reading
 * collects values into local variables and builds the DTO only after the object has ended.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxDto>() {
    /**
     * Positions here must match the branches in fromJson: 0 is id, 1 is amount, 2 is name.
     */
    private val options = JsonReader.Options.of("id", "amount", "name")
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "id")
    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    override fun toString(): String = "GeneratedJsonAdapter(TaxDto)"
    override fun fromJson(reader: JsonReader): TaxDto {
        var id: Int? = null
        var amount: Double? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so that key and its value are
            // skipped; a key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableDoubleAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxDto(
            id = id,
            amount = amount,
            name = name
        )
    }
    override fun toJson(writer: JsonWriter, value_: TaxDto?) {
        // A null DTO is rejected here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
