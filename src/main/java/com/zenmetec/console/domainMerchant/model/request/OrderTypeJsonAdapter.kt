/*
 * Converts OrderType to and from a JSON object holding an "id" number and a "name" string, passing
 * each value to an adapter obtained from the given Moshi. fromJson accepts the fields in any
 * order, skips unknown keys, and throws if either field is null or absent; toJson writes both
 * fields and throws on a null OrderType.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderTypeJsonAdapter(moshi: Moshi) : JsonAdapter<OrderType>() {
    /**
     * The order of names here sets the indices that selectName returns: 0 for "id" and 1 for
     * "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrderType")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OrderType {
        reader.beginObject()
        var num: Int? = null
        var str: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    num = intAdapter.fromJson(reader)
                    if (num == null) {
                        throw Util.unexpectedNull("id","id", reader)
                    }
                }
                1 -> {
                    str = stringAdapter.fromJson(reader)
                    if (str == null) {
                        throw Util.unexpectedNull("name","name",reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so an input such as {"name":"x"} fails only once the
        // whole object has been read, reporting id as missing.
        if (num == null) {
            throw Util.missingProperty("id","id",reader)
        }
        if (str == null) {
            throw Util.missingProperty("name","name",reader)
        } else {
            return OrderType(num,str)
        }
    }

    /**
     * Always writes id before name, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, value_: OrderType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.endObject()
        }
    }
}
