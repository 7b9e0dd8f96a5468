/*
 * Converts VirtualOutletDTO to and from JSON with Moshi by hand. Both directions use the same ten
 * keys. fromJson matches each incoming name against the options table by index and reads the value
 * with one of two shared adapters. toJson writes the keys in the same order, so its output read
 * back through fromJson gives an equal object. No key is required, so any key that is absent
 * leaves its field null.
 */
package com.zenmetec.console.core.data.virtualkitchen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VirtualOutletDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VirtualOutletDTO>() {

    /**
     * Each name's index here is the branch number matched in fromJson, so adding or reordering a
     * key means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "merchantKey",
        "name",
        "description",
        "address",
        "countryCode",
        "phone",
        "currencyType",
        "restaurantImage",
        "lon",
        "lat"
    )

    /**
     * One adapter serves all eight text fields because they share the nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "merchantKey")

    // Boxed Double so that null coordinates are accepted
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "longitude")

    override fun toString(): String {
        return "GeneratedJsonAdapter(VirtualOutletDTO)"
    }

    /**
     * Values are collected into locals, and the object is built only after the whole JSON object
     * has been read. A repeated key overwrites the earlier value. For example, {"lat": 1.5,
     * "extra": true} yields latitude 1.5, with every other field null.
     */
    override fun fromJson(reader: JsonReader): VirtualOutletDTO {
        reader.beginObject()

        var merchantKey: String? = null
        var name: String? = null
        var description: String? = null
        var address: String? = null
        var countryCode: String? = null
        var phone: String? = null
        var currencyType: String? = null
        var restaurantImage: String? = null
        var longitude: Double? = null
        var latitude: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantKey = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> currencyType = nullableStringAdapter.fromJson(reader)
                7 -> restaurantImage = nullableStringAdapter.fromJson(reader)
                8 -> longitude = nullableDoubleAdapter.fromJson(reader)
                9 -> latitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return VirtualOutletDTO(
            merchantKey = merchantKey,
            name = name,
            description = description,
            address = address,
            countryCode = countryCode,
            phone = phone,
            currencyType = currencyType,
            restaurantImage = restaurantImage,
            longitude = longitude,
            latitude = latitude
        )
    }

    /**
     * A null outlet throws rather than being written as JSON null. Each property is written under
     * its wire name, in options order.
     */
    override fun toJson(writer: JsonWriter, value_: VirtualOutletDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value_.merchantKey)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)

        writer.name("restaurantImage")
        nullableStringAdapter.toJson(writer, value_.restaurantImage)

        writer.name("lon")
        nullableDoubleAdapter.toJson(writer, value_.longitude)

        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.latitude)

        writer.endObject()
    }
}
