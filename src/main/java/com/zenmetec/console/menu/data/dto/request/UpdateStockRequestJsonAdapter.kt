/*
 * Converts UpdateStockRequest to and from JSON with Moshi, one property at a time. fromJson looks
 * each key up in the options table and decodes its value into a nullable local with the shared
 * string or int adapter. It builds the object once the JSON object closes. Explicit nulls fail as
 * they are read and absent keys fail at construction, while toJson writes all six names in
 * declaration order.
 */
package com.zenmetec.console.menu.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateStockRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateStockRequest>() {
    /**
     * Positions here must match the when branches in fromJson, merchantKey being 0 and untilDate
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("merchantKey", "itemId", "itemType", "stockOutType", "snoozeTimeFrame", "untilDate")

    /**
     * One adapter serves all four string fields; the name argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "merchantKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "itemId")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateStockRequest)"

    override fun fromJson(reader: JsonReader): UpdateStockRequest {
        // Each local stays null until its key is seen; a repeated key simply overwrites the
        // earlier value.
        var merchantKey: String? = null
        var itemId: Int? = null
        var itemType: String? = null
        var stockOutType: String? = null
        var snoozeTimeFrame: Int? = null
        var untilDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options or -1 for any other name, so a key
            // such as "note" is skipped.
            when (reader.selectName(options)) {
                // A JSON null throws at once with the field name and the reader's path.
                0 -> merchantKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantKey", "merchantKey", reader)
                1 -> itemId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("itemId", "itemId", reader)
                2 -> itemType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("itemType", "itemType", reader)
                3 -> stockOutType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stockOutType", "stockOutType", reader)
                4 -> snoozeTimeFrame = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("snoozeTimeFrame", "snoozeTimeFrame", reader)
                5 -> untilDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("untilDate", "untilDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here; for example, a body lacking untilDate fails even when the
        // other five fields are valid.
        return UpdateStockRequest(
                merchantKey = merchantKey ?: throw Util.missingProperty("merchantKey", "merchantKey",
                    reader),
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                stockOutType = stockOutType ?: throw Util.missingProperty("stockOutType",
                    "stockOutType", reader),
                snoozeTimeFrame = snoozeTimeFrame ?: throw
                        Util.missingProperty("snoozeTimeFrame", "snoozeTimeFrame", reader),
                untilDate = untilDate ?: throw Util.missingProperty("untilDate", "untilDate", reader)
        )
    }

    /**
     * Properties are non-null, so each is written without checks and the output always carries all
     * six keys.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateStockRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantKey")
        stringAdapter.toJson(writer, value_.merchantKey)
        writer.name("itemId")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("stockOutType")
        stringAdapter.toJson(writer, value_.stockOutType)
        writer.name("snoozeTimeFrame")
        intAdapter.toJson(writer, value_.snoozeTimeFrame)
        writer.name("untilDate")
        stringAdapter.toJson(writer, value_.untilDate)
        writer.endObject()
    }
}
