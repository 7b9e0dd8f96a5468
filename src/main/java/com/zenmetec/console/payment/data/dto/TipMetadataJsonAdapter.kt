/*
 * Converts TipMetadata to and from a JSON object with Moshi, reading the seven known keys in any
 * order and always writing all seven. Three delegate adapters obtained from the injected Moshi
 * handle the nullable number, boolean and text values, and the string adapter is shared by five
 * properties. A key missing from the input leaves its property null, and unknown keys are skipped,
 * so payloads with extra fields still parse.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class TipMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipMetadata>() {

    /**
     * The position of each name here is the index selectName returns, which the when in fromJson
     * maps to a property, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "billAmount",
            "chargeTipFeesToStaff",
            "roundingRule",
            "staffName",
            "staffSelectionType",
            "type",
            "value"
        )
    /**
     * The boxed Double type (javaObjectType) is requested so the adapter can read and write JSON
     * null instead of needing a primitive value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "billAmount")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "chargeTipFeesToStaff")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roundingRule")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TipMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): TipMetadata {
        reader.beginObject()
        var billAmount: Double? = null
        var chargeTipFeesToStaff: Boolean? = null
        var roundingRule: String? = null
        var staffName: String? = null
        var staffSelectionType: String? = null
        var type: String? = null
        var value: String? = null
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> chargeTipFeesToStaff = nullableBooleanAdapter.fromJson(reader)
                2 -> roundingRule = nullableStringAdapter.fromJson(reader)
                3 -> staffName = nullableStringAdapter.fromJson(reader)
                4 -> staffSelectionType = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When no option matches, selectName leaves the name unread, so both the name
                    // and its value must be consumed to keep the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()
        return TipMetadata(
            billAmount = billAmount,
            chargeTipFeesToStaff = chargeTipFeesToStaff,
            roundingRule = roundingRule,
            staffName = staffName,
            staffSelectionType = staffSelectionType,
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: TipMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the delegates, and whether they appear as explicit JSON
        // nulls or are left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("billAmount")
        nullableDoubleAdapter.toJson(writer, value_.billAmount)
        writer.name("chargeTipFeesToStaff")
        nullableBooleanAdapter.toJson(writer, value_.chargeTipFeesToStaff)
        writer.name("roundingRule")
        nullableStringAdapter.toJson(writer, value_.roundingRule)
        writer.name("staffName")
        nullableStringAdapter.toJson(writer, value_.staffName)
        writer.name("staffSelectionType")
        nullableStringAdapter.toJson(writer, value_.staffSelectionType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
