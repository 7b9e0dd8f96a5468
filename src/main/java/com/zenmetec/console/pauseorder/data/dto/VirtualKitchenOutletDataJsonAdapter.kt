/*
 * Reads and writes a VirtualKitchenOutletData JSON object by hand. It matches key names against a
 * fixed option table and hands every value to one shared string adapter. fromJson gathers fields
 * into locals and builds the data class only after the object closes. toJson writes all ten keys
 * in a fixed order. Unknown keys are skipped, so extra fields in the input do not break parsing.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [VirtualKitchenOutletData]; every property is an optional string.
 */
public class VirtualKitchenOutletDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VirtualKitchenOutletData>() {
    /**
     * The position of each key in this list is the index selectName returns, so the when branches
     * in fromJson depend on this exact order. Reordering keys here without renumbering those
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantKey", "name",
            "description", "address", "lat", "lon", "countryCode", "phone", "currencyType",
            "restaurantImage")

    /**
     * Requested once and reused for all ten fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "merchantKey")

    /**
     * The capacity 46 is the exact length of the label
     * GeneratedJsonAdapter(VirtualKitchenOutletData): 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VirtualKitchenOutletData").append(')') }

    override fun fromJson(reader: JsonReader): VirtualKitchenOutletData {
        reader.beginObject()
        var merchantKey: String? = null
        var name: String? = null
        var description: String? = null
        var address: String? = null
        var lat: String? = null
        var lon: String? = null
        var countryCode: String? = null
        var phone: String? = null
        var currencyType: String? = null
        var restaurantImage: String? = null
        // A key repeated in the input overwrites its earlier value, and a key never seen leaves
        // its local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantKey = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> lat = nullableStringAdapter.fromJson(reader)
                5 -> lon = nullableStringAdapter.fromJson(reader)
                6 -> countryCode = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> currencyType = nullableStringAdapter.fromJson(reader)
                9 -> restaurantImage = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return VirtualKitchenOutletData(merchantKey, name, description, address, lat, lon,
                countryCode, phone, currencyType, restaurantImage)
    }

    override fun toJson(writer: JsonWriter, value: VirtualKitchenOutletData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null properties are passed on as null values. Whether their keys appear in the output
        // then depends on the writer's serializeNulls setting.
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value.merchantKey)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("lon")
        nullableStringAdapter.toJson(writer, value.lon)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("currencyType")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("restaurantImage")
        nullableStringAdapter.toJson(writer, value.restaurantImage)
        writer.endObject()
    }
}
