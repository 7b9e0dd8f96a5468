/*
 * Maps DriverDetail to and from a JSON object through Moshi, with a boxed Int adapter for id and
 * one nullable String adapter shared by the four text fields. fromJson reads keys in any order,
 * matches them by index in the options table and skips unknown ones. Every field is nullable, so a
 * missing or null key never fails and only leaves that field null; even {} parses. toJson writes
 * the five keys in a fixed order and refuses a null root value.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverDetailJsonAdapter(moshi: Moshi) : JsonAdapter<DriverDetail>() {
    /**
     * Positions 0 to 4 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "photo",
        "plateNumber")

    /**
     * The boxed type lets a JSON null id through, where the primitive Int adapter in
     * CustomerJsonAdapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("DriverDetail").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): DriverDetail {
        var id: Int? = null
        var name: String? = null
        var phone: String? = null
        var photo: String? = null
        var plateNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> photo = nullableStringAdapter.fromJson(reader)
                4 -> plateNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DriverDetail(
            id = id,
            name = name,
            phone = phone,
            photo = photo,
            plateNumber = plateNumber)
    }

    override fun toJson(writer: JsonWriter, value: DriverDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photo)

        writer.name("plateNumber")
        nullableStringAdapter.toJson(writer, value.plateNumber)

        writer.endObject()
    }
}
