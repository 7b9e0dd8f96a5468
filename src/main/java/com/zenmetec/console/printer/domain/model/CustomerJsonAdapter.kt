/*
 * Converts Customer to and from a JSON object through Moshi, sharing one nullable String adapter
 * between email and phone and using a primitive Int adapter for id. fromJson collects fields by
 * matching names against an options table and skips unknown keys. It builds Customer only at the
 * end, so id must have appeared with a non-null value, while email and phone may be absent or
 * null. toJson writes the three keys in a fixed order.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "id", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("Customer").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): Customer {
        var email: String? = null
        // Kept nullable while parsing so that an absent id can be told apart from a real value.
        var id: Int? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id fails at once with unexpectedNull.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                2 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Customer(
            email = email,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            phone = phone)
    }

    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.endObject()
    }
}
